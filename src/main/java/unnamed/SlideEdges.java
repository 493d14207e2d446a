/*
 * Singleton whose toEdge turns the integer edge constants 1 to 6 into matching Edge values. Zero,
 * the NONE constant, and any other number fall through to Edge.NONE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SlideEdges {

    /**
     * Maps an edge constant to its {@link Edge}; unknown values map to {@link Edge#NONE}.
     */
    @NotNull
    public final Edge toEdge(int edge) {
        // Each case label uses the constants declared below, so changing one of their values
        // changes which integer maps to that edge.
        switch (edge) {
            case TOP:
                return Edge.TOP;
            case BOTTOM:
                return Edge.BOTTOM;
            case LEFT:
                return Edge.LEFT;
            case RIGHT:
                return Edge.RIGHT;
            case START:
                return Edge.START;
            case END:
                return Edge.END;
        }
        return Edge.NONE;
    }

    public static final int LEFT = 3;

    public static final int TOP = 1;

    public static final int RIGHT = 4;

    public static final int BOTTOM = 2;

    public static final int START = 5;

    public static final int END = 6;

    public static final int NONE = 0;

    @NotNull
    public static final SlideEdges INSTANCE = new SlideEdges();

    /**
     * The private constructor leaves INSTANCE as the only object of this class.
     */
    private SlideEdges() {
    }
}
