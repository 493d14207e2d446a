/*
 * Produces long values from a start toward an inclusive end, adding a fixed step each time. The
 * step may be negative. The constructor decides up front whether any value exists, and nextLong
 * advances until it hands out the final element.
 */
package unnamed;

import java.util.NoSuchElementException;
import kotlin.collections.LongIterator;

/**
 * 长整型范围迭代器
 * 该迭代器根据给定的起始值、终止值和步长生成一系列长整型数值。
 */
public final class LongRangeIterator extends LongIterator {
    public final long finalElement;
    // 是否存在下一个元素
    public boolean nextAvailable;
    public final long step;
    // 下一个元素
    public long next;

    // 初始化迭代器，设置起始值、终止值和步长
    public LongRangeIterator(long start, long endInclusive, long step) {
        this.step = step;
        this.finalElement = endInclusive;
        // 判断是否存在下一个元素
        boolean hasNext = true;
        // With step 3 from 1 to 7 the start is not past the end, so iteration begins at 1. With a
        // step of zero or less, a start below the end yields no values.
        if (step <= 0 ? start < endInclusive : start > endInclusive) {
            hasNext = false;
        }
        this.nextAvailable = hasNext;
        // An empty iterator parks next on the end, so the equality test in nextLong reaches the
        // throw.
        this.next = !hasNext ? endInclusive : start;
    }

    /**
     * 判断是否存在下一个元素
     *
     * @return 是否存在下一个元素
     */
    @Override
    public boolean hasNext() {
        return this.nextAvailable;
    }

    /**
     * 获取下一个元素
     *
     * @return 下一个元素
     * @throws NoSuchElementException 如果没有下一个元素
     */
    @Override
    public long nextLong() {
        long value = this.next;
        // Hitting the final element clears the flag instead of stepping. So 1, 4, 7 are returned
        // and a fourth call throws.
        if (value == this.finalElement) {
            if (!this.nextAvailable) {
                throw new NoSuchElementException();
            }
            this.nextAvailable = false;
        } else {
            this.next = this.step + value;
        }
        return value;
    }

    /**
     * 获取步长
     *
     * @return 步长
     */
    public final long getStep() {
        return this.step;
    }
}
