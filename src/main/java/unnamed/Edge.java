/*
 * Enum of seven edge constants, beginning with NONE.
 */
package unnamed;

public enum Edge {
    NONE, TOP, BOTTOM, LEFT, RIGHT, START, END
}
