/*
 * Hosts the app's main shell: a toolbar, bottom navigation, a fragment container, a banner ad slot
 * and a consent overlay placed on the root layout. Startup and menu selections send navigation
 * events to viewModel.navigator. The view model's events, sourcePointCredentials and uiEvents
 * streams go to MainActivityEventHandler instances built with 0, 1 and 2, and navigateToFragment
 * swaps fragments into hostFragment. A consent view added by showSourcePointConsentUi gets the
 * consent view id, so the back callback can find and remove it. A banner ad view in the ad
 * container follows the activity's pause, resume and destroy.
 */
package com.welravel.fbscore.features.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.MobilePrivacyStatus
import com.welravel.fbscore.App
import com.welravel.fbscore.R
import com.welravel.fbscore.common.DeepLink
import com.welravel.fbscore.common.SourcePointHelper
import com.welravel.fbscore.databinding.ActivityMainBinding
import com.welravel.fbscore.domain.utils.PrefsManager
import com.welravel.fbscore.utils.AppTracker
import com.welravel.fbscore.utils.MoreEvent
import com.welravel.fbscore.utils.MyTeamEvent
import com.welravel.fbscore.utils.NewsPagerEvent
import com.welravel.fbscore.utils.OnboardingEvent
import com.welravel.fbscore.utils.ScoresEvent
import com.welravel.fbscore.utils.TransitionAnimation
import com.welravel.fbscore.utils.VideoEvent
import com.welravel.fbscore.utils.replaceFragment
import com.welravel.fbscore.utils.showActivitySnackbar
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.belralin.icutils.utils.observe
import com.belralin.icutils.utils.ui.EventObserver
import com.urbanairship.PrivacyManager
import com.urbanairship.UAirship
import javax.inject.Inject

class MainActivity : AppCompatActivity() {

    lateinit var binding: ActivityMainBinding

    /**
     * The view model is created on first access using viewModelFactory, so it must not be touched
     * before injection in onCreate.
     */
    val viewModel: MainViewModel by viewModels { viewModelFactory }
    /**
     * This is lazy because property initializers run at construction, before sourcePointHelper is
     * injected. The value is read once in onCreate and cached, so later consent changes do not
     * update it.
     */
    val consentGiven = lazy { sourcePointHelper.isPrivacySettingsAccepted }
    /**
     * Registered as a field so the launcher exists before the activity is started, as the Activity
     * Result API requires. The grant result is ignored.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {}

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var sourcePointHelper: SourcePointHelper
    @Inject lateinit var prefsManager: PrefsManager

    /**
     * The toolbar's up arrow goes through the back dispatcher, so it gets the same handling as
     * system back, including closing the consent overlay.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    /**
     * Injection runs first so every lateinit field, including the factory that viewModels reads,
     * is set before anything below uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).appComponent.inject(this)
        super.onCreate(savedInstanceState)

        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(getColor(R.color.translucent)),
            navigationBarStyle = SystemBarStyle.dark(getColor(R.color.translucent)),
        )

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AppTracker.registerLifecycle(lifecycle)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.bottomNavigation.setOnNavigationItemSelectedListener(MainNavigationListener(this))
        binding.bottomNavigation.setOnNavigationItemReselectedListener(MainNavigationListener(this))
        viewModel.events.observe(this, EventObserver(MainActivityEventHandler(this, 0)))

        supportFragmentManager
            .addOnBackStackChangedListener(BackStackListener(this, consentGiven.value))
        observeSourcePointCredentials()
        viewModel.uiEvents.observe(
            this,
            EventObserver(MainActivityEventHandler(this, 2)),
        )

        // These flags let content lay out behind the system bars while keeping the insets stable
        // when bars show or hide.
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // If the consent overlay is showing, back only removes it. Otherwise this callback
                // disables itself so the dispatcher falls through to the next handler (fragment
                // pop or finish) instead of calling back here. It then re-enables itself so the
                // next press checks for the overlay again.
                override fun handleOnBackPressed() {
                    val sourcePointController = binding.root.children.firstOrNull {
                        // This must match the id assigned in showSourcePointConsentUi, or the
                        // overlay will not be found here.
                        it.id == sourcePointHelper.consentViewId.value.toInt()
                    }
                    if (sourcePointController != null) {
                        removeSourcePointConsentUi(sourcePointController)
                        return
                    }
                    // Handle the back button event
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            },
        )

        // Only on first creation. On recreation the fragment manager restores its stack, and
        // repeating this would push duplicate screens and handle the deep link twice. Posted so the
        // events reach the started activity one by one (the events LiveData keeps only the last).
        if(savedInstanceState == null) binding.root.post {
            viewModel.navigator.navigate(ScoresEvent)
            if (!viewModel.prefsManager.isOnboardingFinished()) {
                viewModel.navigator.navigate(OnboardingEvent)
            }
            viewModel.loadRemoteConfig()
            // The extra is removed after handling so later reads of this intent do not find the
            // deep link again.
            intent.getParcelableExtra<DeepLink>("DEEP_LINK_KEY")?.let { deepLink ->
                    viewModel.handleDeepLink(deepLink)
                intent.removeExtra("DEEP_LINK_KEY")
            }
        }
    }

    /**
     * The new intent is not stored with setIntent, so `intent` elsewhere still refers to the
     * launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // get the action
        val action = intent.action
        // this will either be null, or the data you're looking for
        val data = intent.data
        // use this method from the  companion object
        val safeDeepLink: DeepLink = DeepLink.fromIntent(data, action)
            ?: intent.getParcelableExtra("DEEP_LINK_KEY")
            ?: return
        viewModel.handleDeepLink(safeDeepLink)
    }

    override fun onDestroy() {
        super.onDestroy()
        // findAdView returns null when the container is empty or its first child is not an
        // AdManagerAdView, so these lifecycle calls are then skipped.
        findAdView()?.destroy()
    }


    override fun onPause() {
        super.onPause()
        findAdView()?.pause()
    }

    override fun onResume() {
        super.onResume()
        findAdView()?.resume()
    }

    private fun findAdView(): AdManagerAdView? {
        // Only the first child is checked, so the ad view must be the container's first child.
        return binding.adContainer.children.firstOrNull() as? AdManagerAdView
    }

    /**
     * Maps each bottom navigation item to its navigation event; any other item id is ignored.
     */
    fun onBottomNavItemSelected(item: MenuItem) {
        when (item.itemId) {
            R.id.scoresFragment -> viewModel.navigator.navigate(ScoresEvent)
            R.id.myTeamFragment -> viewModel.navigator.navigate(MyTeamEvent)
            R.id.newsFragment -> viewModel.navigator.navigate(NewsPagerEvent)
            R.id.videosFragment -> viewModel.navigator.navigate(VideoEvent)
            R.id.moreFragment -> viewModel.navigator.navigate(MoreEvent)
        }
    }

    fun setSelectedNavItem(menuItemId: Int) {
        // menuItemId must exist in the bottom navigation menu, since the result of findItem is
        // used without a null check.
        binding.bottomNavigation.menu.findItem(menuItemId).isChecked = true
    }

    private fun observeSourcePointCredentials() {
        observe(viewModel.sourcePointCredentials, this, MainActivityEventHandler(this, 1))
    }

    /**
     * The view is added only when it has no parent, because adding a view that is already attached
     * elsewhere throws. Its id, full-size layout and elevation of 28 let it cover the screen and
     * be found again by the back callback.
     */
    fun showSourcePointConsentUi(view: View) {
        if (view.parent == null) {
            view.id = sourcePointHelper.consentViewId.value.toInt()
            view.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT,
            )
            view.elevation = 28f
            view.bringToFront()
            view.requestLayout()
            binding.root.addView(view)
        }
    }

    /**
     * Only the overlay added to the root layout is expected here; a view without a parent is left
     * alone.
     */
    fun removeSourcePointConsentUi(view: View) {
        if (view.parent != null) {
            binding.root.removeView(view)
        }
    }

    // Each stored consent id switches one SDK's data collection on or off
    fun updateVendorConsent() {
        // For Airship, a granted consent adds ANALYTICS to the features already enabled and keeps
        // the rest. A refused consent disables only ANALYTICS.
        if (prefsManager.isConsentVendorGranted("6216446abf1e0308d95ab2a3")) {
            val privacyManager = UAirship.shared().privacyManager
            privacyManager.setEnabledFeatures(
                privacyManager.getEnabledFeatures()
                    .combine(PrivacyManager.Feature.combine(arrayOf(PrivacyManager.Feature.ANALYTICS).toList())),
            )
        } else {
            UAirship.shared().privacyManager.disable(PrivacyManager.Feature.ANALYTICS)
        }

        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Firebase collection and the Adobe privacy status (OPT_IN or OPT_OUT) each follow their
        // own stored consent id.
        firebaseAnalytics.setAnalyticsCollectionEnabled(prefsManager.isConsentVendorGranted("5f6123d6c35b51195c3e17be"))
        MobileCore.setPrivacyStatus(if (prefsManager.isConsentVendorGranted("5e7178879a0b5040d5750810")) MobilePrivacyStatus.OPT_IN else MobilePrivacyStatus.OPT_OUT)
    }

    fun handleSourcePointError() {
        // The snackbar is anchored to the bottom navigation so it appears above the bar.
        showActivitySnackbar(getString(R.string.something_went_wrong_message), binding.bottomNavigation)
    }

    fun navigateToFragment(
        fragment: Fragment,
        isTopLevel: Boolean,
        addToBackStack: Boolean = true,
    ) {
        // Top-level screens fade in and out with no pop animations. Other screens slide in from
        // the right and reverse the slide when popped.
        val transitionAnimations = if (isTopLevel) {
            TransitionAnimation(
                enter = R.anim.fade_in,
                exit = R.anim.fade_out,
                popEnter = null,
                popExit = null,
            )
        } else {
            TransitionAnimation(
                enter = R.anim.enter_from_right,
                exit = R.anim.exit_to_left,
                popEnter = R.anim.enter_from_left,
                popExit = R.anim.exit_to_right,
            )
        }
        // addToBackStack defaults to true, so callers must pass false to replace a screen without
        // recording it.
        replaceFragment(
            supportFragmentManager, R.id.hostFragment, fragment,
            isTopLevel, addToBackStack, transitionAnimations
        )
    }

    companion object

}
