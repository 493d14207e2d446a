/*
 * Creates an Android FontFamily.Builder that starts from a single Font.
 */
package unnamed;

import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;

public final class FontFamilyFactory {
   public static FontFamily.Builder createBuilder(Font font) {
      return new FontFamily.Builder(font);
   }
}
