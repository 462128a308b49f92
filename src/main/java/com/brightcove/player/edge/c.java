/*
 * Binds a catalog and a string to one of seven static catalog calls chosen by an int, and runs
 * that call only when call() is invoked.
 */
package com.brightcove.player.edge;

import java.util.concurrent.Callable;

public final class c implements Callable {
    public final AbstractOfflineCatalog t;
    public final String D;

    public c(AbstractOfflineCatalog abstractOfflineCatalog, String str, int i) {
        s = i;
        t = abstractOfflineCatalog;
        D = str;
    }

    @Override
    public final Object call() {
        // D is read once before the switch because every branch passes the same string; values
        // outside 0 to 5, negatives included, reach m.
        String str = D;
        switch (s) {
            case 0:
                return AbstractOfflineCatalog.n(t, str);
            case 1:
                return AbstractOfflineCatalog.f(t, str);
            case 2:
                return AbstractOfflineCatalog.d(t, str);
            case 3:
                return AbstractOfflineCatalog.p(t, str);
            case 4:
                return AbstractOfflineCatalog.o(t, str);
            case 5:
                return AbstractOfflineCatalog.j(t, str);
            default:
                return AbstractOfflineCatalog.m(t, str);
        }
    }

    public final int s;
}
