package shared.core.lib.di;

import com.welravel.fbscore.di.ComponentFactory;

/**
 * Entry to the older app's component under the name the sign-in dialog uses.
 */
public final class DependencyInjector {

    private DependencyInjector() {
    }

    public static ComponentFactory getInstance() {
        return ComponentFactory.getComponent();
    }
}
