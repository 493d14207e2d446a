package unnamed;

public final class DecisionSentinels {
    public static final Object NO_DECISION =
            new Sentinel("NO_DECISION");

    @NotNull
    @Marker
    public static final Object RETRY_ATOMIC =
            new Sentinel("RETRY_ATOMIC");

    public static void reset() {
        // Empty
    }

    public static void release() {
        // Empty
    }

    public static Object getNoDecision() {
        return NO_DECISION;
    }
}
