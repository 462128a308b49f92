/*
 * A Fragment property delegate that stores a non-null value on assignment and returns it on read.
 * Reading it before any assignment throws IllegalStateException from checkNotNull. Building it
 * registers an AutoClearedValueObserver on the fragment's lifecycle.
 */
package com.belralin.icutils.utils

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class AutoClearedValue<T : Any>(fragment: Fragment) : ReadWriteProperty<Fragment, T> {

    private var value: T? = null

    init {
        fragment.lifecycle.addObserver(AutoClearedValueObserver())
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val value = this.value
        return checkNotNull(value) { "should never call auto-cleared-value get when it might not be available" }
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
    }
}
