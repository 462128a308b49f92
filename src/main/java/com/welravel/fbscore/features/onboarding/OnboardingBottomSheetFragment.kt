/*
 * Hosts onboarding as a bottom-sheet dialog whose steps are child fragments swapped into a single
 * container. Dependencies are injected in onAttach, before the view model is first read, because
 * the viewModels delegate uses the injected factory. The dialog opens fully expanded, and the back
 * button pops child steps before it closes the sheet. View-model events drive navigation and the
 * next button, and dismissing the sheet marks onboarding as finished and navigates with
 * ScoresEvent.
 */
package com.welravel.fbscore.features.onboarding

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.welravel.fbscore.App
import com.welravel.fbscore.R
import com.welravel.fbscore.common.fragmentViewBinding
import com.welravel.fbscore.databinding.FragmentOnboardingBottomSheetBinding
import com.welravel.fbscore.utils.FABState
import com.welravel.fbscore.utils.ScoresEvent
import com.welravel.fbscore.utils.TransitionAnimation
import com.welravel.fbscore.utils.configureAutoSizeText
import com.welravel.fbscore.utils.replaceFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.belralin.icutils.utils.ui.EventObserver
import javax.inject.Inject

class OnboardingBottomSheetFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    var binding by fragmentViewBinding(FragmentOnboardingBottomSheetBinding::bind)

    /**
     * Lazy: reading this before onAttach has injected viewModelFactory throws
     * UninitializedPropertyAccessException.
     */
    val viewModel: OnboardingBottomSheetViewModel by viewModels {
        viewModelFactory
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as App).getAppComponent().inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        bottomSheetDialog.onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Example: with two entries, back pops to the first step, while one or zero
                    // entries let back close the dialog.
                    if (childFragmentManager.backStackEntryCount > 1) {
                        childFragmentManager.popBackStack()
                    }
                    else {
                        // The callback disables itself so the re-dispatched press reaches the
                        // dialog's own handling instead of looping back here, and it is enabled
                        // again afterwards for later presses.
                        isEnabled = false
                        bottomSheetDialog.onBackPressedDispatcher.onBackPressed()
                        isEnabled = true
                    }
                }
            },
        )
        bottomSheetDialog.setOnShowListener {
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet,
            ) as FrameLayout
            // Forces the sheet fully open on every show instead of leaving it at its default
            // state.
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
        return bottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated here and stored in the delegate, and its root becomes the
        // fragment view.
        binding = FragmentOnboardingBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed.
        viewModel.navigationEventsLiveData.observe(viewLifecycleOwner, EventObserver(OnboardingEventHandler(this, 0)))
        viewModel.fabEventsLiveData.observe(viewLifecycleOwner, EventObserver { fabState: FABState ->
            handleFabState(fabState)
        })
        binding.button.configureAutoSizeText()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This runs on every dismiss, including when the back button closes the sheet.
        super.onDismiss(dialog)
        // PREF_ONBOARDING_FINISHED: the flag isOnboardingFinished() reads
        viewModel.prefsManager.setOnboardingFinished()
        viewModel.navigator.navigate(ScoresEvent)
    }

    private fun handleFabState(fabState: FABState) {
        // The callback holds fabState, so the listener and text are applied when the show
        // completes.
        binding.button.show(FabStateChangedCallback(this, fabState))
        // A FAB already shown gets no onShown, so the sheet's FAB-state handler applies the state
        // now (and shrinks and hides the button for a hidden state).
        OnboardingEventHandler(this, 1)(fabState)
    }

    /**
     * By default a step is added to the back stack, so back from a later step returns to the
     * previous one rather than dismissing the sheet.
     */
    fun showChildFragment(
        fragment: Fragment,
        isTopLevel: Boolean = false,
        addToBackStack: Boolean = true,
        fragmentTransitionAnimation: Boolean = true,
    ) {
        replaceFragment(
            childFragmentManager,
            R.id.bottom_sheet_container,
            fragment,
            isTopLevel,
            addToBackStack,
            if (fragmentTransitionAnimation) {
                TransitionAnimation(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
            } else {
                null
            },
        )
    }

    companion object {
        /**
         * An inline getter with no backing field that lets other classes such as
         * FabStateChangedCallback refer to onboardingNext as button.
         */
        inline val FragmentOnboardingBottomSheetBinding.button: ExtendedFloatingActionButton get() = onboardingNext
    }
}
