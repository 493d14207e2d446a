package unnamed;

import kotlin.jvm.internal.Intrinsics;
@RequiresOptIn(
   markerClass = {ExperimentalMarker.class}
)
@SinceKotlin(
   version = "1.7"
)
public final class SequenceBuilder<T, R> {
   @NonNull2
   public final SuspendFunction3<SequenceScope<T, R>, T, Continuation<? super R>, Object> block;

   public SequenceBuilder(@NonNull2 SuspendFunction3<? super SequenceScope<T, R>, ? super T, ? super Continuation<? super R>, ? extends Object> block) {
      Intrinsics.checkNotNullParameter(block, "block");
      this.block = (SuspendFunction3<SequenceScope<T, R>, T, Continuation<? super R>, Object>) (SuspendFunction3) block;
   }

   @NonNull2
   public final SuspendFunction3<SequenceScope<T, R>, T, Continuation<? super R>, Object> getBlock() {
      return this.block;
   }
}
