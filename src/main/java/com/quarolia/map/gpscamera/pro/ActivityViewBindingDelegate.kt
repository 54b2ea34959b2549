/*
 * Lazily inflates a view binding for an Activity on first property read, by calling the binding
 * class's static inflate(LayoutInflater) through reflection, and installs its root as the content
 * view.
 */
package com.quarolia.map.gpscamera.pro

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ActivityViewBindingDelegate<T : ViewBinding>(val viewBindingClass: Class<T>) :
    ReadOnlyProperty<Activity, T> {
    var binding: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        return binding
            ?: (viewBindingClass
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, thisRef.layoutInflater) as T)
                .also {
                    thisRef.setContentView(it.root)
                    // Cached so later reads skip inflation and setContentView.
                    binding = it
                }
    }
}
