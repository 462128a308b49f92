/*
 * Renders one player through LineupsFormationLayoutKt.playerLayout, using the player, highlight
 * flag, modifier and change flags captured at construction. Each invoke passes the Composer it
 * receives straight through.
 */
package com.welravel.fbscore.features.match.detail.lineups;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.welravel.fbscore.entities.LineupsPlayerItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LineupsPlayerItemContent implements Function2 {
    public final int changed;
    public final boolean highlighted;
    public final Modifier modifier;
    public final LineupsPlayerItem player;

    public LineupsPlayerItemContent(LineupsPlayerItem lineupsPlayerItem, boolean z, Modifier modifier, int i) {
        this.player = lineupsPlayerItem;
        this.highlighted = z;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before RecomposeScopeImplKt.a sees the value. A captured 4 becomes 5;
        // 0 becomes 1; 1 stays 1.
        int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
        LineupsFormationLayoutKt.playerLayout(this.player, this.highlighted, this.modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
