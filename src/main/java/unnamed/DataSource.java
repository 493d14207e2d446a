package unnamed;

/** A source of values of type E. */
public interface DataSource<E> {
    Object getNext();
}
