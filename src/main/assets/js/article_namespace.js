// Injected into inline HTML articles (ArticleView, ArticleType.ARTICLE): the page's video items
// call back into the app through the "AndroidApp" interface (LegacyArticleInterface).
window.appWrapper = window.appWrapper || {};
window.appWrapper.app = {
  video: {
    play: function (videoMediaId, packageName, originatorId, caption, element, clipType, competition, sportsType) {
      AndroidApp.playInMatchClipVideoWithMetadata(String(videoMediaId), String(packageName || ''),
        String(originatorId || ''), String(caption || ''), String(element || ''), String(clipType || ''),
        String(competition || ''), String(sportsType || ''));
    }
  },
  checkEntitlements: function (items) { AndroidApp.checkEntitlements(JSON.stringify(items || [])); },
  outbrainLoaded: function () { AndroidApp.outbrainJSLoaded(); }
};
document.addEventListener('click', function (e) {
  var el = e.target && e.target.closest ? e.target.closest('[data-video-id]') : null;
  if (!el) return;
  e.preventDefault();
  window.appWrapper.app.video.play(el.getAttribute('data-video-id'), el.getAttribute('data-package-name'),
    el.getAttribute('data-originator-id'), el.getAttribute('data-caption'), el.id, el.getAttribute('data-clip-type'),
    el.getAttribute('data-competition'), el.getAttribute('data-sport'));
});
