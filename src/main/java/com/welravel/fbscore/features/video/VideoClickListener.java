/*
 * Click listener that ignores the clicked View and passes the Video captured at construction to
 * the supplied handler, so each instance is tied to one video.
 */
package com.welravel.fbscore.features.video;

import android.view.View;

import com.welravel.fbscore.video.Video;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VideoClickListener implements View.OnClickListener {

    public final Video video;

    public final Function1<Video, Unit> clickHandler;

    public VideoClickListener(Video video, Function1<Video, Unit> clickHandler) {
        this.clickHandler = clickHandler;
        this.video = video;
    }

    @Override
    public final void onClick(View view) {
        clickHandler.invoke(this.video);
    }
}
