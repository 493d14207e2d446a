package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class SuspendIntrinsicsKt {
    // Only carries annotations; has no body.
    @InlineOnly
    @SinceKotlin(version = "1.2")
    public static void runSuspendStub(Block block) {
    }

    public static final boolean intrinsicCall(@ReceiverMarker Block<?> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        throw new IntrinsicFailure("Implementation is intrinsic");
    }
}
