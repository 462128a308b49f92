/*
 * Draws a row holding an optional count followed by an icon, using a nullable player number, a
 * packed text colour and a painter captured at construction. invoke takes the Composer and change
 * flags. When the first check passes, it builds the row node from a measure policy, the
 * composition local map, a key hash and a modifier. It then emits the count text only for numbers
 * above 1 and always emits the icon before composer.r(). Otherwise it calls composer.F() and draws
 * nothing new.
 */
package com.welravel.fbscore.features.match.detail.lineups;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LineupsPlayerNumberContent implements Function2 {
    /**
     * Packed colour passed only to the count text; the icon is given Color.g instead.
     */
    public final long textColor;
    public final Painter icon;
    public final Integer playerNumber;

    public LineupsPlayerNumberContent(Integer num, long j, Painter painter) {
        this.playerNumber = num;
        this.textColor = j;
        this.icon = painter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        FontListFontFamily fontFamily = LineupsFormationLayoutKt.fontFamily;
        // Same flag test as the other content functions here. Changed 2 makes the second argument
        // false and sends control to the else branch.
        if (composer.p(changed & 1, (changed & 3) != 2)) {
            RowMeasurePolicy measurePolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48);
            // The long from composer.l() is folded to an int by Long.hashCode, which XORs its
            // upper and lower 32 bits, before Updater.a receives it.
            int compositeKeyHash = Long.hashCode(composer.l());
            PersistentCompositionLocalMap localMap = composer.n();
            Modifier modifier = ComposedModifierKt.d(composer, Modifier.Companion.s);
            ComposeUiNode.l.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            // A null from composer.j() ends rendering here. ComposablesKt.a() is called, and if it
            // returns, throw null raises a NullPointerException.
            if (composer.j() == null) {
                ComposablesKt.a();
                throw null;
            }
            composer.D();
            // Only the true branch of composer.f() receives nodeFactory; the false branch calls
            // composer.o() with no arguments.
            if (composer.f())
                composer.E(nodeFactory);
            else composer.o();
            // Updater.d receives, in this order, the measure policy and the local map, and after
            // the key hash and Updater.c, the modifier.
            Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.d(composer, localMap, ComposeUiNode.Companion.e);
            Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            Updater.c(composer, ComposeUiNode.Companion.h);
            Updater.d(composer, modifier, ComposeUiNode.Companion.d);
            Integer num = this.playerNumber;
            // The count (goals or own goals) is only shown when it is greater than 1; a single one shows the icon alone
            if (num != null && num.intValue() > 1) {
                // Each branch hands composer.M a different constant, and both then reach the
                // single composer.H() below.
                composer.M(1509124034);
                // Playing number 3 renders "3" with 4 units of start padding from PaddingKt.i, the
                // captured colour, size 11 from TextUnitKt.c and the shared fontFamily. Values 1,
                // 0, negative or null skip this call.
                TextKt.b(num.toString(), PaddingKt.i(Modifier.Companion.s, 4, 0.0F, 0.0F, 0.0F, 14), this.textColor, TextUnitKt.c(11), FontWeight.P, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1772592, 0, 130960);
            } else {
                composer.M(1496976467);
            }
            composer.H();
            // The icon is emitted on every pass through this branch and after the optional text,
            // so the count always precedes the icon among the row's children.
            IconKt.a(this.icon, null, PaddingKt.f(Modifier.Companion.s, 1), Color.g, composer, 3512);
            composer.r();
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
