package unnamed;

import kotlin.reflect.KProperty1;

/** Kotlin's Reflection.property1 for PropertyReferenceBase: without kotlin-reflect the reference is its own KProperty1. */
public final class Reflection {
    public static KProperty1 property1(PropertyReferenceBase p) {
        return p;
    }
}
