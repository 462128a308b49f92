package shared.core.common.injection;

import android.content.Context;

import com.welravel.fbscore.di.ComponentFactory;

/**
 * Entry to the older app's component under the name the match screen uses.
 */
public final class DependencyInjector {

    private DependencyInjector() {
    }

    public static ComponentFactory getInstance(Context context) {
        return ComponentFactory.getComponent().attach(context);
    }
}
