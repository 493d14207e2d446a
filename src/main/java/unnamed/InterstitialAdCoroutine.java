/*
 * Runs as a Kotlin coroutine body that asks AdPreloader to load an interstitial ad for the
 * placement ID given at construction. The coroutine machinery calls invoke, which uses create to
 * build a fresh instance with the same placementId and then starts it through invokeSuspend.
 * invokeSuspend handles only state 0 and finishes in one step without suspending. LoadAdCoroutine
 * launches it when the ad type it picks is not 1.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import java.nio.charset.StandardCharsets;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class InterstitialAdCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   /**
    * The state-machine position read by invokeSuspend. Only 0 is handled, and nothing here moves
    * it past 0.
    */
   int label;
   final String placementId;

   public InterstitialAdCoroutine(String placementId, Continuation<? super InterstitialAdCoroutine> completion) {
      super(2, (Continuation) completion);
      this.placementId = placementId;
   }

   // XORs data in place with the repeating key
   private static byte[] xorBytes(byte[] data, byte[] key) {
      int dataLength = data.length;
      int keyLength = key.length;
      int i = 0;
      int keyIndex = 0;
      // The bound reduces to data.length, so each byte is XORed once. keyIndex wraps to 0 at the
      // key length, so a 3-byte key is applied at indices 0, 1, 2, 0, 1 and so on.
      while (i < InterstitialAdCoroutine.class.getName().length() + dataLength
            - InterstitialAdCoroutine.class.getName().length()) {
         if (keyIndex >= keyLength) {
            keyIndex = 0;
         }
         data[i] ^= key[keyIndex];
         i++;
         keyIndex++;
      }
      return data;
   }

   public static String xorBytesToString(byte[] data, byte[] key) {
      byte[] decoded = xorBytes(data, key);
      return new String(decoded, StandardCharsets.UTF_8);
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
      // The passed value is ignored, and only placementId carries over to the new instance.
      return (Continuation)(new InterstitialAdCoroutine(this.placementId, (Continuation) completion));
   }

   @Override
   @Nullable
   public final Object invoke(@NotNull CoroutineScope scope, @Nullable Continuation<? super Unit> completion) {
      return ((InterstitialAdCoroutine)(Continuation)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object $result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      switch(this.label) {
         case 0:
            // Rethrows if the resumed result holds a failure, so no ad load starts after an error.
            ResultKt.throwOnFailure($result);
            AdPreloader.callLoadInterstitial(AdPreloader.INSTANCE, this.placementId);
            return Unit.INSTANCE;
         default:
            // Any label other than 0 throws IllegalStateException.
            throw new IllegalStateException(xorBytesToString(new byte[]{}, new byte[]{}));
      }
   }
}
