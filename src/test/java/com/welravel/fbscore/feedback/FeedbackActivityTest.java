package com.welravel.fbscore.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.welravel.fbscore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void submitChecksTheBoundFormFields() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        activity.firstName.setText("Ann");
        activity.lastName.setText("Lee");
        activity.email.setText("not-an-address");

        activity.findViewById(R.id.btn_submit_feedback).performClick();
        // ButterKnife's debounce turns clicks back on from a main-looper post, which a test's end would drop
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

        assertNull(activity.firstName.getError());
        assertEquals(activity.getString(R.string.validemail), activity.email.getError().toString());
        assertEquals(activity.getString(R.string.required), activity.comments.getError().toString());
    }
}
