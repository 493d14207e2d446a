package unnamed;

import java.lang.reflect.Type;
import java.util.Map;

/** Reads the JSON value of one field of an object. */
public abstract class FieldDeserializer {
    public final Class<?> rawType;
    public final FieldInfo type;

    public FieldDeserializer(Class<?> rawType, FieldInfo type) {
        this.rawType = rawType;
        this.type = type;
    }

    public abstract void read(JsonReader reader, Object owner, Type readType, Map<String, Object> values);

    public abstract int getJsonType();

    /** The field's value is JSON null. */
    public void readNull(Object owner, Object value) {
    }

    /** The field's value was read into a collection. */
    public void addToObject(Object owner, Object value) {
    }
}
