/*
 * Wires a HomeFragment by hand. It takes the matches and editorial repositories from the app's
 * Dagger component and builds a HomePresenter over them. The presenter goes to the fragment's
 * members injector together with the remote playback monitor, an AppBaseData, a snackbar factory
 * and a new HomeAdapter. The wrapped ComponentFactory supplies the context and app component on
 * each inject call, so every call makes a new presenter and adapter.
 */
package core.common.app.di.components;

import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.welravel.digitalcontentsdk.analytics.common.AppBaseData;
import com.welravel.fbscore.di.ComponentFactory;
import com.welravel.fbscore.di.DaggerAppComponent;
import com.welravel.fbscore.domain.repos.EditorialDataSource;
import com.welravel.fbscore.domain.repos.MatchesDataSource;
import com.welravel.fbscore.home.HomeAdapter;
import com.welravel.fbscore.home.HomeFragment;
import com.welravel.fbscore.home.HomeFragment_MembersInjector;
import com.welravel.fbscore.home.HomePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The home feed's component: its presenter over the app's matches and editorial repositories,
 * its adapter, the remote playback monitor and error snackbars over the feed.
 */
public class HomeComponent {

    private final ComponentFactory component;

    public HomeComponent(ComponentFactory component) {
        this.component = component;
    }

    public void inject(final HomeFragment fragment) {
        Context context = component.context();
        DaggerAppComponent.AppComponentImpl app = component.appComponent();
        // The providers' results are cast to the data-source interfaces the presenter takes; work
        // is subscribed on io and observed on the main thread.
        HomePresenter presenter = new HomePresenter(context, (MatchesDataSource) app.matchesRepositoryProvider.get(),
                (EditorialDataSource) app.editorialRepositoryProvider.get(), Schedulers.io(), AndroidSchedulers.mainThread());
        HomeFragment_MembersInjector.injectMembers(fragment, component.remotePlayMonitor(),
                new AppBaseData(context.getPackageName()), presenter, message -> {
                    View view = fragment.getView();
                    Snackbar snackbar = Snackbar.make(view, message.getMessage(), Snackbar.LENGTH_LONG);
                    snackbar.show();
                    // Returned after show(), so the caller receives the snackbar already on
                    // screen.
                    return snackbar;
                }, new HomeAdapter());
    }
}
