package core.common.app.ui;

import androidx.fragment.app.Fragment;

/**
 * A fragment shown as a screen of its own on a back stack, under its tag.
 */
public abstract class ScreenFragment extends Fragment {

    public String getFragmentTag() {
        return getClass().getSimpleName();
    }
}
