// Stand-in for the Lottie shape parser that ShapeParser names (Lottie's own is package-private): reads nothing, gives no model.
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.parser.moshi.JsonReader;

public final class RepeaterParser {
    public static ContentModel parse(JsonReader reader, LottieComposition composition) {
        return null;
    }
}
