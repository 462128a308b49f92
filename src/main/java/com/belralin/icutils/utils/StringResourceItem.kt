/*
 * Equality and hash follow formatArgs contents through Arrays, so equal arguments match and two
 * items without arguments are equal.
 */
package com.belralin.icutils.utils

import java.util.Arrays

open class StringResourceItem(private val formatArgs: Array<out Any>? = null) {

    override fun equals(other: Any?): Boolean {
        return other is StringResourceItem && Arrays.equals(formatArgs, other.formatArgs)
    }

    override fun hashCode(): Int {
        return Arrays.hashCode(formatArgs)
    }
}
