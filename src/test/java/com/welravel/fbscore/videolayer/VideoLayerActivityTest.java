package com.welravel.fbscore.videolayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.welravel.digitalcontentsdk.core.CoreSDK;
import com.welravel.fbscore.R;
import com.welravel.fbscore.videos.PlayerParams;
import com.welravel.fbscore.videos.VideoItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VideoLayerActivityTest {

    private static VideoItem video(String id) {
        return new VideoItem(id, "cat", "src", "Goals " + id, "vel", null, false);
    }

    @Test
    public void listOpensOnTheChosenVideoAndHidesWhileThePlayerIsFullscreen() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), VideoLayerActivity.class)
                .putExtra("PLAYER_PARAMS_LIST", new PlayerParams(Arrays.asList(video("a"), null, video("b"))))
                .putExtra("VIDEO_INDEX", 2);
        VideoLayerActivity activity = Robolectric.buildActivity(VideoLayerActivity.class, intent).setup().get();

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(1, activity.selectedIndex);
        assertTrue(activity.videos.get(1).isPlaying());

        CoreSDK.getEventBusWrapper().post(new FullscreenEvent(true));
        assertEquals(View.GONE, list.getVisibility());
        CoreSDK.getEventBusWrapper().post(new FullscreenEvent(false));
        assertEquals(View.VISIBLE, list.getVisibility());
    }
}
