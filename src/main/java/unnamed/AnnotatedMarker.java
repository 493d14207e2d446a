/*
 * Declares an empty interface that extends BaseMarker and carries three annotations.
 */
package unnamed;

import kotlin.SinceKotlin;

@InterfaceMarker
@SinceKotlin(version = "1.3")
@TypeMarker
public interface AnnotatedMarker extends BaseMarker {
}
