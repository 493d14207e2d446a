package unnamed;

/** A source of time points (Kotlin's TimeSource); MonotonicProvider reads System.nanoTime(). */
public interface TimeProvider {
    TimePoint markNow();

    final class MonotonicProvider {
        public static final MonotonicProvider INSTANCE = new MonotonicProvider();

        public long readNow() {
            return System.nanoTime();
        }

        public static final class Marks {
            public static long elapsedSince(long start) {
                return System.nanoTime() - start;
            }
        }
    }
}
