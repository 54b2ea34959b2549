// Stand-in for CameraX (the camera device can't be used here): an OptionsBundle that options can be inserted into.
package androidx.camera.core.impl;

import java.util.LinkedHashMap;

public final class MutableOptionsBundle extends OptionsBundle {
    private MutableOptionsBundle(java.util.Map<Option<?>, Entry> options) {
        super(options);
    }

    public static MutableOptionsBundle create() {
        return new MutableOptionsBundle(new LinkedHashMap<>());
    }

    /** A mutable copy of the given config. */
    public static MutableOptionsBundle from(Config config) {
        return new MutableOptionsBundle(copyOf(config));
    }

    /** Sets the option's value and priority, replacing what was there. */
    public <ValueT> void insertOption(Option<ValueT> option, OptionPriority priority, ValueT value) {
        options.put(option, new Entry(value, priority));
    }
}
