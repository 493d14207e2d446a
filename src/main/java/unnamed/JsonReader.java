package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;

/** A JSON reading of a text: its scanners, the readers of each type, and the nesting it is in. */
public class JsonReader {
    private static final Gson GSON = new Gson();
    private final String text;
    public JsonTokenReader tokenReader;
    public JsonScanner scanner;
    private Provider adapterProvider;

    public JsonReader(String text) {
        this.text = text;
    }

    public Object readObject() {
        return GSON.fromJson(text, Object.class);
    }

    /** Adds the elements of the text, a JSON array, to the collection. */
    public void readInto(Collection collection) {
        collection.addAll(GSON.fromJson(text, List.class));
    }

    public Provider getAdapterProvider() {
        return adapterProvider;
    }

    public void onCollectionAdded(Collection<?> collection) {
    }

    public ReadState pushState() {
        return new ReadState();
    }

    public void beginRead(ReadState state, Object owner, String fieldName) {
    }

    public void endRead(ReadState state) {
    }

    /** The readers of each type. */
    public interface Provider {
        ObjectDeserializer getAdapter(Type type);
    }
}
