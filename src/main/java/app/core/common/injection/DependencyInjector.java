package app.core.common.injection;

import androidx.fragment.app.Fragment;

import com.welravel.fbscore.di.ComponentFactory;

/**
 * Entry to the older app's component under the name the web view screen uses: the app's component,
 * or the component for one fragment (attached to the fragment's context).
 */
public final class DependencyInjector {

    private DependencyInjector() {
    }

    public static ComponentFactory appComponent() {
        return ComponentFactory.getComponent();
    }

    public static ComponentFactory fragmentComponent(Fragment fragment) {
        return ComponentFactory.getComponent().attach(fragment.requireContext());
    }
}
