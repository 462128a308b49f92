/*
 * Contract for wrappers that pass a data-change notification on to a list adapter.
 */
package com.welravel.digitalcontentsdk.advertising.sharethrough;

public interface SharethroughAdapter {
    void notifyDataSetChanged();
}
