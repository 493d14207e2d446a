/*
 * Empty marker interface; it declares no members to implement.
 */
package unnamed;

public interface ResettableState {
}
