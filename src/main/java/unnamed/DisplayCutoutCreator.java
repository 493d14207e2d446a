package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.DisplayCutout;

public final class DisplayCutoutCreator {
   public static DisplayCutout createDisplayCutout(
            Insets insets,
            Rect boundLeft,
            Rect boundTop,
            Rect boundRight,
            Rect boundBottom,
            Insets waterfallInsets
   ){
       return new DisplayCutout(
               insets,
               boundLeft,
               boundTop,
               boundRight,
               boundBottom,
               waterfallInsets
       );
   }
}
