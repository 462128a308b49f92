package core.common.app.di;

import androidx.fragment.app.Fragment;

import com.welravel.fbscore.di.ComponentFactory;

import core.common.app.di.components.HomeComponent;

/**
 * Entry to the older app's component under the name the followed-teams screen uses.
 */
public final class DependencyInjector {

    private DependencyInjector() {
    }

    public static ComponentFactory getAppComponent() {
        return ComponentFactory.getComponent();
    }

    /** The home feed's component. */
    public static HomeComponent createHomeComponent(Fragment fragment) {
        return new HomeComponent(ComponentFactory.getComponent().attach(fragment.requireContext()));
    }
}
