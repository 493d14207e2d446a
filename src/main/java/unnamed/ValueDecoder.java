/*
 * Decodes one value of type V from a Lottie JSON reader, scaled.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public interface ValueDecoder<V> {
    V decode(JsonReader reader, float scale) throws IOException;
}
