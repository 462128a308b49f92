/*
 * Holds typed references to the FrameLayout root, the ProgressBar and the NestedScrollWebView of
 * the ic_utils_fragment_web_view layout. The inflate overloads build the view tree unattached, add
 * it to the parent only on request, and then hand it to bind. bind looks up both children by ID
 * and stops with an error as soon as one of them is absent.
 */
package com.belralin.icutils.utils.android.databinding;

import com.welravel.fbscore.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralin.icutils.utils.webview.NestedScrollWebView;

public final class IcUtilsFragmentWebViewBinding implements ViewBinding {
    public final FrameLayout root;
    public final ProgressBar progressBar;
    public final NestedScrollWebView webView;

    public IcUtilsFragmentWebViewBinding(FrameLayout frameLayout, ProgressBar progressBar, NestedScrollWebView nestedScrollWebView) {
        this.root = frameLayout;
        this.progressBar = progressBar;
        this.webView = nestedScrollWebView;
    }

    /**
     * Precondition: the view passed in must be the layout's FrameLayout root; any other type fails
     * the cast with ClassCastException.
     */
    public static IcUtilsFragmentWebViewBinding bind(View view) {
        // i tracks the ID currently being looked up, so the error names the first view that is
        // missing; if the progress bar is found but the web view is not, the message names
        // nestedScrollWebView.
        int i = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
        if (progressBar != null) {
            i = R.id.nestedScrollWebView;
            NestedScrollWebView nestedScrollWebView = (NestedScrollWebView) ViewBindings.findChildViewById(view, R.id.nestedScrollWebView);
            if (nestedScrollWebView != null) {
                return new IcUtilsFragmentWebViewBinding((FrameLayout) view, progressBar, nestedScrollWebView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static IcUtilsFragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IcUtilsFragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout root itself rather than the
        // parent, so bind receives the FrameLayout; attaching is done afterwards with addView.
        View root = inflater.inflate(R.layout.ic_utils_fragment_web_view, parent, false);
        // When this flag is true, parent must be non-null; the one-argument overload always passes
        // null and false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
