/*
 * Shows an onboarding marketing screen and, while resumed, publishes a skip button through the
 * shared FabManager. Clicking it navigates to the followed-competitions step via
 * MarketingViewModel's navigator. Injection in onAttach must come before the view model or FAB
 * manager is used.
 */
package com.welravel.fbscore.features.onboarding.marketing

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
import com.welravel.fbscore.databinding.FragmentMarketingBinding
import com.welravel.fbscore.utils.FabManager
import com.welravel.fbscore.utils.OnboardingFABState
import com.welravel.fbscore.utils.OnboardingFollowedCompetitionsEvent
import com.welravel.fbscore.utils.cloneWithThemeOverlay
import javax.inject.Inject

class MarketingFragment : Fragment() {
    /**
     * This is lazy, so the factory is read only on first access. That access happens in the FAB
     * click, after onAttach has injected it.
     */
    private val viewModel: MarketingViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var fabManager: FabManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var binding: FragmentMarketingBinding by fragmentViewBinding(FragmentMarketingBinding::bind)

    override fun onAttach(context: Context) {
        // Injection must happen here, before fabManager or viewModel is touched in any later
        // lifecycle callback.
        super.onAttach(context)
        (requireActivity().application as App).appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing STYLE_KEY, or a value that is not an Int, yields null.
        val styleId = arguments?.get("STYLE_KEY").let { it as? Int }
        val themedInflater =
            inflater.cloneWithThemeOverlay(styleId)
        binding = FragmentMarketingBinding.bind(
            themedInflater.inflate(R.layout.fragment_marketing, null, false)
        )
        return binding.rootLayout
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the skip state is published again each time this screen
        // returns to the foreground.
        fabManager.publish(
            OnboardingFABState(
                true,
                {
                    viewModel.navigator.navigate(
                        OnboardingFollowedCompetitionsEvent
                    )
                },
                getString(R.string.onboarding_skip),
                getString(R.string.onboarding_skip_content_description)
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.bannerImage.run {
            // The string is resolved now; only the assignment is deferred to the view's message
            // queue.
            val description = getString(R.string.pl_logo)
            post {
                contentDescription = description
            }
        }
    }

    companion object
}
