/*
 * Marks every node this delegate describes with a click action that has a null label. The default
 * node info from super is filled first, and the action is added to it afterwards.
 */
package com.belralin.icutils.utils

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class AccessibilityActionWordDelegate : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View?, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.addAction(
            AccessibilityNodeInfo.AccessibilityAction(
                AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK.id,
                null
            )
        )
    }
}
