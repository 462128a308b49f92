/*
 * Declares the NestedScrollingChild contract on top of CoordinatorLayout. Each nested-scroll
 * callback inherited from CoordinatorLayout first forwards its arguments to the superclass, with
 * the legacy overloads supplying type 0, and then throws. The NestedScrollingChild methods throw
 * immediately. No override here returns normally, so any caller gets a NullPointerException, after
 * whatever the super call has already done.
 */
package com.belralin.icutils.utils.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingChild;

import java.lang.reflect.Array;

public class NestedCoordinatorLayout extends CoordinatorLayout implements NestedScrollingChild {
    /**
     * This two-argument constructor is the form LayoutInflater calls when the view is declared in
     * XML.
     */
    public NestedCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onStopNestedScroll(View target, int type) {
        super.onStopNestedScroll(target, type);
        throw null;
    }

    @Override
    public final void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        // Builds a zero-filled 2 by 2 int array through reflection, equivalent to new int[2][2];
        // row 1 is read after the super call.
        int[] dimensions = new int[2];
        dimensions[1] = 2;
        dimensions[0] = 2;
        int[][] parentConsumed = (int[][]) Array.newInstance(int.class, dimensions);
        // The caller's consumed array is the one handed to CoordinatorLayout, which writes the
        // distance its behaviours used into it before the throw below.
        super.onNestedPreScroll(target, dx, dy, consumed, type);
        int[] secondRow = parentConsumed[1];
        throw null;
    }

    @Override
    public final void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        throw null;
    }

    @Override
    public final boolean onStartNestedScroll(View child, View target, int axes, int type) {
        super.onStartNestedScroll(child, target, axes, type);
        throw null;
    }

    /**
     * The NestedScrollingChild methods throw without consulting View's built-in nested-scrolling
     * state.
     */
    @Override // androidx.core.view.NestedScrollingChild
    public final boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        throw null;
    }

    @Override // androidx.core.view.NestedScrollingChild
    public final boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        throw null;
    }

    @Override // androidx.core.view.NestedScrollingChild
    public final boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        throw null;
    }

    @Override // androidx.core.view.NestedScrollingChild
    public final boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        throw null;
    }

    @Override // androidx.core.view.NestedScrollingChild
    public final boolean hasNestedScrollingParent() {
        throw null;
    }

    @Override // androidx.core.view.NestedScrollingChild
    public final boolean isNestedScrollingEnabled() {
        throw null;
    }

    @Override
    public final boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        super.onNestedFling(target, velocityX, velocityY, consumed);
        throw null;
    }

    @Override
    public final boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        super.onNestedPreFling(target, velocityX, velocityY);
        throw null;
    }

    @Override
    public final void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        int[] dimensions = new int[2];
        dimensions[1] = 2;
        dimensions[0] = 2;
        // Delegates to the five-argument overload with row 0 of a fresh 2 by 2 array instead of
        // the caller's consumed array, and type 0; because that overload always throws, the
        // following line is never reached.
        onNestedPreScroll(target, dx, dy, ((int[][]) Array.newInstance(int.class, dimensions))[0], 0);
        throw null;
    }

    @Override
    public final void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // Type 0 is ViewCompat.TYPE_TOUCH, so the legacy overloads report their scrolls as
        // touch-driven.
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, 0);
        throw null;
    }

    @Override
    public final boolean onStartNestedScroll(View child, View target, int axes) {
        super.onStartNestedScroll(child, target, axes, 0);
        throw null;
    }

    @Override
    public final void onStopNestedScroll(View target) {
        super.onStopNestedScroll(target, 0);
        throw null;
    }

    /**
     * Unlike the other overrides this one is not final, so a subclass can replace it.
     */
    @Override // androidx.core.view.NestedScrollingChild
    public void setNestedScrollingEnabled(boolean enabled) {
        throw null;
    }

    @Override // androidx.core.view.NestedScrollingChild
    public final boolean startNestedScroll(int axes) {
        throw null;
    }

    @Override // androidx.core.view.NestedScrollingChild
    public final void stopNestedScroll() {
        throw null;
    }
}
