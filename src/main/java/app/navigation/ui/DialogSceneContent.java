/*
 * Adapts a navigation DialogScene into a composable function of a Composer and an int flag word.
 * Variant 0 hands two scene fields and a variant-1 copy of itself, wrapped by
 * ComposableLambdaKt.b, to AndroidDialog_androidKt.a. Other variants call the scene's b.a
 * directly, and both paths return Unit.
 */
package app.navigation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.navigation3.scene.DialogScene;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogSceneContent implements Function2 {
    /**
     * Picks the branch in invoke, and any value other than 0 acts as the inner body.
     */
    public final int variant;
    public final DialogScene scene;

    public DialogSceneContent(DialogScene scene, int variant) {
        this.variant = variant;
        this.scene = scene;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        switch (variant) {
            case 0:
                // Show the dialog, whose body is this class with variant 1
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    AndroidDialog_androidKt.a(this.scene.f,
                            this.scene.e,
                            ComposableLambdaKt.b(-662606506, new DialogSceneContent(this.scene, 1), composer),
                            composer,
                            384);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            default:
                // Passes the low bit of changed and whether its low two bits equal 2, so changed =
                // 2 gives false and changed = 3 gives true; when p returns false, only composer.F
                // runs.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    this.scene.b.a(composer, 0);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
        }
    }
}
