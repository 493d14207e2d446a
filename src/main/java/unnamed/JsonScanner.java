package unnamed;

/** The token scanner under a JsonReader. */
public abstract class JsonScanner {
    public abstract int peek();

    public abstract void setPeeked(int token);

    public abstract boolean isEnabled(JsonFeature feature);

    public abstract void skip();

    public abstract String nextString();
}
