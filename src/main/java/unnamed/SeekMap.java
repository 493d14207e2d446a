/*
 * Declares time-keyed queries: adjusted seek time, seek points, offsets, segment counts, remaining
 * time.
 */
package unnamed;

public interface SeekMap {
    long adjustSeekTimeUs(long timeUs, long durationUs);

    long getDurationUs();

    RangedUri getSeekPoints(long timeUs);

    long getStartOffset(long timeUs);

    int getSegmentCount(long timeUs);

    boolean isSeekable();

    long getRemainingUs(long timeUs, long positionUs);
}
