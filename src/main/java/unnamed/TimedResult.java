package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A result with the time taken to compute it (Kotlin's TimedValue). */
public final class TimedResult<T> {
    public final T value;
    public final long duration;

    public TimedResult(T value, long duration, DefaultConstructorMarker marker) {
        this.value = value;
        this.duration = duration;
    }
}
