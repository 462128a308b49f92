/*
 * Builds the two league tables fragments' presenters by hand when asked to inject them. The
 * constructor keeps only the context of the ComponentFactory it receives. Each inject call then
 * creates a fresh OkHttpClient and service through the network module's factories, so no client or
 * service is shared between calls or fragments. Both presenters subscribe on the io scheduler and
 * observe on the Android main thread.
 */
package core.app.base.di.component;

import android.content.Context;

import com.welravel.digitalcontentsdk.analytics.common.AppBaseData;
import com.welravel.fbscore.data.api.RemoteConfigService;
import com.welravel.fbscore.data.api.TablesService;
import com.welravel.fbscore.data.di.NetworkModule_ProvideRemoteConfigService$data_prodReleaseFactory;
import com.welravel.fbscore.data.di.NetworkModule_ProvideTablesService$data_prodReleaseFactory;
import com.welravel.fbscore.di.ComponentFactory;
import com.welravel.fbscore.leaguetables.LeagueTablesListFragment;
import com.welravel.fbscore.leaguetables.LeagueTablesListPresenter;
import com.welravel.fbscore.leaguetables.LeagueTablesPagerFragment;
import com.welravel.fbscore.leaguetables.LeagueTablesPagerFragment_MembersInjector;
import com.welravel.fbscore.leaguetables.LeagueTablesPagerPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;

/**
 * Injects the older league tables screens: their presenters over the app's tables and remote
 * config services (base URLs from the app's resources).
 */
public class FragmentComponent {

    private final Context context;

    public FragmentComponent(ComponentFactory component) {
        this.context = component.context();
    }

    public void inject(LeagueTablesListFragment fragment) {
        // The factory takes a context provider first and a client provider second, and get()
        // builds the tables service right away.
        TablesService service = new NetworkModule_ProvideTablesService$data_prodReleaseFactory(
                () -> context, OkHttpClient::new).get();
        // Assigns the presenter field directly instead of going through a members injector.
        fragment.presenter = new LeagueTablesListPresenter(service, Schedulers.io(), AndroidSchedulers.mainThread());
    }

    public void inject(LeagueTablesPagerFragment fragment) {
        // This factory takes the client provider first and the context provider second, the
        // reverse of the tables factory above.
        RemoteConfigService service = new NetworkModule_ProvideRemoteConfigService$data_prodReleaseFactory(
                OkHttpClient::new, () -> context).get();
        // The pager fragment goes through its members injector, which sets the presenter and an
        // AppBaseData built from the package name.
        LeagueTablesPagerFragment_MembersInjector.injectMembers(fragment,
                new LeagueTablesPagerPresenter(service, "", Schedulers.io(), AndroidSchedulers.mainThread()),
                new AppBaseData(context.getPackageName()));
    }
}
