package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

/** Writes a value as JSON; a codec overrides the form it writes in. */
public interface JsonAdapter {
    default void write(JsonContext context, Object value, Object fieldName, Type fieldType, int features) throws IOException {
    }

    default void writeValue(JsonContext context, Object value, Object fieldName, Type fieldType, int features) throws IOException {
    }
}
