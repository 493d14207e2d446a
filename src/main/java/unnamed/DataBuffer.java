/*
 * Empty interface with no members, so it adds nothing for an implementer to supply.
 */
package unnamed;

public interface DataBuffer {
}
