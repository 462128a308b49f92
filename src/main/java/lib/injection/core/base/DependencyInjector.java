package lib.injection.core.base;

import com.welravel.fbscore.di.ComponentFactory;

/**
 * Entry to the older app's component under the name the video list screen uses.
 */
public final class DependencyInjector {

    private DependencyInjector() {
    }

    public static ComponentFactory getInstance() {
        return ComponentFactory.getComponent();
    }
}
