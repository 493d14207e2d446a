/*
 * Collects long values into a fixed-size array, using the position counter kept by the Kotlin
 * PrimitiveSpreadBuilder base class, and copies the filled part out on request.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PrimitiveSpreadBuilder;
public final class LongList extends PrimitiveSpreadBuilder<long[]> {
    @NotNull
    public final long[] elements;

    public LongList(int initialCapacity) {
        super(initialCapacity);
        this.elements = new long[initialCapacity];
    }

    /**
     * The array never grows. Adding beyond initialCapacity throws ArrayIndexOutOfBoundsException,
     * and by then the position has already been advanced.
     */
    public final void add(long value) {
        long[] array = this.elements;
        int currentIndex = getPosition();
        setPosition(currentIndex + 1);
        array[currentIndex] = value;
    }

    @Override
    public int getSize(@NotNull long[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    @NotNull
    public final long[] toArray() {
        // Sizes the destination array with the base class's size() and lets the base class's
        // toArray fill it.
        return toArray(this.elements, new long[size()]);
    }
}
