/*
 * Exposes the lines of a BufferedReader as a lazy Kotlin Sequence, reading one line per step.
 * Every call to iterator() makes a new LineIterator over the same shared reader. A second pass
 * therefore continues where the first stopped instead of starting over. The stream is never closed
 * here, so the caller keeps ownership of the reader.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import java.io.BufferedReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class LineSequence implements Sequence<String> {
    @NotNull
    public final BufferedReader reader;

    public LineSequence(@NotNull BufferedReader reader) {
        this.reader = reader;
    }

    @Override
    @NotNull
    public Iterator<String> iterator() {
        return new LineIterator();
    }

    private final class LineIterator implements Iterator<String>, KMappedMarker {
        @Nullable
        public String nextLine;
        public boolean endReached;

        LineIterator() {
        }

        @Override
        public boolean hasNext() {
            // A line already read by an earlier hasNext is kept until next takes it. Repeated
            // hasNext calls therefore never skip lines.
            if (this.nextLine != null) {
                return true;
            } else if (this.endReached) {
                return false;
            } else {
                try {
                    nextLine = reader.readLine();
                } catch (IOException e) {
                    // The IOException escapes unchecked and unwrapped, because Iterator.hasNext
                    // cannot declare it.
                    throw rethrow(e);
                }
                if (nextLine == null) {
                    endReached = true;
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        @NotNull
        public String next() {
            if (!this.hasNext()) {
                throw new NoSuchElementException();
            } else {
                String answer = nextLine;
                // Clearing the cached line makes the following hasNext read a fresh line.
                nextLine = null;
                return answer;
            }
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        // Rethrows a checked exception unchanged without declaring it.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
