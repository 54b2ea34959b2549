/*
 * Wraps a component's own factory so that creating the component runs inside an Android trace
 * section labelled with the given name.
 */
package com.quarolia.map.gpscamera.pro;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/** A named component's factory that creates the component inside a trace section under its name. */
public final class NamedFactory implements ComponentFactory<Object> {
    public final String name;
    public final Component<?> component;

    public NamedFactory(String name, Component<?> component) {
        this.name = name;
        this.component = component;
    }

    @Override
    public Object create(ComponentContainer container) {
        // The section is ended in finally, so beginSection and endSection stay paired on this
        // thread even when the wrapped factory throws.
        Trace.beginSection(name);
        try {
            return component.getFactory().create(container);
        } finally {
            Trace.endSection();
        }
    }
}
