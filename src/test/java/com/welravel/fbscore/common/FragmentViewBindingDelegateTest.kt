/*
 * Checks that fragmentViewBinding builds a binding from the fragment's view on first read and
 * returns that same binding while the view lives. It then checks that the binding is cleared when
 * a detach destroys the view, and that a new one is built over the new view after reattaching.
 * ButtonFragment inflates layout_button itself, so the delegate only binds a view that already
 * exists.
 */
package com.welravel.fbscore.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.welravel.fbscore.R
import com.welravel.fbscore.databinding.LayoutButtonBinding
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FragmentViewBindingDelegateTest {

    class ButtonFragment : Fragment() {
        /**
         * The delegate is kept as a field so the test can read its binding field directly, beside
         * the delegated property.
         */
        val delegate = fragmentViewBinding(LayoutButtonBinding::bind)
        val binding by delegate

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
            inflater.inflate(R.layout.layout_button, container, false)
    }

    @Test
    fun bindingIsCachedPerViewAndDroppedWhenTheViewIsDestroyed() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ButtonFragment()
        // commitNow runs the transaction synchronously, so the fragment's view exists before the
        // first read below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val first = fragment.binding
        assertSame(first, fragment.binding)
        assertSame(fragment.requireView(), first.root)

        // Detaching destroys the fragment's view but keeps the fragment, and that is the point
        // where the cached binding must go.
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        assertNull(fragment.delegate.binding)

        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        assertNotSame(first, fragment.binding)
        assertSame(fragment.requireView(), fragment.binding.root)
    }
}
