/*
 * Frame callback that, on its frame, posts a mode-0 b task for the stored context to the main
 * looper after a random delay, using Handler28Impl on API 28 and above.
 */
package androidx.profileinstaller;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.Random;

public final class a_2 implements Choreographer.FrameCallback {
    public final Context s;

    public a_2(ProfileInstallerInitializer initializer, Context context) {
        this.s = context;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        // nextInt(1000) yields 0 to 999, so the post is delayed by 5000 to 5999 ms.
        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= 28 ? ProfileInstallerInitializer.Handler28Impl.a(Looper.getMainLooper()) : new Handler(Looper.getMainLooper())).postDelayed(new b(this.s, 0), 5000 + new Random().nextInt(Math.max(1000, 1)));
    }
}
