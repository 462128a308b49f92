/*
 * Turns three kinds of values into actions on a MainActivity: the class is itself a function of
 * Any?, and the selector fixed at construction decides how each value is read. With selector 0 the
 * value is a navigation event, mapped to fragment transactions, bottom sheets, started activities,
 * a browser sign-in flow or a consent screen; with 1 it is a consent credential set that starts
 * the consent message; any other selector reads it as a MainViewModel event about ads, auth
 * errors, video playback or sign-in results. The handler keeps no state of its own, so everything
 * it reads or changes lives on the activity, its view model, binding and fragment manager. Each
 * branch casts its input unchecked, so a handler must only receive the type that matches its
 * selector.
 */
package com.welravel.fbscore.features.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.welravel.fbscore.R
import com.welravel.fbscore.common.WebViewFragment
import com.welravel.fbscore.common.handleAuthError
import com.welravel.fbscore.domain.entities.ConfigSourcePointCredentials
import com.welravel.fbscore.features.article.ArticleFragment
import com.welravel.fbscore.features.calendar.CalendarBottomSheetFragment
import com.welravel.fbscore.features.match.master.MatchFragment
import com.welravel.fbscore.features.more.MoreFragment
import com.welravel.fbscore.features.news.NewsFragment
import com.welravel.fbscore.features.news.NewsPagerFragment
import com.welravel.fbscore.features.onboarding.OnboardingBottomSheetFragment
import com.welravel.fbscore.features.scores.ScoresFragment
import com.welravel.fbscore.features.settings.competitions.MyFollowedCompetitionsFragment
import com.welravel.fbscore.features.settings.notifications.NotificationsFragment
import com.welravel.fbscore.features.settings.teams.MyFavouriteTeamFragment
import com.welravel.fbscore.features.settings.teams.MyFollowedTeamsFragment
import com.welravel.fbscore.features.skyid.SkyIDFragment
import com.welravel.fbscore.features.tables.TablesFragment
import com.welravel.fbscore.features.team.TeamFragment
import com.welravel.fbscore.features.team.fixtures.TeamFixturesResultsFragment
import com.welravel.fbscore.features.video.VideoPagerFragment
import com.welravel.fbscore.utils.ArticleEvent
import com.welravel.fbscore.utils.CalendarEvent
import com.welravel.fbscore.utils.FirebaseTracker
import com.welravel.fbscore.utils.ForceUpdateEvent
import com.welravel.fbscore.utils.FullscreenVideoEvent
import com.welravel.fbscore.utils.HtmlWebViewEvent
import com.welravel.fbscore.utils.MainNavigationEvent
import com.welravel.fbscore.utils.MatchEvent
import com.welravel.fbscore.utils.MoreEvent
import com.welravel.fbscore.utils.MyFavouriteTeamEvent
import com.welravel.fbscore.utils.MyFollowedCompetitionsEvent
import com.welravel.fbscore.utils.MyFollowedTeamsEvent
import com.welravel.fbscore.utils.MyTeamEvent
import com.welravel.fbscore.utils.NewsEvent
import com.welravel.fbscore.utils.NewsPagerEvent
import com.welravel.fbscore.utils.NotificationsEvent
import com.welravel.fbscore.utils.OnboardingEvent
import com.welravel.fbscore.utils.PopEvent
import com.welravel.fbscore.utils.ScoresEvent
import com.welravel.fbscore.utils.SkyIDEvent
import com.welravel.fbscore.utils.SkyIDLoginEvent
import com.welravel.fbscore.utils.SkyIDScreenEvent
import com.welravel.fbscore.utils.SoftwareLicensesEvent
import com.welravel.fbscore.utils.SourcePointPrivacyManagerEvent
import com.welravel.fbscore.utils.TablesEvent
import com.welravel.fbscore.utils.TeamFixturesResultsEvent
import com.welravel.fbscore.utils.VideoEvent
import com.welravel.fbscore.utils.WebEvent
import com.welravel.fbscore.utils.WebStringEvent
import com.welravel.fbscore.utils.WebViewEvent
import com.welravel.fbscore.utils.WebViewStringEvent
import com.welravel.fbscore.utils.showActivitySnackbar
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideo
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideoActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.oss.licenses.v2.OssLicensesMenuActivity
import com.belralin.icutils.utils.openWebLink
import com.cysanix.updater.ui.ForcedUpdateActivity
import com.sourcepoint.cmplibrary.exception.CampaignType
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * Several instances with different selectors can share one activity, since the selector alone
 * picks the branch and the class stores nothing else.
 */
class MainActivityEventHandler(
    val activity: MainActivity,
    val selector: Int,
) : (Any?) -> Unit {
    /**
     * A value of the wrong type for the selector makes the `as` cast throw ClassCastException, and
     * so does a null input, because every cast targets a non-null type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (selector) {
            0 -> {
                // After this cast p1 is smart-cast for the when below; any navigation event not
                // listed falls into the final empty else and is ignored.
                p1 as MainNavigationEvent
                when (p1) {
                    is PopEvent -> activity.supportFragmentManager.popBackStack()
                    // Reuses a ScoresFragment already held by the fragment manager under its
                    // canonical class name instead of creating a second one; the lookup finds it
                    // only if it was added with that tag.
                    ScoresEvent -> activity
                        .navigateToFragment(
                            activity.supportFragmentManager
                                .findFragmentByTag(ScoresFragment::class.java.canonicalName)
                                ?: ScoresFragment(),
                            isTopLevel = true,
                            // Scores is the home screen: nothing under it on the back stack.
                            addToBackStack = false,
                        ).also {
                            // Runs after every navigation to Scores, but asks for notification
                            // permission only once onboarding is finished and only while the
                            // permission is not granted; the answer goes to the activity's
                            // permissionLauncher.
                            if (activity.prefsManager.isOnboardingFinished() &&
                                // no need to check for permission below SDK 33
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                                ContextCompat.checkSelfPermission(
                                    activity,
                                    Manifest.permission.POST_NOTIFICATIONS,
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                activity.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                            }
                        }
                    // Unlike Scores, this and the other top-level destinations below build a new
                    // fragment instance each time.
                    MyTeamEvent -> activity.navigateToFragment(TeamFragment(), isTopLevel = true)
                    is TeamFixturesResultsEvent -> activity.navigateToFragment(
                        TeamFixturesResultsFragment().apply {
                            // The keys here must match the ones TeamFixturesResultsFragment reads;
                            // a mismatch compiles fine and only shows up as missing arguments.
                            arguments = bundleOf(
                                "TEAM_ID_KEY" to p1.teamId,
                                "TEAM_NAME_KEY" to p1.teamName,
                                "IS_FIXTURES_KEY" to p1.isFixtures,
                            )
                        },
                        isTopLevel = false,
                    )
                    NewsPagerEvent -> activity.navigateToFragment(NewsPagerFragment(), isTopLevel = true)
                    VideoEvent -> activity.navigateToFragment(VideoPagerFragment(), isTopLevel = true)
                    MoreEvent -> activity.navigateToFragment(MoreFragment(), isTopLevel = true)
                    is NewsEvent -> activity.navigateToFragment(
                        fragment = NewsFragment.newInstance(p1.basketId, false),
                        isTopLevel = false,
                    )
                    is MyFavouriteTeamEvent -> activity.navigateToFragment(
                        fragment = MyFavouriteTeamFragment().apply {
                            // Passes the event's flag through unchanged under the key the team
                            // picker reads.
                            arguments =
                                bundleOf("DISMISS_WHEN_TEAM_CONFIRMED" to p1.dismissWhenTeamConfirmed)
                        },
                        isTopLevel = false,
                    )
                    MyFollowedTeamsEvent -> activity.navigateToFragment(
                        fragment = MyFollowedTeamsFragment(),
                        isTopLevel = false,
                    )
                    MyFollowedCompetitionsEvent -> activity.navigateToFragment(
                        fragment = MyFollowedCompetitionsFragment(),
                        isTopLevel = false,
                    )
                    NotificationsEvent -> activity.navigateToFragment(
                        fragment = NotificationsFragment(),
                        isTopLevel = false,
                    )
                    is WebStringEvent -> {
                        // This event holds no url (nothing in the app sends it), so there is no
                        // link to open.
                    }
                    is WebEvent -> openWebLink(
                        context = activity,
                        url = activity.getString(p1.url)
                    )
                    is HtmlWebViewEvent ->
                        activity.navigateToFragment(
                            WebViewFragment().apply {
                                // A raw resource id goes into the bundle, not text, so the page
                                // shown comes from the bundled software_notices resource.
                                arguments = bundleOf("HTML_RES_ARG" to R.raw.software_notices)
                            },
                            isTopLevel = false,
                        )
                    // Opens the Play services open-source licenses list as a separate activity on
                    // top of MainActivity.
                    SoftwareLicensesEvent -> activity.startActivity(Intent(activity, OssLicensesMenuActivity::class.java))
                    is WebViewEvent -> activity.navigateToFragment(
                        WebViewFragment().apply {
                            // The labelled this reaches the handler's activity from inside apply,
                            // where plain this is the WebViewFragment; the URL comes from a string
                            // resource.
                            arguments = bundleOf("URL_ARG" to this@MainActivityEventHandler.activity.getString(R.string.fan_zone_terms_link))
                        },
                        isTopLevel = false,
                    )
                    is WebViewStringEvent -> {
                        // This event holds no url (nothing in the app sends it), so there is no
                        // page to show.
                    }
                    is MatchEvent -> activity
                        .navigateToFragment(
                            MatchFragment().apply {
                                // The match extras travel with the id so the match screen receives
                                // both in one bundle.
                                arguments = bundleOf(
                                    "ARG_MATCH_ID" to p1.matchId,
                                    "ARG_MATCH_EXTRAS" to p1.extras
                                )
                            },
                            isTopLevel = false,
                        )
                    is TablesEvent -> activity
                        .navigateToFragment(
                            TablesFragment().apply {
                                arguments = bundleOf("COMP_ID" to p1.compId)
                            },
                            isTopLevel = false,
                        )
                    is CalendarEvent -> {
                        // The date callback is set as a property on the instance because a
                        // function value cannot be put into a bundle.
                        val calendarBottomSheet = CalendarBottomSheetFragment().apply {
                            arguments = bundleOf(
                                "STYLE_KEY" to null,
                                "ARG_CALENDAR_EXTRA" to p1.calendarExtras
                            )
                            this.onDateSelected = p1.onDateSelected

                        }
                        // Tagging with the class name lets the sheet be found again through the
                        // fragment manager.
                        calendarBottomSheet.show(
                            activity.supportFragmentManager,
                            calendarBottomSheet::class.java.canonicalName
                        )
                    }
                    is ArticleEvent -> {
                        // The bundle is built by hand: isLiveBlog is nullable and becomes false
                        // when null, externalUrl may be null since putString accepts it, and
                        // tracking is always requested from this path.
                        val fragment = ArticleFragment()
                        val arguments = Bundle().apply {
                            putLong("ARG_ARTICLE_ID", p1.articleId)
                            putBoolean("ARG_IS_LIVE_BLOG", p1.isLiveBlog ?: false)
                            putString("EXTERNAL_LINK_STORY_URL", p1.externalUrl)
                            putBoolean("ARG_SHOULD_TRACK", true)
                        }
                        fragment.arguments = arguments
                        activity.navigateToFragment(fragment, isTopLevel = false)
                    }
                    OnboardingEvent -> {
                        // Shown as a bottom sheet over the current screen, so the back stack of
                        // full-screen fragments is left as it is.
                        OnboardingBottomSheetFragment().also {
                            it.show(
                                activity.supportFragmentManager, it::class.java.canonicalName
                            )
                        }
                    }
                    is FullscreenVideoEvent -> {
                        // Only a BrightcoveVideo triggers an auth request through the view model,
                        // and no player is started here; PlayBrightcoveVideoEvent in the
                        // view-model branch is the path that opens one. The analytics event is
                        // logged for every video, with player_type brightcove or unknown.
                        val fullscreenVideo = p1.video
                        (fullscreenVideo as? BrightcoveVideo)?.let { video ->
                            activity.viewModel.getVideoAuth(video)
                        }
                        FirebaseTracker.Analytics.logEvent(
                            "video_listing_playback",
                            mapOf(
                                "player_type" to when (fullscreenVideo) {
                                    is BrightcoveVideo -> "brightcove"
                                    else -> "unknown"
                                }
                            )
                        )
                    }
                    ForceUpdateEvent -> {
                        // finish() removes MainActivity, so going back from the update screen
                        // cannot return into the app.
                        activity.startActivity(Intent(activity, ForcedUpdateActivity::class.java))
                        activity.finish()
                    }
                    SkyIDEvent -> {
                        // Signed-in users get the account screen without an error, others get the
                        // login flow; the choice is passed to the view model's navigator instead
                        // of being handled here.
                        activity.viewModel.run {
                            val loginOrScreenNavigation =
                                when (auth.isLoggedIn()) {
                                    true -> SkyIDScreenEvent(isError = false)
                                    else -> SkyIDLoginEvent
                                }
                            navigator.navigate(loginOrScreenNavigation)
                        }
                    }
                    SkyIDLoginEvent -> {
                        val startAuthFlowUseCase = activity.viewModel.startAuthFlowUseCase
                        // PKCE: random code verifier and its URL-safe SHA-256 code challenge
                        val verifierBytes = ByteArray(32)
                        // Thirty-two random bytes become a 43-character verifier: 32 bytes are 256
                        // bits, and unpadded base64 needs ceil(256 / 6) = 43 characters.
                        SecureRandom().nextBytes(verifierBytes)
                        val codeVerifier = Base64.encodeToString(
                            verifierBytes,
                            Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
                        )
                        // The hash is taken over the verifier's text as sent, not over the raw
                        // random bytes.
                        val verifierAscii = codeVerifier.toByteArray(Charsets.UTF_8)
                        val messageDigest = MessageDigest.getInstance("SHA-256")
                        messageDigest.update(verifierAscii, 0, verifierAscii.size)
                        // DEFAULT encoding of the 32-byte digest gives 44 characters ending in one
                        // '=' plus a trailing newline; the replacements switch to the URL-safe
                        // alphabet and drop the '=', and trim removes the newline, leaving 43
                        // characters in the same form the verifier got from its flags.
                        val codeChallenge = Base64.encodeToString(messageDigest.digest(), Base64.DEFAULT)
                            .replace("+", "-")
                            .replace("/", "_")
                            .replace("=", "")
                            .trim()
                        // Requests an authorization code bound to the S256 challenge;
                        // appendQueryParameter percent-encodes each value, including the spaces in
                        // the scope and the characters of the redirect URI.
                        val authorizeUri = Uri.parse("https://oauth.id.example/oauth2/authorize").buildUpon()
                            .appendQueryParameter("client_id", "YOUR_CLIENT_ID")
                            .appendQueryParameter("response_type", "code")
                            .appendQueryParameter("redirect_uri", "fbapp://sports.example/auth")
                            .appendQueryParameter("code_challenge", codeChallenge)
                            .appendQueryParameter("code_challenge_method", "S256")
                            .appendQueryParameter("scope", "openid profile email")
                            .build()
                        // Saved before the browser opens because only the challenge leaves the
                        // app; exchanging the returned code needs this exact verifier, and each
                        // login attempt generates a different one.
                        startAuthFlowUseCase.storage.saveCodeVerifier(codeVerifier)
                        // The authorize page opens in a Custom Tab; the redirect back into the app
                        // is not handled in this method.
                        CustomTabsIntent.Builder().build().launchUrl(activity, authorizeUri)
                    }
                    is SkyIDScreenEvent -> activity
                        .navigateToFragment(
                            SkyIDFragment().apply {
                                // The error flag decides whether the account screen opens in its
                                // error state.
                                arguments = bundleOf("IS_ERROR_KEY" to p1.isError)
                            },
                            isTopLevel = false,
                        )
                    SourcePointPrivacyManagerEvent -> {
                        // Does nothing while the credentials are still null; otherwise builds a
                        // fresh consent library and opens the privacy manager for the GDPR
                        // campaign with the credentials' pmId. The four callbacks are passed by
                        // position, so their order must match the named order used in the selector
                        // 1 branch.
                        activity.viewModel.sourcePointCredentials.value?.run {
                            activity.sourcePointHelper.createConsentLib(
                                activity = activity,
                                credentials = this,
                                activity::showSourcePointConsentUi,
                                activity::removeSourcePointConsentUi,
                                activity::handleSourcePointError,
                                activity::updateVendorConsent,
                            ).apply { loadPrivacyManager(pmId, CampaignType.GDPR) }
                        }
                    }
                    else -> {}
                }
            }
            // Same consent library setup as the privacy manager path, but loadMessage shows the
            // consent message instead of the privacy manager.
            1 -> {
                p1 as ConfigSourcePointCredentials
                activity.sourcePointHelper.createConsentLib(
                    activity = activity,
                    credentials = p1,
                    onUiReadyCallback = activity::showSourcePointConsentUi,
                    onUiFinishedCallback = activity::removeSourcePointConsentUi,
                    onErrorCallback = activity::handleSourcePointError,
                    onConsentReadyCallback = activity::updateVendorConsent
                ).loadMessage()
            }
            else -> {
                // View-model events form their own type, separate from navigation events, so this
                // when lists them without an else.
                p1 as MainViewModel.Event
                when (p1) {
                    is MainViewModel.Event.AdConfigEvent -> {
                        val adConfig = p1.adConfig
                        // Without consent no ad is built, and whatever banner is already in the
                        // container stays there.
                        if (activity.consentGiven.value) {
                            activity.binding.adContainer.run {
                                // Clearing first means each new ad config replaces the banner
                                // instead of stacking another one.
                                removeAllViews()
                                val adView = AdManagerAdView(context).apply {
                                    // Keeps accessibility services from reading the ad's contents.
                                    importantForAccessibility =
                                        View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                                    // The single allowed size comes straight from the config's
                                    // width and height.
                                    setAdSizes(
                                        AdSize(
                                            adConfig.adWidth, adConfig.adHeight
                                        )
                                    )
                                    adUnitId = adConfig.adUnitId
                                    adListener = object : AdListener() {}
                                }
                                activity.binding.adContainer.addView(adView)
                                // The request is loaded only after the view is attached, using a
                                // plain request with no custom targeting.
                                adView.loadAd(AdManagerAdRequest.Builder().build())
                            }
                        }
                    }
                    is MainViewModel.Event.AuthApiError -> handleAuthError(
                        activity,
                        p1.authError
                    )
                    is MainViewModel.Event.PlayBrightcoveVideoEvent -> {
                        // Ads run unless the video is marked sensitive, and playback starts from
                        // the beginning since no seek time is given.
                        val video = p1.video
                        activity.startActivity(
                            BrightcoveVideoActivity.createIntent(
                                context = activity,
                                video = video,
                                timeToSeekTo = null,
                                showAds = !video.info.sensitive
                            )
                        )
                    }
                    is MainViewModel.Event.SkyIDTokenError -> {
                        // A token failure sends the user through the navigator to the account
                        // screen in its error state.
                        activity.viewModel.navigator.navigate(SkyIDScreenEvent(isError = true))
                    }
                    is MainViewModel.Event.SkyIDTokenSuccess -> {
                        // Every token success shows the snackbar, but the account screen opens
                        // only when the fragment manager's primary navigation fragment is a
                        // MoreFragment.
                        activity.showActivitySnackbar(
                            activity.getString(R.string.skyid_snackbar),
                            activity.binding.container
                        )
                        if (activity.supportFragmentManager.primaryNavigationFragment is MoreFragment) {
                            activity.viewModel.navigator.navigate(SkyIDScreenEvent(isError = false))
                        }
                    }
                }
            }
        }
    }

}
