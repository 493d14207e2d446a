package unnamed;

import java.lang.reflect.Type;

/** Reads a value of a type from JSON. */
public interface ObjectDeserializer {
    <T> T deserialize(JsonReader reader, Type type, Object fieldName);

    int getFastMatchToken();

    /** The token that starts each element of an array of this type. */
    default int getElementIndex() {
        return getFastMatchToken();
    }

    /** Reads the element at index of an array. */
    default Object readElement(JsonReader reader, Type type, int index) {
        return deserialize(reader, type, index);
    }
}
