/*
 * Zero-argument factory for a ComponentDialog, chosen by s: 0 creates a
 * DirectNavigationEventInput, registers it through n().b.b and returns it, and any other value
 * builds an OnBackPressedDispatcher whose fallback is h variant 1, which calls ComponentDialog.b
 * on this dialog.
 */
package androidx.activity;

import androidx.navigationevent.DirectNavigationEventInput;

import kotlin.jvm.functions.Function0;

public final class j implements Function0 {
    public final int s;
    public final ComponentDialog t;

    public j(ComponentDialog componentDialog, int i) {
        this.s = i;
        this.t = componentDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.s;
        ComponentDialog componentDialog = this.t;
        switch (i) {
            case 0:
                int j = ComponentDialog.M;
                DirectNavigationEventInput directNavigationEventInput = new DirectNavigationEventInput();
                componentDialog.n().b.b(directNavigationEventInput);
                return directNavigationEventInput;
            default:
                int k = ComponentDialog.M;
                return new OnBackPressedDispatcher(new h(componentDialog, 1));
        }
    }
}
