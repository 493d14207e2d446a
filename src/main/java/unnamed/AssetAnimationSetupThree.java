/*
 * Applies one fixed Lottie setup through a singleton Function1: invoke casts the argument to
 * LottieAnimationView and calls configureView, which sets the animation and image assets folder
 * from xorDecode output, repeats playback endlessly and resets both scales to 1.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.annotation.NonNull;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.nio.charset.StandardCharsets;

final class AssetAnimationSetupThree extends Lambda implements Function1 {
   /**
    * The class keeps no instance state, so this one shared instance serves every caller.
    */
   public static final AssetAnimationSetupThree INSTANCE = new AssetAnimationSetupThree();

   public AssetAnimationSetupThree() {
      super(1);
   }

   public static String xorDecode(byte[] data, byte[] keyBytes) {
        data = xorBytes(data, keyBytes);
        // Malformed UTF-8 sequences turn into replacement characters instead of throwing.
        return new String(data, StandardCharsets.UTF_8);
    }

    // XORs the data in place, repeating the key over its whole length
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        int keyIndex = 0;

        for (int i = 0; i < dataLength + AssetAnimationSetupThree.class.getName().length() - AssetAnimationSetupThree.class.getName().length(); i++) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }

            // Because data is changed in place, the caller's array holds the XORed bytes
            // afterwards.
            data[i] ^= key[keyIndex];
            keyIndex++;
        }

        return data;
    }

   @Override
   public Object invoke(Object o) {
      // An argument of another type throws ClassCastException; Unit marks that nothing is
      // returned.
      this.configureView((LottieAnimationView) o);
      return Unit.INSTANCE;
   }

   public final void configureView(@NonNull LottieAnimationView view) {
      Intrinsics.checkNotNullParameter(view, xorDecode(new byte[]{}, new byte[]{}));
      view.setAnimation(xorDecode(new byte[]{}, new byte[]{}));
      view.setImageAssetsFolder(xorDecode(new byte[]{}, new byte[]{}));
      view.setRepeatMode(LottieDrawable.RESTART);
      view.setRepeatCount(LottieDrawable.INFINITE);
      view.setScaleX(1.0F);
      view.setScaleY(1.0F);
   }
}
