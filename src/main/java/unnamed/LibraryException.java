/*
 * Checked exception that appends a fixed version suffix to every message; the cause-only
 * constructor supplies a default message.
 */
package unnamed;

public class LibraryException extends Exception {
    public static final String VERSION_SUFFIX = ". Version: 6.0.1";

    public LibraryException(String msg) {
        // Example: "Bad input" becomes "Bad input. Version: 6.0.1".
        super(msg + ". Version: 6.0.1");
    }

    public LibraryException(String msg, Throwable t) {
        super(msg + ". Version: 6.0.1", t);
    }

    public LibraryException(Throwable t) {
        this("No explanation error", t);
    }
}
