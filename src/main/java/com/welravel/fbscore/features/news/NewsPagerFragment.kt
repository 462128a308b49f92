/*
 * Shows news baskets as swipeable pages. The view model loads the basket list, the view observes
 * its state, and the pager adapter turns each page into a news fragment for that basket. The
 * adapter records each fragment it creates by position, so a reselect of this screen can be passed
 * on to the page now showing. Dependencies are injected in onAttach, which must run before the
 * view model is first read, because its factory comes from that injection.
 */
package com.welravel.fbscore.features.news

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welravel.fbscore.App
import com.welravel.fbscore.common.fragmentViewBinding
import com.welravel.fbscore.databinding.FragmentNewsPagerBinding
import com.welravel.fbscore.entities.NewsPage
import com.welravel.fbscore.features.main.OnFragmentReselectedListener
import com.belralin.icutils.utils.observeChanges
import javax.inject.Inject

class NewsPagerFragment : Fragment(), OnFragmentReselectedListener {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: NewsPagerViewModel by viewModels { viewModelFactory }
    var binding by fragmentViewBinding(FragmentNewsPagerBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as App).appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading runs in onCreate rather than onViewCreated, so a view rebuilt from the back
        // stack reuses the state already loaded instead of fetching again.
        viewModel.loadNewsBaskets()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNewsPagerBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The renderer builds the pager adapter (tied to the view lifecycle) and the tabs once
        // the baskets are known.
        viewModel.state.observeChanges(viewLifecycleOwner, NewsPagerRenderer(this, 0))
    }

    override fun onFragmentReselected() {
        // Checks that the fragment is attached before binding is read.
        if (isAdded) {
            val position = binding.viewPager.currentItem
            val adapter = binding.viewPager.adapter
            if (adapter is NewsPagerAdapter) {
                // The lookup returns null when no fragment was recorded for this position, and the
                // type check then skips the call.
                adapter.fragmentsByPosition[position].let {
                    if (it is OnFragmentReselectedListener) {
                        it.onFragmentReselected()
                    }
                }
            }
        }
    }

    class NewsPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        val pages: List<NewsPage>
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {

        /**
         * The most recently created fragment for each pager position.
         */
        val fragmentsByPosition = hashMapOf<Int, Fragment>()

        override fun getItemCount(): Int = pages.size

        /**
         * For example, pages [A, B] give position 1 a news fragment for B's basketId, and
         * fragmentsByPosition[1] is replaced each time the pager creates that page again.
         */
        override fun createFragment(position: Int): Fragment {
            val basketId = pages[position].basketId
            return NewsFragment.newInstance(basketId, true).also {
                fragmentsByPosition[position] = it
            }
        }
    }

    companion object
}
