package core.common.base.injection;

import com.welravel.fbscore.di.ComponentFactory;

/**
 * Entry to the older app's component under the name the next-fixture widget uses.
 */
public final class DependencyInjector {

    private DependencyInjector() {
    }

    public static ComponentFactory getComponent() {
        return ComponentFactory.getComponent();
    }
}
