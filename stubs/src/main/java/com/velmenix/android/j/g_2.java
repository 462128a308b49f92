// Stand-in for the Velmenix player SDK's layout controller (j.g_2; not served by any registry). It joins a
// player to its layout and shows the inline or the fullscreen controls, following the fullscreen flag.
package com.velmenix.android.j;

import com.velmenix.android.VelmenixPlayerLayout;
import com.velmenix.android.ha;

public class g_2 {
    /** Default controls drawn by the SDK itself; NONE means the app supplies them. */
    public enum b_2 { NONE }

    /** What the controller asks of a set of controls. */
    public interface Controls {
        void show();

        void hide();

        void setFullscreenButtonShowing(boolean showing);
    }

    protected final VelmenixPlayerLayout layout;
    protected final ha player;
    private Controls inlineControls;
    private Controls fullscreenControls;

    public g_2(VelmenixPlayerLayout layout, ha player, b_2 defaultControls) {
        this.layout = layout;
        this.player = player;
        layout.setLayoutController(this);
    }

    public void setInlineControls(Controls controls) {
        inlineControls = controls;
    }

    public void setFullscreenControls(Controls controls) {
        fullscreenControls = controls;
    }

    public void setFullscreen(boolean fullscreen) {
        player.setFullscreen(fullscreen);
        Controls hidden = fullscreen ? inlineControls : fullscreenControls;
        Controls shown = fullscreen ? fullscreenControls : inlineControls;
        if (hidden != null) hidden.hide();
        if (shown != null) shown.show();
    }

    public void setFullscreenButtonShowing(boolean showing) {
        if (inlineControls != null) inlineControls.setFullscreenButtonShowing(showing);
        if (fullscreenControls != null) fullscreenControls.setFullscreenButtonShowing(showing);
    }

    /** The stand-in player has no closed captions, so there is no menu to open. */
    public void showClosedCaptionsMenu() {
    }
}
