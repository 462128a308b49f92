/*
 * Shows a betting view for a match and, on a click, passes the betting URL from the fragment
 * arguments to the view model's navigator. Dependencies are injected in onAttach, so the factory
 * is set before the lazily created view model is first read inside the click listener.
 */
package com.welravel.fbscore.features.match.detail.betting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.welravel.fbscore.App
import com.welravel.fbscore.R
import com.welravel.fbscore.common.fragmentViewBinding
import com.welravel.fbscore.databinding.FragmentMatchBettingBinding
import javax.inject.Inject

class MatchBettingFragment : Fragment() {

    companion object

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<MatchBettingViewModel> { viewModelFactory }

    private var binding: FragmentMatchBettingBinding by fragmentViewBinding(FragmentMatchBettingBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as App).appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMatchBettingBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws IllegalArgumentException if the arguments lack the BETTING_URL_KEY string, so a
        // missing URL fails when the view is created rather than on a click.
        val url = requireNotNull(arguments?.getString("BETTING_URL_KEY"))
        binding.bettingView.apply {
            val announcement = getString(R.string.content_desc_betslip_announcement)
            // Posting defers the announcement until after this callback, once the view is
            // attached.
            post { announceForAccessibility(announcement) }
            setOnClickListener { viewModel.navigator.openUrl(requireActivity(), url) }
        }
    }
}
