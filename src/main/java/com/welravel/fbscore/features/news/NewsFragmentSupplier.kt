package com.welravel.fbscore.features.news

import androidx.fragment.app.Fragment

// mode 0 reads the basket id, 1 and any other mode hand out the view model factory, 2 retries loading
class NewsFragmentSupplier(private val mode: Int, private val fragment: Fragment) : () -> Any {
    /**
     * Modes 0 to 2 require a NewsFragment and other modes a NewsPagerFragment. A mismatch throws
     * ClassCastException.
     */
    override fun invoke(): Any =
        when (mode) {
            // Throws IllegalArgumentException when the arguments or the ARG_BASKET_ID entry are
            // missing.
            0 -> requireNotNull((fragment as NewsFragment).arguments?.getString("ARG_BASKET_ID"))
            1 -> (fragment as NewsFragment).viewModelFactory
            2 -> {
                val newsFragment = fragment as NewsFragment
                newsFragment.viewModel.loadBasket(newsFragment.basketId)
                Unit
            }
            else -> (fragment as NewsPagerFragment).viewModelFactory
        }
}
