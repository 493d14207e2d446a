/*
 * Supplies two shared marker objects, each a kotlinx Symbol, whose identity sets them apart from
 * ordinary values; reset and release do nothing.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.internal.Symbol;

public final class DecisionSentinels {
    public static final Object NO_DECISION =
            new Symbol("NO_DECISION");

    @NotNull
    @Marker
    public static final Object RETRY_ATOMIC =
            new Symbol("RETRY_ATOMIC");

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
