package unnamed;

/** A point taken from a TimeProvider (Kotlin's TimeMark). */
public interface TimePoint {
    long elapsedNow();
}
