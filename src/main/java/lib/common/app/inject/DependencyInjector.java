package lib.common.app.inject;

import com.welravel.fbscore.di.ComponentFactory;

/**
 * Entry to the older app's component under the name the onboarding activity uses.
 */
public final class DependencyInjector {

    private DependencyInjector() {
    }

    public static ComponentFactory getInstance() {
        return ComponentFactory.getComponent();
    }
}
