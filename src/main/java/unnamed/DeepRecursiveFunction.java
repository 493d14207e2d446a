/*
 * Holds the block function given at construction and exposes it through a public final field and a
 * getter.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.DeepRecursiveScope;
import kotlin.ExperimentalStdlibApi;
import kotlin.SinceKotlin;
import kotlin.WasExperimental;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
@WasExperimental(
   markerClass = {ExperimentalStdlibApi.class}
)
@SinceKotlin(
   version = "1.7"
)
public final class DeepRecursiveFunction<T, R> {
   @NotNull
   public final Function3<DeepRecursiveScope<T, R>, T, Continuation<? super R>, Object> block;

   public DeepRecursiveFunction(@NotNull Function3<? super DeepRecursiveScope<T, R>, ? super T, ? super Continuation<? super R>, ? extends Object> block) {
      // Fails at construction on a null block, so the field is never null.
      Intrinsics.checkNotNullParameter(block, "block");
      // The double cast through the raw Function3 narrows the wildcard parameter type to the
      // field's exact type. Because of erasure, the generic arguments are not checked at runtime.
      this.block = (Function3<DeepRecursiveScope<T, R>, T, Continuation<? super R>, Object>) (Function3) block;
   }

   @NotNull
   public final Function3<DeepRecursiveScope<T, R>, T, Continuation<? super R>, Object> getBlock() {
      return this.block;
   }
}
