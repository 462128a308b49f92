// Stand-in for the Velmenix player SDK's ad manager (e.n; not served by any registry). It is attached to a
// player with its ad settings and takes an ad-tag URL override; the stand-in plays no ads.
package com.velmenix.android.e;

import com.velmenix.android.ha;

public class n {
    private final ha player;
    private final j settings;
    private String adUrlOverride;

    public n(ha player, j settings) {
        this.player = player;
        this.settings = settings;
    }

    public void a(String adUrlOverride) {
        this.adUrlOverride = adUrlOverride;
    }
}
