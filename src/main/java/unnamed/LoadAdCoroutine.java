/*
 * Runs as a Kotlin coroutine body that picks which kind of ad to load next and launches a child
 * coroutine to load it. create stores the CoroutineScope it is given in L$0, and invoke builds
 * that instance and starts invokeSuspend, which reads the scope back to launch into.
 * AdFrequencyCapper supplies the ad type index, and the placement ID for that type comes from the
 * application context. A type of 1 starts a RewardAdCoroutine and any other type an
 * InterstitialAdCoroutine, and both get the same placement ID.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.lannelix.jlelkucoba.init.App;

import java.nio.charset.StandardCharsets;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class LoadAdCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   /**
    * Holds the scope passed to create. invokeSuspend casts it back to CoroutineScope, so create
    * must run before invokeSuspend.
    */
   private Object L$0;
   int label;

   public LoadAdCoroutine(Continuation<? super LoadAdCoroutine> completion) {
      super(2, (Continuation) completion);
   }

   // XORs data in place with the repeating key
   private static byte[] xorBytes(byte[] data, byte[] key) {
      int dataLength = data.length;
      int keyLength = key.length;
      int i = 0;
      int keyIndex = 0;
      // The bound equals data.length, so every byte is XORed, with keyIndex wrapping to 0 whenever
      // it reaches the key length.
      while (i < LoadAdCoroutine.class.getName().length() + dataLength
            - LoadAdCoroutine.class.getName().length()) {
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
      LoadAdCoroutine coroutine = new LoadAdCoroutine((Continuation) completion);
      // Keeps the incoming value so the launch in invokeSuspend has a scope to use.
      coroutine.L$0 = value;
      return (Continuation)coroutine;
   }

   @Override
   @Nullable
   public final Object invoke(@NotNull CoroutineScope scope, @Nullable Continuation<? super Unit> completion) {
      return ((LoadAdCoroutine)(Continuation)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object $result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      switch(this.label) {
         case 0:
            ResultKt.throwOnFailure($result);
            CoroutineScope scope = (CoroutineScope)this.L$0;
            // The returned status bar height is not stored or used here.
            StatusBarHelper.factory.getStatusBarHeight();
            AdFrequencyCapper freq = AdFrequencyCapper.INSTANCE;
            // The one index picked here decides the ad type and is also passed to getPlacementId,
            // so the placement matches the type.
            int type = freq.nextIndex();
            String placementId = freq.getPlacementId(App.Companion.getAppContext(), type);
            // type 1 loads a reward video, anything else an interstitial
            BuildersKt.launch(scope, null, null, type == 1 ? new RewardAdCoroutine(placementId, null) : new InterstitialAdCoroutine(placementId, null), 3, null);
            // Returns once the child is launched and does not wait for the ad to load.
            return Unit.INSTANCE;
         default:
            // Any label other than 0 throws IllegalStateException.
            throw new IllegalStateException(xorBytesToString(new byte[]{}, new byte[]{}));
      }
   }
}
