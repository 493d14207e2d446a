/*
 * Immutable pair of two values compared by value: two pairs are equal only if both are exactly
 * Pair and each part is equal, or both are null.
 */
package unnamed;

public final class Pair<A, B> {
    public final A first;

    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public static <A, B> Pair<A, B> of(A a, B b) {
        return new Pair<>(a, b);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing classes exactly means an object of any other class is never equal, even if it
        // holds the same two values.
        if (Pair.class != obj.getClass()) {
            return false;
        }
        Pair<?, ?> other = (Pair<?, ?>) obj;
        if (this.first == null) {
            if (other.first != null) {
                return false;
            }
        } else if (!this.first.equals(other.first)) {
            return false;
        }
        if (this.second == null) {
            if (other.second != null) {
                return false;
            }
        } else if (!this.second.equals(other.second)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int prime = 31;
        int result = 1;
        // Null parts count as 0. With both parts null: 31 * 1 + 0 = 31, then 31 * 31 + 0 = 961.
        result = prime * result + (this.first == null ? 0 : this.first.hashCode());
        result = prime * result + (this.second == null ? 0 : this.second.hashCode());
        return result;
    }

    public B getSecond() {
        return second;
    }

    public A getFirst() {
        return first;
    }

}
