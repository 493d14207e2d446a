package unnamed;

/** A JSON serialization in progress: its writer, and serialization of nested values. */
public abstract class JsonContext {
    public JsonWriter writer;

    public abstract void serialize(Object value);
}
