// Stand-in for CameraX (the camera device can't be used here): a read-only set of options, each with a value and a priority.
package androidx.camera.core.impl;

import java.util.Set;

public interface Config {
    Set<Option<?>> listOptions();

    /** The option's value; IllegalArgumentException when the option is not set. */
    <ValueT> ValueT retrieveOption(Option<ValueT> id);

    <ValueT> ValueT retrieveOption(Option<ValueT> id, ValueT valueIfMissing);

    OptionPriority getOptionPriority(Option<?> opt);

    enum OptionPriority {
        ALWAYS_OVERRIDE,
        REQUIRED,
        OPTIONAL
    }

    /** An option key, named by its id, whose value has the given class. */
    final class Option<T> {
        private final String id;
        private final Class<?> valueClass;

        private Option(String id, Class<?> valueClass) {
            this.id = id;
            this.valueClass = valueClass;
        }

        public static <T> Option<T> create(String id, Class<?> valueClass) {
            return new Option<>(id, valueClass);
        }

        public String getId() {
            return id;
        }

        public Class<?> getValueClass() {
            return valueClass;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Option && id.equals(((Option<?>) o).id) && valueClass.equals(((Option<?>) o).valueClass);
        }

        @Override
        public int hashCode() {
            return id.hashCode() * 31 + valueClass.hashCode();
        }

        @Override
        public String toString() {
            return "Option{id=" + id + "}";
        }
    }
}
