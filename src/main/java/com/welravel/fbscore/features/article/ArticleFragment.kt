/*
 * Supplies the base article fragment's views from an inflated FragmentArticleBinding. The binding
 * exists only between onCreateView and onDestroyView, so all three views read as null outside that
 * span.
 */
package com.welravel.fbscore.features.article

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.welravel.fbscore.common.GenericStateView
import com.welravel.fbscore.common.article.ArticleView
import com.welravel.fbscore.databinding.FragmentArticleBinding

class ArticleFragment : ArticleBaseFragment() {

    private var binding: FragmentArticleBinding? = null

    override val articleView: ArticleView? get() = binding?.articleView
    override val stateView: GenericStateView? get() = binding?.stateView
    override val progressBar: ProgressBar? get() = binding?.progressBar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentArticleBinding.inflate(inflater)
        // The binding was assigned on the line above, so the non-null assertion cannot fail here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super returns, so the base class can still reach articleView to remove its
        // interfaces.
        binding = null
    }
}
