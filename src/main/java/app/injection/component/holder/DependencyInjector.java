package app.injection.component.holder;

import com.welravel.fbscore.di.ComponentFactory;

/**
 * Entry to the older app's component under the name the full-screen player uses.
 */
public final class DependencyInjector {

    private DependencyInjector() {
    }

    public static ComponentFactory getInstance() {
        return ComponentFactory.getComponent();
    }
}
