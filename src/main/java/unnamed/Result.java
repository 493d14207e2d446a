package unnamed;

import androidx.annotation.NonNull;

/** kotlin.Result's inline success factory as Java can call it: a successful Result is the value itself. */
public final class Result {
    @NonNull
    public static final Companion Companion = new Companion();

    private Result() {
    }

    public static Object success(Object value) {
        return value;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
