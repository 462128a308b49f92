/*
 * Stand-in for androidx.viewbinding:viewbinding (served from Google's repository only, not reachable here):
 * the interface that the app's view-binding classes implement.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
