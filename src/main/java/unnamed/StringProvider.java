/*
 * Supplies a String, declared non-null, each time get is called.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface StringProvider {
   @NonNull
   String get();
}
