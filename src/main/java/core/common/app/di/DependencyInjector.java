package core.common.app.di;

import com.welravel.fbscore.di.ComponentFactory;

/**
 * Entry to the older app's component under the name the followed-teams screen uses.
 */
public final class DependencyInjector {

    private DependencyInjector() {
    }

    public static ComponentFactory getAppComponent() {
        return ComponentFactory.getComponent();
    }
}
