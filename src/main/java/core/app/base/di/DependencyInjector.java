package core.app.base.di;

import androidx.fragment.app.Fragment;

import com.welravel.fbscore.di.ComponentFactory;

import core.app.base.di.component.FragmentComponent;

/**
 * Entry to the older app's component under the name the league tables use: one fragment
 * component per screen fragment.
 */
public final class DependencyInjector {

    private DependencyInjector() {
    }

    public static FragmentComponent componentFor(Fragment fragment) {
        return new FragmentComponent(ComponentFactory.getComponent().attach(fragment.requireContext()));
    }
}
