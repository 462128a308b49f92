// Injected into live blogs (ArticleView, ArticleType.LIVE_BLOG): the blog's frame events go to the
// "AndroidApp" interface (LegacyLiveBlogInterface.acceptJSFrameEvent) as
// "js-frame:<action>;<json>", e.g. "js-frame:appWrapper.app.video.start;{"url":"id","orgid":"handle"}".
window.appWrapper = window.appWrapper || {};
window.appWrapper.app = {
  send: function (action, payload) {
    AndroidApp.acceptJSFrameEvent('js-frame:' + action + ';' + JSON.stringify(payload || {}));
  },
  video: {
    start: function (url, orgid) { window.appWrapper.app.send('appWrapper.app.video.start', { url: String(url), orgid: String(orgid) }); }
  },
  checkEntitlements: function (items) { AndroidApp.checkEntitlements(JSON.stringify(items || [])); },
  outbrainLoaded: function () { AndroidApp.outbrainJSLoaded(); }
};
