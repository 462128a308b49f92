/*
 * A Compose content function that draws the formation layout from a player list, a formation and a
 * home/away flag captured at construction. invoke receives the Composer and an int of change
 * flags. It either passes the three captured values to LineupsFormationLayoutKt.formationLayout or
 * takes the composer.F() branch.
 */
package com.welravel.fbscore.features.match.detail.lineups;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LineupsPitchContent implements Function2 {
    public final LineupsFormation formation;
    public final boolean isHome;
    public final ArrayList players;

    public LineupsPitchContent(ArrayList arrayList, LineupsFormation lineupsFormation, boolean z) {
        this.players = arrayList;
        this.formation = lineupsFormation;
        this.isHome = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        int viewType = MatchLineupsAdapter.LineupsPitchViewHolder.VIEW_TYPE;
        // The second argument is true unless the low two bits of changed equal 2. For example,
        // changed 3 gives 3 & 3 = 3, so it is true; changed 2 gives false.
        if (composer.p(changed & 1, (changed & 3) != 2)) {
            LineupsFormationLayoutKt.formationLayout(this.players, this.formation, this.isHome, null, composer, 0);
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
