package unnamed;

/** A holder whose value can be read and set (ThrowableHolder). */
public interface MutableValueHolder {
    void setValue(Object value);

    Object getValue();
}
