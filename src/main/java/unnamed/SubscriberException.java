package unnamed;

/** A subscriber method that can't be used. */
public class SubscriberException extends RuntimeException {
    public SubscriberException(String message, Throwable cause) {
        super(message, cause);
    }
}
