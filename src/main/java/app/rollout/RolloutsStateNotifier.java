/*
 * Wraps one RolloutsState and its subscriber in a Runnable, so that running it calls
 * onRolloutsStateChanged with the captured state.
 */
package app.rollout;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class RolloutsStateNotifier implements Runnable {
    public final int mode;
    public final RolloutsStateSubscriber subscriber;
    public final RolloutsState state;

    /**
     * The constructor takes subscriber, state, mode, which differs from the order the fields are
     * declared in.
     */
    public RolloutsStateNotifier(RolloutsStateSubscriber rolloutsStateSubscriber, RolloutsState rolloutsState, int mode) {
        this.mode = mode;
        this.subscriber = rolloutsStateSubscriber;
        this.state = rolloutsState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both branches make the same call, so the subscriber is notified exactly once per run
        // whatever the mode.
        switch (this.mode) {
            case 0:
                this.subscriber.onRolloutsStateChanged(this.state);
                return;
            default:
                this.subscriber.onRolloutsStateChanged(this.state);
                return;
        }
    }
}
