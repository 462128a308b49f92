/*
 * A process-wide object graph for the older screens: getComponent lazily creates one shared
 * instance, and each inject overload fills the fields of one activity, fragment, view, widget
 * provider, service, adapter or builder. Most overloads first call attach, which replaces the
 * stored application context, and only then build dependencies from it, so context readers such as
 * appBaseData must follow attach. Overloads that skip attach read the context left by an earlier
 * injection. The remote play monitor, event logger, HTTP client, entitlement server and the lazily
 * built analytics bridge are shared across injections, while presenters, image modules and
 * entitlement checkers are created on each call.
 */
package com.welravel.fbscore.di;

import android.content.Context;

import com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.template.AnalyticsDictionary;
import com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.template.AnalyticsVariables;
import com.welravel.fbscore.analytics.bridge.AnalyticsBridge;
import com.welravel.fbscore.analytics.bridge.AnalyticsBuilder;
import com.welravel.fbscore.analytics.bridge.AnalyticsBuilder_MembersInjector;
import com.welravel.fbscore.analytics.bridge.AnalyticsEventBuilder;
import com.welravel.fbscore.analytics.bridge.AnalyticsEventBuilder_MembersInjector;
import com.welravel.fbscore.analytics.bridge.Breadcrumb;
import com.welravel.fbscore.entitlements.EntitlementAccount;
import com.welravel.fbscore.entitlements.EntitlementChecker;
import com.welravel.fbscore.entitlements.EntitlementClock;
import com.welravel.fbscore.entitlements.EntitlementPolicy;
import com.welravel.fbscore.entitlements.PlcEntitlementService;
import com.welravel.fbscore.entitlements.PlcEntitlementService_MembersInjector;
import com.welravel.fbscore.stubs.entitlements.EntitlementServer;

import com.welravel.digitalcontentsdk.analytics.common.AppBaseData;
import com.welravel.fbscore.application.remote.RemotePlayMonitor;
import com.welravel.fbscore.di.modules.ImageModule;
import com.welravel.fbscore.match.MatchActivity;
import com.welravel.fbscore.match.MatchActivity_MembersInjector;
import com.welravel.fbscore.match.MatchPresenter;
import com.welravel.fbscore.views.TeamBadgeView;
import com.welravel.fbscore.views.TeamBadgeView_MembersInjector;
import com.welravel.fbscore.feedback.FeedbackActivity;
import com.welravel.fbscore.feedback.FeedbackActivity_MembersInjector;
import com.welravel.fbscore.feedback.FeedbackPresenter;
import com.welravel.fbscore.watchlive.WatchLiveActivity;
import com.welravel.fbscore.watchlive.WatchLiveActivity_MembersInjector;
import com.welravel.fbscore.home.data.BitmapCache;
import com.welravel.fbscore.widgets.NextFixtureAppWidgetProvider;
import com.welravel.fbscore.widgets.NextFixtureAppWidgetProvider_MembersInjector;

import core.common.base.utils.tracking.EventLogger;
import com.welravel.fbscore.followedteams.FollowedTeamsActivity;
import com.welravel.fbscore.followedteams.FollowedTeamsActivity_MembersInjector;
import com.welravel.fbscore.notifications.deeplinking.DeepLinkController;
import com.welravel.fbscore.notifications.deeplinking.NotificationsDeepLinkActivity;
import com.welravel.fbscore.notifications.deeplinking.NotificationsDeepLinkActivity_MembersInjector;
import com.welravel.fbscore.application.UserSession;
import com.welravel.fbscore.videos.VideoPlayerActivity;
import com.welravel.fbscore.videos.VideoPlayerActivity_MembersInjector;
import com.welravel.fbscore.videos.VideoPlayerPresenter;
import com.welravel.fbscore.videos.VideoPlayerRowView;
import com.welravel.fbscore.videos.VideoPlayerRowView_MembersInjector;
import com.welravel.fbscore.videolayer.VideoLayerActivity;
import com.welravel.fbscore.videolayer.VideoListAdapter;
import com.welravel.fbscore.videolayer.VideoLayerActivity_MembersInjector;
import com.welravel.digitalcontentsdk.analytics.adobeanalytics.AdobeAnalyticsSDK;
import com.welravel.digitalcontentsdk.core.CoreSDK;

import core.app.common.prefs.WebCorePrefs;

import com.welravel.digitalcontentsdk.analytics.adobeanalytics.dmp.AdobeDMP;
import com.welravel.digitalcontentsdk.analytics.adobeanalytics.dmp.AdobeDMPWrapper;
import com.welravel.digitalcontentsdk.analytics.dmp.ValueTransformer;
import com.welravel.fbscore.App;
import com.welravel.fbscore.data.di.NetworkModule_ProvideSkyIDService$data_prodReleaseFactory;
import com.welravel.fbscore.data.repos.SkyIDRepository;
import com.welravel.fbscore.data.utils.SkyIdAuthInterceptor_Factory;
import com.welravel.fbscore.login.LoginDialogFragment;
import com.welravel.fbscore.login.LoginDialogFragment_MembersInjector;
import com.welravel.fbscore.login.LoginPresenter;
import com.welravel.fbscore.onboarding.OnBoardingActivity;

import shared.core.lib.data.SessionStore;

import com.welravel.fbscore.webviewcontainer.WebViewActivity;
import com.welravel.fbscore.webviewcontainer.WebViewActivity_MembersInjector;
import com.welravel.fbscore.webviewcontainer.WebViewFragment;
import com.welravel.fbscore.webviewcontainer.WebViewFragment_MembersInjector;
import com.welravel.fbscore.webviewcontainer.WebViewPresenter;
import com.welravel.fbscore.webviewcontainer.outbrain.OutbrainFooterAdapter;
import com.welravel.fbscore.webviewcontainer.outbrain.OutbrainFooterAdapter_MembersInjector;

import app.core.common.network.NetworkHelper;
import okhttp3.OkHttpClient;

import java.io.IOException;

/**
 * The older app's component: builds what its screens, widget and services inject. The
 * application context comes from the Android component being injected (attach).
 */
public final class ComponentFactory {

    /**
     * The single instance, created on the first getComponent call and kept for the rest of the
     * process.
     */
    private static ComponentFactory component;

    /**
     * One server for the whole component; entitlementChecker reads from it on every call rather
     * than caching its answers.
     */
    private final EntitlementServer entitlementServer = new EntitlementServer();
    /**
     * Application context from the most recent attach; null until the first attach, so methods
     * reading it need an injection that attached first.
     */
    private Context context;
    /**
     * Built on the first analyticsBridge call and then reused; access goes through that
     * synchronized method.
     */
    private AnalyticsBridge analyticsBridge;

    /**
     * Synchronized so two threads making the first call still end up with one instance.
     */
    public static synchronized ComponentFactory getComponent() {
        if (component == null) {
            component = new ComponentFactory();
        }
        return component;
    }

    /** Keeps the application context the component builds from (the latest one given). */
    public ComponentFactory attach(Context context) {
        // Storing the application context rather than the activity or view keeps the component
        // from holding a screen after it is gone, and appComponent depends on this value being the
        // App object.
        this.context = context.getApplicationContext();
        return this;
    }

    public Context context() {
        return context;
    }

    /** The app's own component, whose repositories the older screens load from. */
    public DaggerAppComponent.AppComponentImpl appComponent() {
        // Needs an earlier attach: the cast works on the application context stored there.
        return (DaggerAppComponent.AppComponentImpl) ((App) context).getAppComponent();
    }

    /** The policy is read from the entitlement server at each injection. */
    EntitlementChecker entitlementChecker() {
        // Each call builds a fresh policy from the server's current time, zone and access answers,
        // so a service injected later sees the server's state at that later moment.
        EntitlementClock clock = new EntitlementClock(entitlementServer.serverTime(),
                entitlementServer.timeZone(), 0L);
        EntitlementAccount account = new EntitlementAccount(
                entitlementServer.hasPartialAccess(null), entitlementServer.hasFullAccess(null));
        return new EntitlementChecker(new EntitlementPolicy(clock, account));
    }

    /** One bridge, with the analytics templates of the app's assets. */
    synchronized AnalyticsBridge analyticsBridge() {
        // Check and build under the method's lock, so the dictionary is loaded and the bridge
        // created only once.
        if (analyticsBridge == null) {
            AnalyticsDictionary dictionary = new AnalyticsDictionary(context);
            try {
                dictionary.load("analytics_templates.json");
            } catch (IOException e) {
                // A failed load leaves analyticsBridge null, so the next call tries the load again
                // instead of keeping a broken bridge.
                throw new IllegalStateException(e);
            }
            analyticsBridge = new AnalyticsBridge(context, dictionary, new AnalyticsVariables(),
                    Breadcrumb.getInstance(), new WebCorePrefs(context));
        }
        return analyticsBridge;
    }

    /**
     * One monitor instance is handed to the match, video player and video layer screens, so they
     * all work with the same object.
     */
    private final RemotePlayMonitor remotePlayMonitor = new RemotePlayMonitor();

    public RemotePlayMonitor remotePlayMonitor() {
        return remotePlayMonitor;
    }

    /**
     * Built anew on each call from the current context's package name, so it requires attach to
     * have run.
     */
    AppBaseData appBaseData() {
        return new AppBaseData(context.getPackageName());
    }

    public void inject(MatchActivity activity) {
        // Attach comes first because appBaseData at the end of this method reads the stored
        // context.
        attach(activity);
        // The activity serves as its own snackbar presenter.
        activity.snackbarPresenter = activity;
        activity.presenter = new MatchPresenter();
        // This WebCorePrefs is the shared.core.common.storage class; the imported one used by
        // analyticsBridge and the core.common.app.prefs one used for followed teams are different
        // classes with the same simple name.
        activity.favouritesManager = new shared.core.common.storage.WebCorePrefs(activity);
        activity.remotePlayerManager = remotePlayMonitor;
        activity.imageLoader = new ImageModule(activity);
        MatchActivity_MembersInjector.injectBaseData(activity, appBaseData());
    }

    public void inject(VideoPlayerActivity activity) {
        attach(activity);
        VideoPlayerActivity_MembersInjector.injectMembers(activity, new VideoPlayerPresenter(),
                new ImageModule(activity),
                UserSession.getInstance(core.common.base.storage.PreferenceStore.getInstance(activity)),
                remotePlayMonitor, appBaseData());
    }

    public void inject(NotificationsDeepLinkActivity activity) {
        attach(activity);
        NotificationsDeepLinkActivity_MembersInjector.injectController(activity,
                new DeepLinkController(activity));
    }

    public void inject(FollowedTeamsActivity activity) {
        attach(activity);
        FollowedTeamsActivity_MembersInjector.injectMembers(activity,
                new core.common.app.prefs.WebCorePrefs(activity), appBaseData(), new ImageModule(activity));
    }

    /**
     * One logger reused across every widget update injection.
     */
    private final EventLogger eventLogger = new EventLogger();

    /** The component takes the context of the update being handled. */
    public void inject(NextFixtureAppWidgetProvider provider) {
        // The provider is not itself a Context, so its context is taken from contextOf; attaching
        // first means the BitmapCache below is built from that context.
        attach(NextFixtureAppWidgetProvider_MembersInjector.contextOf(provider));
        NextFixtureAppWidgetProvider_MembersInjector.injectMembers(provider, eventLogger,
                new BitmapCache(context));
    }

    public void inject(VideoPlayerRowView view) {
        // Views attach with their own context, which attach then reduces to the application
        // context.
        attach(view.getContext());
        VideoPlayerRowView_MembersInjector.injectAnalyticsData(view, appBaseData());
    }

    public void inject(WatchLiveActivity activity) {
        attach(activity);
        WatchLiveActivity_MembersInjector.injectAppBaseData(activity, appBaseData());
    }

    public void inject(FeedbackActivity activity) {
        attach(activity);
        FeedbackActivity_MembersInjector.injectMembers(activity, new FeedbackPresenter(activity),
                appBaseData());
    }

    public void inject(VideoLayerActivity activity) {
        attach(activity);
        // The list adapter gets its own ImageModule built from the activity.
        VideoLayerActivity_MembersInjector.injectMembers(activity, new VideoListAdapter(new ImageModule(activity)),
                UserSession.getInstance(core.common.base.storage.PreferenceStore.getInstance(activity)),
                appBaseData(), AdobeAnalyticsSDK.provideOmnitureAnalytics(CoreSDK.getEventBusWrapper(), context),
                remotePlayMonitor);
    }

    public void inject(TeamBadgeView view) {
        attach(view.getContext());
        TeamBadgeView_MembersInjector.injectImageLoader(view, new ImageModule(view.getContext()));
    }

    public void inject(PlcEntitlementService service) {
        // No attach here: the entitlement checker does not use the context.
        PlcEntitlementService_MembersInjector.injectEntitlementChecker(service, entitlementChecker());
    }

    public void inject(AnalyticsBuilder builder) {
        // create receives analyticsBridge as a provider, so this builder and AnalyticsEventBuilder
        // end up with the same single bridge; building it needs a context from an earlier attach.
        AnalyticsBuilder_MembersInjector.create(this::analyticsBridge).injectMembers(builder);
    }

    public void inject(AnalyticsEventBuilder builder) {
        AnalyticsEventBuilder_MembersInjector.injectAnalyticsBridge(builder, analyticsBridge());
    }

    /**
     * The sign-in dialog's session store exchanges codes through the ID service of the app's data
     * layer (base URL and credentials from the app's resources and remote config).
     */
    public void inject(LoginDialogFragment fragment) {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // injection must run once the fragment has a context.
        attach(fragment.requireContext());
        DaggerAppComponent.AppComponentImpl app = appComponent();
        // A new repository per injection; the lambda reads the context field when called, so it
        // sees whatever context was attached by then.
        SkyIDRepository idService = new SkyIDRepository(new NetworkModule_ProvideSkyIDService$data_prodReleaseFactory(
                () -> context, new SkyIdAuthInterceptor_Factory(app.remoteConfigRepositoryProvider)).get());
        // The session store pairs the ID service with the preference store of the attached
        // context; a new DMP instance is built for each injection.
        LoginDialogFragment_MembersInjector.injectMembers(fragment, new LoginPresenter(),
                new SessionStore(idService, core.common.base.storage.PreferenceStore.getInstance(context)),
                new AdobeDMP(CoreSDK.getEventBusWrapper(), new AdobeDMPWrapper(context), new ValueTransformer(), context),
                appBaseData());
    }

    public void inject(OnBoardingActivity activity) {
        attach(activity);
        // Onboarding receives the component itself rather than built dependencies.
        activity.injector = this;
    }

    /**
     * One HTTP client shared by every web view presenter, so their requests use the same client
     * and its connection pool.
     */
    private final OkHttpClient okHttpClient = new OkHttpClient();

    public void inject(WebViewActivity activity) {
        attach(activity);
        WebViewActivity_MembersInjector.injectBaseData(activity, appBaseData());
    }

    public void inject(WebViewFragment fragment) {
        attach(fragment.requireContext());
        // A new presenter per fragment, each on the shared client.
        WebViewFragment_MembersInjector.injectMembers(fragment, new WebViewPresenter(okHttpClient),
                new NetworkHelper(context));
    }

    public void inject(OutbrainFooterAdapter adapter) {
        // No attach: the image module is built from the context left by an earlier injection, so
        // one must have run first.
        OutbrainFooterAdapter_MembersInjector.injectImageLoader(adapter, new ImageModule(context));
    }
}
