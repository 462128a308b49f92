package core.app.common.injection;

import com.welravel.fbscore.di.ComponentFactory;

/**
 * Entry to the older app's component under the name the analytics event builders use.
 */
public final class DependencyInjector {

    private DependencyInjector() {
    }

    public static ComponentFactory getInstance() {
        return ComponentFactory.getComponent();
    }
}
