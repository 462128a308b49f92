package lib.playback.control;

/**
 * Whether an older-app screen is playing video in the foreground: set when its player starts, and
 * cleared when it pauses, is scrolled away or the screen goes to the background.
 */
public final class PlaybackState {

    private static volatile boolean playing;

    private PlaybackState() {
    }

    public static void onPlaybackStarted() {
        playing = true;
    }

    public static void onPlaybackStopped() {
        playing = false;
    }

    public static boolean isPlaying() {
        return playing;
    }
}
