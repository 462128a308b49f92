// Stand-in for the Velmenix player SDK's player options (d.e_2 with its builder a_2; not served by any registry).
package com.velmenix.android.d;

public class e_2 {
    private final boolean useExoPlayer;

    e_2(boolean useExoPlayer) {
        this.useExoPlayer = useExoPlayer;
    }

    /** Whether the controls stay up while an ad plays. */
    public boolean a() {
        return false;
    }

    /** Whether live streams show the slider (DVR) mode. */
    public boolean c() {
        return false;
    }

    public static class a_2 {
        private boolean useExoPlayer;

        public a_2 a(boolean useExoPlayer) {
            this.useExoPlayer = useExoPlayer;
            return this;
        }

        public e_2 a() {
            return new e_2(useExoPlayer);
        }
    }
}
