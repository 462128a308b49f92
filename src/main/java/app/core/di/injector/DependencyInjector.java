package app.core.di.injector;

import com.welravel.fbscore.di.ComponentFactory;

/**
 * Entry to the older app's component under the name the watch-live screen uses.
 */
public final class DependencyInjector {

    private DependencyInjector() {
    }

    public static ComponentFactory getComponent() {
        return ComponentFactory.getComponent();
    }
}
