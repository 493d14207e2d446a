package unnamed;

/** What a data source is bound to. */
public interface Receiver<T> {
}
