package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's parameter null check (Intrinsics) under the names part of the code uses. */
public final class ParameterChecks {
    private ParameterChecks() {
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
