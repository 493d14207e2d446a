package unnamed;

/** The token stream under a JsonReader. */
public abstract class JsonTokenReader {
    public abstract int peek();

    public abstract String nextString();

    public abstract void advance(int expectedToken);
}
