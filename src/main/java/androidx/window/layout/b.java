/*
 * Consumer that forwards every received WindowLayoutInfo into the producer scope through u; both
 * values of s take the same path.
 */
package androidx.window.layout;

import androidx.core.util.Consumer;

import kotlinx.coroutines.channels.ProducerScope;

public final class b implements Consumer {
    public final int s;
    public final ProducerScope t;

    public b(ProducerScope producerScope, int i) {
        this.s = i;
        this.t = producerScope;
    }

    @Override
    public final void accept(Object value) {
        switch (this.s) {
            case 0:
                this.t.u((WindowLayoutInfo) value);
                return;
            default:
                this.t.u((WindowLayoutInfo) value);
                return;
        }
    }
}
