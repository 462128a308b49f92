package com.welravel.fbscore.util;

import androidx.core.text.HtmlCompat;

/**
 * Text of the older feed that may carry HTML markup (bold, entities), made displayable.
 */
public final class HtmlFormatter {

    private HtmlFormatter() {
    }

    public static CharSequence format(String text) {
        return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
