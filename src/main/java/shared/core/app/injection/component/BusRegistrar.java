/*
 * Builds the fixtures list's collaborators when injecting a FixtureListFragment. The constructor
 * keeps the context from the ComponentFactory and the fragment whose view hosts the snackbars.
 * inject then creates a FixtureSelector over a new remote config service, a FixturePresenter, a
 * FixtureAdapter over the favourites store and an AppBaseData. It hands all of them to the members
 * injector, and every call builds new instances.
 */
package shared.core.app.injection.component;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.welravel.digitalcontentsdk.analytics.common.AppBaseData;
import com.welravel.fbscore.data.di.NetworkModule_ProvideRemoteConfigService$data_prodReleaseFactory;
import com.welravel.fbscore.di.ComponentFactory;
import com.welravel.fbscore.fixtures.FixtureAdapter;
import com.welravel.fbscore.fixtures.FixtureListFragment;
import com.welravel.fbscore.fixtures.FixtureListFragment_MembersInjector;
import com.welravel.fbscore.fixtures.FixturePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;

import shared.core.app.data.requests.FixtureSelector;
import shared.core.app.prefs.WebCorePrefs;

/**
 * The fixtures list's component: its presenter, adapter (over the followed matches), leagues
 * request (over the app's remote config service) and error snackbars over the fragment's view.
 */
public class BusRegistrar {

    private final Context context;
    private final Fragment fragment;

    public BusRegistrar(ComponentFactory component, Fragment fragment) {
        this.context = component.context();
        this.fragment = fragment;
    }

    public void inject(FixtureListFragment target) {
        FixtureSelector selector = new FixtureSelector(
                new NetworkModule_ProvideRemoteConfigService$data_prodReleaseFactory(OkHttpClient::new, () -> context).get(),
                Schedulers.io(), AndroidSchedulers.mainThread());
        FixtureListFragment_MembersInjector.injectMembers(target, new FixturePresenter(context), selector,
                new FixtureAdapter(new WebCorePrefs(context)), new AppBaseData(context.getPackageName()),
                message -> {
                    // This reads the fragment passed to the constructor, not the injected target,
                    // so that fragment's view must exist whenever a message is shown.
                    View view = fragment.getView();
                    Snackbar snackbar = Snackbar.make(view, message.getMessage(), Snackbar.LENGTH_LONG);
                    snackbar.show();
                    return snackbar;
                });
    }
}
