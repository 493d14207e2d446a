package unnamed;

/** The same lambda base as CallbackBase, under the name VestJumpAppFragment uses. */
public abstract class LambdaBase extends CallbackBase {
    public LambdaBase(int arity) {
        super(arity);
    }
}
