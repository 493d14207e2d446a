package unnamed;

/** A holder whose value can be read and set (ThrowableHolder). */
public interface ValueHolder2 {
    void setValue(Object value);

    Object getValue();
}
