package unnamed;

/** Super-interface of ValueHolder; no members are called on it. */
public interface ValueSource<T> {
}
