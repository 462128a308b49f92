/*
 * Shows the page whose address is passed as a string argument under ARG_LINK. The page is loaded
 * with JavaScript on in onStart and replaced by a blank page in onStop, so it loads again each
 * time the fragment starts. The binding set in onCreateView is read back through the delegate.
 */
package com.belralin.icutils.utils.webview

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.belralin.icutils.utils.android.databinding.IcUtilsFragmentWebViewBinding
import com.belralin.icutils.utils.ui.FragmentViewBindingDelegate

class WebViewFragment : Fragment() {

    private var viewBinding: IcUtilsFragmentWebViewBinding by FragmentViewBindingDelegate(
        this,
        IcUtilsFragmentWebViewBinding::bind
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return IcUtilsFragmentWebViewBinding.inflate(inflater)
            .also { viewBinding = it }
            .root
    }

    override fun onStart() {
        super.onStart()
        // Throws IllegalArgumentException when the arguments are missing or hold no string under
        // the key.
        val link = requireNotNull(arguments?.getString(ARG_LINK))

        with(viewBinding.webView) {
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // The page can finish loading after the fragment is detached; the progress bar
                    // is then left alone.
                    if (isAdded) {
                        viewBinding.progressBar.visibility = View.GONE
                    }
                }
            }
            setBackgroundColor(Color.TRANSPARENT)

            settings.apply {
                javaScriptEnabled = true
            }
            loadUrl(link)
        }
    }

    override fun onStop() {
        super.onStop()
        viewBinding.webView.loadUrl(BLANK_LINK)
    }

    companion object {

        private const val ARG_LINK = "ARG_LINK"
        private const val BLANK_LINK = "about:blank"
    }
}
