/*
 * A fragment that shows either a remote page or a raw HTML resource from the app in a WebView,
 * chosen from its arguments. onCreateView inflates the layout and stores the binding in the
 * delegate. onViewCreated then reads URL_ARG and HTML_RES_ARG and loads one of them, and the URL
 * wins when both are given. Arguments must be supplied, because requireArguments throws without
 * them.
 */
package com.welravel.fbscore.common

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.welravel.fbscore.App
import com.welravel.fbscore.R
import com.welravel.fbscore.databinding.FragmentWebViewBinding
import com.google.android.gms.ads.MobileAds

@StabilityInferred(parameters = 0)
class WebViewFragment : Fragment() {

    /**
     * The binding property below reads and writes through this delegate.
     */
    private         val bindingDelegate : FragmentViewBindingDelegate<FragmentWebViewBinding> = fragmentViewBinding( FragmentWebViewBinding::bind )
    private var binding         : FragmentWebViewBinding by bindingDelegate

    override fun onAttach( context: Context ) {
        super.onAttach( context )

        ( requireActivity().application as App ).appComponent
    }

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View {
        // Inflated without a container; the fragment manager attaches the returned root.
        val webViewBinding = FragmentWebViewBinding.bind( inflater.inflate( R.layout.fragment_web_view, null, false ) )
        binding     = webViewBinding

        return webViewBinding.root
    }

    @SuppressLint( "SetJavaScriptEnabled" )
    override fun onViewCreated( view: View, savedInstanceState: Bundle? ) {
        val url     = requireArguments().getString( URL_ARG     )
        // getInt yields 0 when the argument is absent, and the when below treats 0 as no resource.
        val html    = requireArguments().getInt( HTML_RES_ARG   )

        // With neither argument set, the WebView is left empty.
        when {
            url != null -> {
                with ( binding.webView ) {
                    webViewClient = object : WebViewClient() {
                        // Every link loads in this same WebView; returning true tells the WebView
                        // that this code has handled the load.
                        override fun shouldOverrideUrlLoading( view: WebView?, request: WebResourceRequest? ): Boolean {
                            view?.loadUrl( request?.url?.toString() ?: "" )
                            return true
                        }
                    }

                    loadUrl( url )
                    settings.javaScriptEnabled  = true
                    settings.domStorageEnabled  = true
                    CookieManager.getInstance().setAcceptThirdPartyCookies( this, true )

                    MobileAds.registerWebView( this )
                }
            }
            html != 0 -> {
                resources.openRawResource( html ).bufferedReader().use{ it.readText() }.also {
                    // A null base URL and a null MIME type make the text, read whole from the raw
                    // resource, load as HTML.
                    binding.webView.loadDataWithBaseURL( null, it, null, null, null )
                }
            }
        }
    }

    companion object {

        const val URL_ARG       = "URL_ARG"
        const val HTML_RES_ARG  = "HTML_RES_ARG"
    }
}
