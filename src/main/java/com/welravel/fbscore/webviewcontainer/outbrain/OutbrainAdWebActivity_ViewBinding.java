/*
 * Connects the toolbar and Outbrain web view fields of an OutbrainAdWebActivity to the views with
 * those ids in the given layout when constructed, and clears those fields again on unbind.
 */
package com.welravel.fbscore.webviewcontainer.outbrain;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welravel.fbscore.R;
import com.outbrain.OBSDK.CustomWebView.OBWebView;

public class OutbrainAdWebActivity_ViewBinding implements Unbinder {
  private OutbrainAdWebActivity target;

  public OutbrainAdWebActivity_ViewBinding(OutbrainAdWebActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.obWebView = Utils.findRequiredViewAsType(source, R.id.ob_webview, "field 'obWebView'", OBWebView.class);
  }

  @Override
  public void unbind() {
    OutbrainAdWebActivity target = this.target;
    // A second unbind finds target already set to null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.obWebView = null;
  }
}
