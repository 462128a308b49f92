/*
 * Holds the outer callback wrapper, a Callback and a result object taken at construction, and
 * passes that result on when run. Both paths report against the ExecutorCallbackCall reached
 * through this$0.this$0, not the raw delegate.
 */
package retrofit2;

import java.io.IOException;

/** Delivers a call's response (variant 0) or failure (other variants) to its callback. */
public final class ResponseDelivery implements Runnable {
    public final int variant;
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 this$0;
    public final Callback val$callback;
    public final Object val$result;

    public ResponseDelivery(DefaultCallAdapterFactory$ExecutorCallbackCall$1 dcet, Callback cb, Object result, int variant) {
        this.variant = variant;
        this.this$0 = dcet;
        this.val$callback = cb;
        this.val$result = result;
    }

    @Override public void run() {
        switch (variant) {
            case 0:
                {
                    Response response = (Response) this.val$result;
                    DefaultCallAdapterFactory.ExecutorCallbackCall call = this$0.this$0;
                    // A cancel that lands after the response arrived but before this runnable runs
                    // still becomes an IOException failure, so onResponse is skipped for a call
                    // cancelled by then.
                    if (call.delegate.isCanceled()) {
                        val$callback.onFailure(call, new IOException("Canceled"));
                    } else {
                        val$callback.onResponse(call, response);
                    }
                    return;
                }
            default:
                {
                    // The result must be a Throwable, and any other object throws
                    // ClassCastException before the callback runs.
                    Throwable error = (Throwable) this.val$result;
                    val$callback.onFailure(this$0.this$0, error);
                    return;
                }
        }
    }
}
