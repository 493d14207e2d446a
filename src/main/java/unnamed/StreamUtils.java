/*
 * Reads a PointF from a Lottie JSON reader through PointFParser, applying the given scale.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.PointFParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class StreamUtils {
    public static PointF readValue(JsonReader reader, float scale) throws IOException {
        return PointFParser.INSTANCE.parse(reader, scale);
    }
}
