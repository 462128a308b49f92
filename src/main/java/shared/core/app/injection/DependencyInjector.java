package shared.core.app.injection;

import com.welravel.fbscore.di.ComponentFactory;

/**
 * Entry to the older app's component under the name the feedback screen uses.
 */
public final class DependencyInjector {

    private DependencyInjector() {
    }

    public static ComponentFactory appComponent() {
        return ComponentFactory.getComponent();
    }
}
