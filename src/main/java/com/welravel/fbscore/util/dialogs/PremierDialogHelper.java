/*
 * Builds and shows a titled alert dialog with an OK button and returns the shown dialog. When an
 * href is given, OK opens that address with an ACTION_VIEW intent. Otherwise OK only closes the
 * dialog.
 */
package com.welravel.fbscore.util.dialogs;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.welravel.fbscore.R;

/**
 * The offer to watch with the sports subscription: a dialog whose button opens the offer's page,
 * where there is one.
 */
public final class PremierDialogHelper {

    private PremierDialogHelper() {
    }

    public static AlertDialog show(Fragment fragment) {
        // Passes a null href, so this form gets a plain OK with the standard watch-premier title.
        return show(fragment, null, fragment.getString(R.string.watch_premier_title));
    }

    public static AlertDialog show(final Fragment fragment, final String href, String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext()).setTitle(title);
        // The lambda captures href, which is why the parameter is final. Uri.parse runs only when
        // OK is tapped.
        if (href != null) {
            builder.setPositiveButton(android.R.string.ok, (dialog, which) ->
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(href))));
        } else {
            builder.setPositiveButton(android.R.string.ok, null);
        }
        return builder.show();
    }
}
