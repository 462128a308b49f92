/*
 * Shows one state screen for a Sky ID account, picking an error variant or a signed-in variant
 * from the "IS_ERROR_KEY" argument. Injection in onAttach sets the factory, onCreateView inflates
 * the layout and stores its binding, and onViewCreated fills the state view's title, caption,
 * button text and action. The error action pops this screen, then emits SkyIDEvent through the
 * view model's navigator. The signed-in action hands sign-out to the view model.
 */
package com.welravel.fbscore.features.skyid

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
import com.welravel.fbscore.databinding.FragmentSkyIdBinding
import com.welravel.fbscore.utils.PopEvent
import com.welravel.fbscore.utils.SkyIDEvent
import javax.inject.Inject

class SkyIDFragment @Inject constructor() : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: SkyIDViewModel by viewModels { viewModelFactory }

    private var binding: FragmentSkyIdBinding by fragmentViewBinding(FragmentSkyIdBinding::bind)

    /**
     * Injection has to run here, before the viewModels delegate is first read, because that
     * delegate needs viewModelFactory already set.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as App).appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentSkyIdBinding.bind(inflater.inflate(R.layout.fragment_sky_id, null, false))
        .also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws if the fragment has no arguments, while a missing key gives
        // false and so shows the signed-in variant.
        val isErrorState = requireArguments().getBoolean("IS_ERROR_KEY", false)
        if (isErrorState) {
            binding.stateView.apply {
                title = getString(R.string.sign_in_to_your_sky_ID_account)
                caption = getString(R.string.there_was_an_issue_validating_your_session)
                buttonText = getString(R.string.sign_in)
                action = {
                    viewModel.navigator.run {
                        // The pop is sent before SkyIDEvent, so the new screen is reached after
                        // this one is removed.
                        navigate(
                            PopEvent
                        )
                        navigate(SkyIDEvent)
                    }
                }
            }
        } else {
            binding.stateView.apply {
                title = getString(R.string.you_re_already_signed_in_with_your_sky_ID_account)
                caption =
                    getString(R.string.if_you_want_to_sign_in_to_a_different_sky_ID_account_please_sign_out)
                buttonText = getString(R.string.sign_out)
                action = {
                    viewModel.logout()
                }
            }
        }
    }

    companion object
}
