/*
 * Describes one component dependency as a TypeKey plus integer type and injection codes, with
 * equality and hashing over all three fields. Two factories build common combinations, and
 * toString turns the codes into words.
 */
package com.quarolia.map.gpscamera.pro;

public final class Dependency {
    public final TypeKey<?> dependencyInterface;
    public final int injection;
    public final int type;

    public Dependency(Class<?> cls, int type, int injection) {
        // Wraps the class in an unqualified TypeKey, so two Dependency objects built from the same
        // class and codes are equal.
        this(TypeKey.unqualified(cls), type, injection);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Dependency)) {
            return false;
        }
        Dependency dependency = (Dependency) obj;
        return this.dependencyInterface.equals(dependency.dependencyInterface) && this.type == dependency.type && this.injection == dependency.injection;
    }

    @Override
    public int hashCode() {
        // Mixes the key hash, type and injection with xor and the multiplier 1000003 in a fixed
        // order; products wrap on int overflow, and fields that are equal under equals hash the
        // same.
        return ((((this.dependencyInterface.hashCode() ^ 1000003) * 1000003) ^ this.type) * 1000003) ^ this.injection;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Dependency{anInterface=");
        sb.append(this.dependencyInterface);
        sb.append(", type=");
        int i = this.type;
        // str starts as "deferred" and is overwritten only for injection 0 or 1, so injection 2
        // prints "deferred" and any other value throws AssertionError.
        String str = "deferred";
        // Type 1 prints "required", 0 prints "optional" and every other value prints "set" without
        // error.
        String str2 = i == 1 ? "required" : i == 0 ? "optional" : "set";
        sb.append(str2);
        sb.append(", injection=");
        int i2 = this.injection;
        if (i2 == 0) {
            str = "direct";
        } else if (i2 == 1) {
            str = "provider";
        } else if (i2 != 2) {
            throw new AssertionError(StringHelper.concat("Unsupported injection: ", i2));
        }
        sb.append(str);
        sb.append("}");
        return sb.toString();
    }

    public Dependency(TypeKey<?> typeKey, int type, int injection) {
        this.dependencyInterface = typeKey;
        this.type = type;
        this.injection = injection;
    }

    public static Dependency optionalProvider(Class<?> cls) {
        return new Dependency(cls, 0, 1);
    }

    public static Dependency requiredDirect(Class<?> cls) {
        // Type 1 with injection 0, so toString gives "Dependency{anInterface=<key>, type=required,
        // injection=direct}".
        return new Dependency(cls, 1, 0);
    }
}
