/*
 * A final class with no members, instantiable only through its implicit constructor.
 */
package unnamed;

public final class EmptyToken {}
