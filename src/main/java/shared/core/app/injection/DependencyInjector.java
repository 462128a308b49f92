package shared.core.app.injection;

import androidx.fragment.app.Fragment;

import com.welravel.fbscore.di.ComponentFactory;

import shared.core.app.injection.component.BusRegistrar;

/**
 * Entry to the older app's component under the name the feedback screen and the fixtures list
 * use.
 */
public final class DependencyInjector {

    private DependencyInjector() {
    }

    public static ComponentFactory appComponent() {
        return ComponentFactory.getComponent();
    }

    /** The fixtures list's component. */
    public static BusRegistrar fragmentComponent(Fragment fragment) {
        return new BusRegistrar(ComponentFactory.getComponent().attach(fragment.requireContext()), fragment);
    }
}
