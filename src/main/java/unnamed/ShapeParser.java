/*
 * Reads one shape object from a Lottie JSON stream and passes it to the parser for its type code.
 * A first pass reads entries until it finds the type, and it only picks up a direction value that
 * comes earlier. The chosen sub-parser then reads on from the same reader position. Any entries it
 * leaves are skipped so the object can be closed. The built model, or null, is returned.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.parser.AnimatableTransformParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Logger;

import java.io.IOException;

public class ShapeParser {
  public static final JsonReader.Options typeNames = JsonReader.Options.of("", "");

  @Nullable public static ContentModel parse(
      JsonReader reader, LottieComposition parseContext) throws IOException {
    reader.beginObject();

    // Scan until the shape type is found; the index field may come before it.
    String type = null;
    // Default direction passed to EllipseParser when no direction entry comes before the type; no
    // other shape type uses it.
    int direction = 2;
    done:
    while (reader.hasNext()) {
      switch (reader.selectName(typeNames)) {
        case 0:
          type = reader.nextString();
          // Leaves the loop right after the type so the remaining entries stay unread for the
          // sub-parser.
          break done;
        case 1:
          direction = reader.nextInt();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    // Returns null when the object has no type entry.
    if (type == null) {
      return null;
    }

    ContentModel model = null;
    switch (type) {
      case "el":
        model = EllipseParser.parse(reader, parseContext, direction);
        break;
      case "fl":
        model = FillParser.parse(reader, parseContext);
        break;
      case "gf":
        model = GradientFillParser.parse(reader, parseContext);
        break;
      case "gr":
        model = GroupParser.parse(reader, parseContext);
        break;
      case "gs":
        model = GradientStrokeParser.parse(reader, parseContext);
        break;
      case "mm":
        model = MergePathsParser.parse(reader);
        // Merge paths still produce a model, but they also record a warning on the composition.
        parseContext.addWarning(
            "Animation contains merge paths. Merge paths are only supported on KitKat+ and must be manually enabled by calling enableMergePathsForKitKatAndAbove()."
        );
        break;
      case "rc":
        model = RectangleParser.parse(reader, parseContext);
        break;
      case "rp":
        model = RepeaterParser.parse(reader, parseContext);
        break;
      case "sh":
        model = ShapePathParser.parse(reader, parseContext);
        break;
      case "sr":
        model = StarParser.parse(reader, parseContext);
        break;
      case "st":
        model = StrokeParser.parse(reader, parseContext);
        break;
      case "tm":
        model = TrimParser.parse(reader, parseContext);
        break;
      case "tr":
        model = AnimatableTransformParser.parse(reader, parseContext);
        break;
      default:
        // An unknown type logs a warning and leaves model null; its entries are skipped below.
        Logger.warning("Unknown shape type " + type);
    }

    // Skips any entries the sub-parser did not read, so endObject finds the closing brace.
    while (reader.hasNext()) {
      reader.skipValue();
    }
    reader.endObject();

    return model;
  }
}
