/*
 * Runnable bound to a ComponentActivity whose s picks the action: 0 calls invalidateOptionsMenu so
 * the menu is rebuilt, and any other value passes the activity to the static ComponentActivity.v.
 */
package androidx.activity;

public final class a_2 implements Runnable {
    public final int s;
    public final ComponentActivity t;

    public a_2(ComponentActivity componentActivity, int i) {
        this.s = i;
        this.t = componentActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.s;
        ComponentActivity componentActivity = this.t;
        switch (i) {
            case 0:
                int j = ComponentActivity.c0;
                componentActivity.invalidateOptionsMenu();
                break;
            default:
                ComponentActivity.v(componentActivity);
                break;
        }
    }
}
