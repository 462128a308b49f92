/*
 * Binds WebViewFragment's four optional footer views from the inflated root, leaving a field null
 * when its id is not in that layout. unbind clears the same fields and may run once per binding.
 */
package com.welravel.fbscore.webviewcontainer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welravel.fbscore.R;

public class WebViewFragment_ViewBinding implements Unbinder {
  private WebViewFragment target;

  /**
   * The string argument only names the field in the error raised if a found view has the wrong
   * type.
   */
  public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
    this.target = target;

    target.outbrainFooter = Utils.findOptionalViewAsType(source, R.id.outbrain_footer, "field 'outbrainFooter'", LinearLayout.class);
    target.outbrainRecyclerView = Utils.findOptionalViewAsType(source, R.id.rv_outbrain_footer, "field 'outbrainRecyclerView'", RecyclerView.class);
    target.outbrainViewabilty = Utils.findOptionalViewAsType(source, R.id.outbrain_viewabilty, "field 'outbrainViewabilty'", com.outbrain.OBSDK.ViewabilityView.class);
    target.outbrainLogo = Utils.findOptionalViewAsType(source, R.id.outbrain_logo, "field 'outbrainLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    WebViewFragment target = this.target;
    // A null target means unbind has already run, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.outbrainFooter = null;
    target.outbrainRecyclerView = null;
    target.outbrainViewabilty = null;
    target.outbrainLogo = null;
  }
}
