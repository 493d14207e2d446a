/*
 * Implements SeekMap for content reported as zero-length and single-segment. Every seek resolves
 * to the one stored chunkIndex, and offsets and remaining time are always 0.
 */
package unnamed;

public final class ZeroDurationSeekMap implements SeekMap {
    public final RangedUri chunkIndex;

    public ZeroDurationSeekMap(RangedUri chunkIndex) {
        this.chunkIndex = chunkIndex;
    }

    @Override
    public long adjustSeekTimeUs(long timeUs, long durationUs) {
        // Any requested time becomes the duration; with timeUs 5000 and durationUs 0, the result
        // is 0.
        return durationUs;
    }

    @Override
    public long getDurationUs() {
        return 0L;
    }

    @Override
    public RangedUri getSeekPoints(long timeUs) {
        return chunkIndex;
    }

    @Override
    public long getStartOffset(long timeUs) {
        return 0L;
    }

    @Override
    public int getSegmentCount(long timeUs) {
        return 1;
    }

    @Override
    public boolean isSeekable() {
        // Reports the content as seekable even though every seek maps to the same chunk.
        return true;
    }

    @Override
    public long getRemainingUs(long timeUs, long positionUs) {
        return 0L;
    }

}
