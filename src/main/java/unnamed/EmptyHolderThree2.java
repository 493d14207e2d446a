/*
 * An empty final class: it cannot be subclassed and declares nothing.
 */
package unnamed;

public final class EmptyHolderThree2 {
}
