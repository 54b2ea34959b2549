// Stand-in for CameraX (the camera device can't be used here): an immutable Config: options in insertion order, each with its value and priority.
package androidx.camera.core.impl;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class OptionsBundle implements Config {
    private static final OptionsBundle EMPTY_BUNDLE = new OptionsBundle(new LinkedHashMap<>());

    /** Option to its value and priority. */
    final Map<Option<?>, Entry> options;

    OptionsBundle(Map<Option<?>, Entry> options) {
        this.options = options;
    }

    public static OptionsBundle emptyBundle() {
        return EMPTY_BUNDLE;
    }

    /** A copy of the given config. */
    public static OptionsBundle from(Config config) {
        if (config.getClass() == OptionsBundle.class) {
            return (OptionsBundle) config;
        }
        return new OptionsBundle(copyOf(config));
    }

    static Map<Option<?>, Entry> copyOf(Config config) {
        Map<Option<?>, Entry> copy = new LinkedHashMap<>();
        for (Option<?> option : config.listOptions()) {
            copy.put(option, new Entry(config.retrieveOption(option), config.getOptionPriority(option)));
        }
        return copy;
    }

    @Override
    public Set<Option<?>> listOptions() {
        // Options come out in insertion order, one priority each; CameraX's bundle sorts them by
        // id and can hold one value per priority.
        return Collections.unmodifiableSet(options.keySet());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <ValueT> ValueT retrieveOption(Option<ValueT> id) {
        Entry entry = options.get(id);
        if (entry == null) {
            throw new IllegalArgumentException("Option does not exist: " + id);
        }
        return (ValueT) entry.value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <ValueT> ValueT retrieveOption(Option<ValueT> id, ValueT valueIfMissing) {
        Entry entry = options.get(id);
        return entry == null ? valueIfMissing : (ValueT) entry.value;
    }

    @Override
    public OptionPriority getOptionPriority(Option<?> opt) {
        Entry entry = options.get(opt);
        if (entry == null) {
            throw new IllegalArgumentException("Option does not exist: " + opt);
        }
        return entry.priority;
    }

    static final class Entry {
        final Object value;
        final OptionPriority priority;

        Entry(Object value, OptionPriority priority) {
            this.value = value;
            this.priority = priority;
        }
    }
}
