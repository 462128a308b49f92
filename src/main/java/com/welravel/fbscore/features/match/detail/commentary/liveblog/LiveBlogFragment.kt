/*
 * Gives ArticleBaseFragment its article view, state view and progress bar from an inflated live
 * blog layout. The binding exists only between onCreateView and onDestroyView, so all three
 * getters return null outside that span.
 */
package com.welravel.fbscore.features.match.detail.commentary.liveblog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.welravel.fbscore.common.GenericStateView
import com.welravel.fbscore.common.article.ArticleView
import com.welravel.fbscore.databinding.FragmentLiveBlogBinding
import com.welravel.fbscore.features.article.ArticleBaseFragment

internal class LiveBlogFragment : ArticleBaseFragment() {
    private var binding: FragmentLiveBlogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container, so the parent's layout params are not applied to the
        // root.
        binding = FragmentLiveBlogBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super.onDestroyView, so the base class can still reach the views while it
        // tears down, and no views are held once they are gone.
        binding = null
    }

    override val articleView: ArticleView?
        get() = binding?.articleView

    override val stateView: GenericStateView?
        get() = binding?.stateView

    override val progressBar: ProgressBar?
        get() = binding?.progressBar

    companion object
}
