package com.welravel.fbscore.features.more

import androidx.appcompat.app.AppCompatActivity
import com.welravel.fbscore.R
import com.welravel.fbscore.databinding.FragmentMoreBinding
import com.welravel.fbscore.utils.NavigationEvent
import com.welravel.fbscore.utils.Navigator
import com.welravel.fbscore.utils.NotificationsEvent
import com.welravel.fbscore.utils.SoftwareLicensesEvent
import com.welravel.fbscore.utils.WebEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The More tab through the app's DI: its rows in order, ending with the version, each row sending its screen's event. */
@RunWith(RobolectricTestRunner::class)
class MoreFragmentTest {

    @Test
    fun rowsOpenTheirScreens() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val more = MoreFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, more).commitNow()
        val adapter = FragmentMoreBinding.bind(more.requireView()).moreList.adapter as MoreAdapter
        val deadline = System.currentTimeMillis() + 15_000
        while (adapter.itemCount == 0 && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(); Thread.sleep(20)
        }

        val cells = adapter.currentList.filterIsInstance<MoreAdapter.Item.MoreCell>()
        assertEquals(15, cells.size)
        assertEquals(MoreAdapter.Item.VersionName, adapter.currentList.last())
        val sent = mutableListOf<NavigationEvent>()
        val subscription = Navigator.eventSubject.subscribe { sent += it }
        listOf(R.string.how_to_watch_trigger_text, R.string.notification_settings_trigger_text, R.string.licences_trigger_text)
            .forEach { title -> cells.first { it.titleRes == title }.action() }
        subscription.dispose()

        assertEquals(listOf(WebEvent(R.string.how_to_watch_url), NotificationsEvent, SoftwareLicensesEvent), sent)
    }
}
