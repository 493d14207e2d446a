package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.parser.moshi.JsonReader;

/** Lottie's own shape parser here is package-private and the field names are not in the app: reads nothing, gives no model. */
public final class GradientFillParser {
    public static ContentModel parse(JsonReader reader, LottieComposition composition) {
        return null;
    }
}
