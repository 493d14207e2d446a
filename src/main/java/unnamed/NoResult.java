package unnamed;

/** The "no value" result of a lambda (Kotlin's Unit). */
public final class NoResult {
    public static final NoResult INSTANCE = new NoResult();

    private NoResult() {
    }
}
