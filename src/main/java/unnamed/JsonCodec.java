package unnamed;

import com.google.gson.Gson;

/** JSON to object, handed on to Gson. */
public final class JsonCodec {
    private static final Gson GSON = new Gson();

    private JsonCodec() {
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
