package com.welravel.digitalcontentsdk.video.velmenix.player;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.welravel.digitalcontentsdk.core.CoreSDK;
import com.welravel.digitalcontentsdk.video.velmenix.messages.ErrorNotification;
import com.welravel.digitalcontentsdk.video.velmenix.messages.PlayCompleted;
import com.welravel.digitalcontentsdk.video.velmenix.messages.PlayStarted;
import com.welravel.digitalcontentsdk.video.velmenix.messages.PlayStateChanged;
import com.welravel.digitalcontentsdk.video.velmenix.messages.SeekCompleted;
import com.welravel.digitalcontentsdk.video.velmenix.messages.VelmenixNotification;
import com.welravel.digitalcontentsdk.video.velmenix.model.VelmenixPlayParams;
import com.welravel.digitalcontentsdk.video.velmenix.view.VelmenixPlayerView;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayerControllerTest {
    public static class Recorder {
        final List<String> events = new ArrayList<>();

        @Subscribe
        public void onEvent(VelmenixNotification n) {
            events.add(n.getClass().getSimpleName() + ":" + n.getPlayerState());
        }
    }

    @Test
    public void postsPlayerEventsOnTheBus() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VelmenixPlayerView view = new VelmenixPlayerView(activity);
        view.initialise(new VelmenixPlayParams.Builder("provider", "example.com", "embed-1")
                .setFullScreenButtonVisible(true).setHandlePlayerErrors(true).build());
        Recorder recorder = new Recorder();
        CoreSDK.getEventBusWrapper().register(recorder);

        view.play(0);
        view.pause();
        view.play(60000);
        view.setEmbedCode(null);
        view.release();
        view.play();
        CoreSDK.getEventBusWrapper().unregister(recorder);

        assertEquals(List.of("PlayStateChanged:READY", "PlayStateChanged:PLAYING", "PlayStarted:PLAYING",
                "SeekCompleted:PLAYING", "PlayStateChanged:PAUSED", "PlayStateChanged:PLAYING", "SeekCompleted:PLAYING",
                "PlayStateChanged:READY", "PlayCompleted:READY", "PlayStateChanged:INIT", "PlayStateChanged:ERROR",
                "ErrorNotification:ERROR"), recorder.events);
    }
}
