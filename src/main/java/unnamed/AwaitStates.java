/*
 * Supplies two shared Symbol markers through pending() and resumed(). Each is a single instance,
 * so states can be compared by identity.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

/** The two marker states of AwaitState's slot. */
final class AwaitStates {
    private static final Object PENDING = new Symbol("PENDING");
    private static final Object RESUMED = new Symbol("RESUMED");

    private AwaitStates() {
    }

    static Object pending() {
        return PENDING;
    }

    static Object resumed() {
        return RESUMED;
    }
}
