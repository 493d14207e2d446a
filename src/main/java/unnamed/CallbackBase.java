package unnamed;

import kotlin.jvm.internal.Lambda;

/** Base of the compiled Kotlin lambdas: Kotlin's Lambda with its arity. */
public abstract class CallbackBase extends Lambda<Object> {
    public CallbackBase(int arity) {
        super(arity);
    }
}
