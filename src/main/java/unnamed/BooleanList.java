/*
 * Collects booleans one at a time into a preallocated array, advancing the position kept by the
 * Kotlin spread builder, and copies the filled part into a new array sized by size().
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PrimitiveSpreadBuilder;
public final class BooleanList extends PrimitiveSpreadBuilder<boolean[]> {
  
  public final @NonNull boolean[] values;
  
  public BooleanList(final int size) {
    super(size);
    values = new boolean[size];
  }
  
  public final void add(final boolean value) {
    boolean[] values = this.values;
    int position = getPosition();
    setPosition(position + 1);
    values[position] = value;
  }
  
  @Override
  public int getSize(@NonNull final boolean[] array) {
    Intrinsics.checkNotNullParameter(array, "<this>");
    return array.length;
  }
  
  public final @NonNull boolean[] toArray() {
    return toArray(values, new boolean[size()]);
  }
}
