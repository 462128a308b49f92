/*
 * Finds every generated ViewBinding class in two packages by scanning the classpath. It calls each
 * one's static inflate(LayoutInflater) by reflection and checks that the returned root has the
 * type getRoot declares. Inflation errors are collected rather than thrown, so one run lists every
 * broken binding.
 */
package com.welravel.fbscore.databinding

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import com.welravel.fbscore.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.InvocationTargetException

/** Every binding in the build inflates its own layout and finds each view it binds. */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {

    // Merge layouts: inflated into the compound view that binds them.
    private val merged = setOf("LayoutFixtureBinding", "LayoutTeamFixtureBinding", "LayoutDatePickerViewBinding")

    /**
     * Each classpath resource for the package is opened as a File, so the package must sit in
     * directories. distinct drops names found in more than one directory.
     */
    private fun bindingClasses(pkg: String): List<Class<*>> {
        val dirs = javaClass.classLoader!!.getResources(pkg.replace('.', '/')).toList().map { File(it.toURI()) }
        return dirs.flatMap { it.list()!!.filter { name -> name.endsWith("Binding.class") } }.distinct()
            .map { Class.forName("$pkg.${it.removeSuffix(".class")}") }
    }

    @Test
    fun everyBindingInflatesItsLayout() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val classes = bindingClasses("com.welravel.fbscore.databinding") +
            bindingClasses("com.welravel.fbscore.video.databinding")
        val failures = mutableListOf<String>()
        var inflated = 0
        // Merge-layout bindings have no one-argument inflate, so getMethod would throw for them.
        for (cls in classes.filter { it.simpleName !in merged }) {
            try {
                val binding = cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
                assertTrue(cls.simpleName, binding.root.javaClass.let { cls.getMethod("getRoot").returnType.isAssignableFrom(it) })
                inflated++
            } catch (e: InvocationTargetException) {
                // InvocationTargetException wraps whatever inflate threw. A failed assertTrue is
                // not caught and ends the loop.
                failures += "${cls.simpleName}: ${e.targetException}"
            }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
        // Guards against a scan that finds few or no classes, which would let the failure check
        // pass with nothing tested.
        assertTrue("only $inflated bindings", inflated > 60)
    }
}
