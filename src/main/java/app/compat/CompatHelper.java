/*
 * Combines a Compose easing curve and a Firebase component factory in one class, with static
 * helpers that read or write fields of Configuration, Insets and WindowManager.LayoutParams.
 * Further helpers cast objects to AutofillValue or OnBackInvokedDispatcher and return BlendMode
 * constants. variant affects only transform; create and the static methods ignore it.
 */
package app.compat;

import android.content.res.Configuration;
import android.graphics.BlendMode;
import android.graphics.Insets;
import android.view.WindowManager;
import android.view.autofill.AutofillValue;
import android.window.OnBackInvokedDispatcher;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;
import androidx.compose.animation.core.EasingKt;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class CompatHelper implements ComponentFactory, Easing {
    public final int variant;

    public CompatHelper(int variant) {
        this.variant = variant;
    }

    // Variant 10 is a bounce-out curve; every other variant is linear.
    @Override
    public float transform(float f) {
        switch (variant) {
            case 10:
                int i = EasingFunctionsKt.a;
                // The curve is four parabolas with coefficient 7.5625, each one starting where the
                // last ends: below 0.36363637 it is 7.5625·f², reaching 1 at that bound, e.g. f
                // 0.2 gives 0.3025.
                float f2 = 7.5625f;
                if (f < 0.36363637f) {
                    return f2 * f * f;
                }
                float f3 = 0.75f;
                if (f < 0.72727275f) {
                    // Example: f 0.5 gives f4 −0.04545456 and 7.5625·0.0020661 + 0.75 = 0.765625;
                    // this arc dips to 0.75 at 0.54545456 and is back at 1 at both ends.
                    float f4 = f - 0.54545456f;
                    return (f2 * f4 * f4) + f3;
                }
                if (f < 0.90909094f) {
                    // Third arc: lowest value 0.9375 at 0.8181818, rising back to 1 at 0.72727275
                    // and at 0.90909094.
                    float f5 = f - 0.8181818f;
                    f3 = 0.9375f;
                    return (f2 * f5 * f5) + f3;
                }
                // Example: f 1 gives f6 0.04545456 and 0.015625 + 0.984375 = 1, so the curve ends
                // exactly at 1.
                float f6 = f - 0.95454544f;
                f3 = 0.984375f;
                return (f2 * f6 * f6) + f3;
            default:
                CubicBezierEasing cubicBezierEasing = EasingKt.a;
                return f;
        }
    }

    public static int getColorMode(Configuration configuration) {
        return configuration.colorMode;
    }

    /**
     * The Insets getters each read one public field of the given android.graphics.Insets.
     */
    public static int getLeft(Insets insets) {
        return insets.left;
    }

    public static int getRight(Insets insets) {
        return insets.right;
    }

    /**
     * Writes colorMode straight into the passed Configuration, changing the caller's object.
     */
    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams params, int layoutInDisplayCutoutMode) {
        params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        return AbtRegistrar.a(componentContainer);
    }

    /**
     * Unchecked cast: a non-AutofillValue argument throws ClassCastException, and null comes back
     * as null.
     */
    public static AutofillValue asAutofillValue(Object obj) {
        return (AutofillValue) obj;
    }

    /**
     * Same cast rule: ClassCastException for other types, and null is returned as null.
     */
    public static OnBackInvokedDispatcher asOnBackInvokedDispatcher(Object obj) {
        return (OnBackInvokedDispatcher) obj;
    }

    /**
     * Each blend-mode helper returns a platform enum constant, so repeated calls give the same
     * instance.
     */
    public static BlendMode clearBlendMode() {
        return BlendMode.CLEAR;
    }

    public static BlendMode colorBlendMode() {
        return BlendMode.COLOR;
    }

    public static BlendMode colorBurnBlendMode() {
        return BlendMode.COLOR_BURN;
    }

    public static BlendMode dstAtopBlendMode() {
        return BlendMode.DST_ATOP;
    }

    public static int getBottom(Insets insets) {
        return insets.bottom;
    }

    public static int getTop(Insets insets) {
        return insets.top;
    }

    public static BlendMode softLightBlendMode() {
        return BlendMode.SOFT_LIGHT;
    }

    public static BlendMode srcOverBlendMode() {
        return BlendMode.SRC_OVER;
    }

    public static BlendMode srcInBlendMode() {
        return BlendMode.SRC_IN;
    }

    public static BlendMode hueBlendMode() {
        return BlendMode.HUE;
    }

    public static BlendMode dstBlendMode() {
        return BlendMode.DST;
    }

    public static BlendMode dstOverBlendMode() {
        return BlendMode.DST_OVER;
    }

    public static BlendMode luminosityBlendMode() {
        return BlendMode.LUMINOSITY;
    }

    public static BlendMode multiplyBlendMode() {
        return BlendMode.MULTIPLY;
    }

    public static BlendMode saturationBlendMode() {
        return BlendMode.SATURATION;
    }

    public static BlendMode srcBlendMode() {
        return BlendMode.SRC;
    }

    public static BlendMode hardLightBlendMode() {
        return BlendMode.HARD_LIGHT;
    }

    public static BlendMode differenceBlendMode() {
        return BlendMode.DIFFERENCE;
    }

    public static BlendMode exclusionBlendMode() {
        return BlendMode.EXCLUSION;
    }
}
