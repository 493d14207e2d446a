/*
 * Gives Java access to Kotlin's lateinit isInitialized check: one method with an empty body that
 * only carries annotations, and one that throws when called.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NotImplementedError;
import kotlin.SinceKotlin;
import kotlin.internal.AccessibleLateinitPropertyLiteral;
import kotlin.internal.InlineOnly;
import kotlin.reflect.KProperty0;
public final class LateinitKt {
    // Only carries annotations; has no body.
    @InlineOnly
    @SinceKotlin(version = "1.2")
    public static void isInitializedAnnotations(KProperty0 block) {
    }

    public static final boolean isInitialized(@AccessibleLateinitPropertyLiteral KProperty0<?> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // Once the receiver passes the null check, this always throws NotImplementedError, because
        // the real check is done by the compiler.
        throw new NotImplementedError("Implementation is intrinsic");
    }
}
