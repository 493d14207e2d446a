package unnamed;

/** A feature that doesn't work here was used. */
public class UnsupportedException extends Exception {
    public UnsupportedException(String message) {
        super(message);
    }
}
