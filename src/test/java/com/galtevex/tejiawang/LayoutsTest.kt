/*
 * Walks every field of the generated R.layout class and keeps those that resolve to a layout under
 * the app package. Each kept layout is inflated in the Theme_Default theme through its view
 * binding class when one exists, or with a plain inflater otherwise. The number of layouts that
 * have a binding must be exactly 57.
 */
package com.galtevex.tejiawang

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Every layout the app names inflates in the app theme, and its binding finds all its views. */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Default))
        val bound = mutableListOf<String>()
        for (field in R.layout::class.java.fields) {
            val id = field.getInt(null)
            // Skips any field that getIdentifier does not resolve under the app package.
            if (RuntimeEnvironment.getApplication().resources.getIdentifier(field.name, "layout", APP_PACKAGE) == 0) continue
            // The binding name comes from the snake-case layout name: dialog_agreement gives
            // DialogAgreementBinding.
            val binding = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            val cls = runCatching { Class.forName("$APP_PACKAGE.databinding.$binding") }.getOrNull()
            if (cls == null) {
                inflater.inflate(id, null)
            } else {
                // The binding's inflate(LayoutInflater) is static, so it is invoked with a null
                // receiver. It throws if a view the binding requires is missing.
                cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                bound += binding
            }
        }
        // If the check fails, the message lists the bound names.
        assertTrue(bound.toString(), bound.size == 57)
    }

    private companion object {
        const val APP_PACKAGE = "com.galtevex.tejiawang"
    }
}
