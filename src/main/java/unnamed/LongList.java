package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class LongList extends ResizableList<long[]> {
    @NonNull2
    public final long[] elements;

    public LongList(int initialCapacity) {
        super(initialCapacity);
        this.elements = new long[initialCapacity];
    }

    public final void add(long value) {
        long[] array = this.elements;
        int currentIndex = index();
        setIndex(currentIndex + 1);
        array[currentIndex] = value;
    }

    @Override
    public int getSize(@NonNull2 long[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    @NonNull2
    public final long[] toArray() {
        return copyInto(this.elements, new long[capacity()]);
    }
}
