package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Holds the state of a single suspended awaiter.
 */
public final class AwaitState
{
    /**
     * Either null, a [CancellableContinuation], the "pending" marker object, or the "resumed" state.
     */
    volatile Object _state = null;

    public static final AtomicReferenceFieldUpdater STATE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(AwaitState.class, Object.class, "_state");

    public final void reset()
    {
        _state = null;
    }

    public final void resume()
    {
        while (true)
        {
            Object state = _state;
            if ((state == null) || (state == AwaitStates.resumed()))
            {
                break;
            }
            else if (state == AwaitStates.pending())
            {
                if (STATE_UPDATER.compareAndSet(this, state, AwaitStates.resumed()))
                {
                    break;
                }
            }
            else {
                if (STATE_UPDATER.compareAndSet(this, state, AwaitStates.pending()))
                {
                    Continuation cancellableContinuation = (CancellableContinuationImpl) state;
                    cancellableContinuation.resumeWith(Result.success(Unit.INSTANCE));
                    break;
                }
            }
        }
    }

    @Nullable
    public final Object await(@NotNull Continuation<? super Unit> continuation)
    {
        CancellableContinuationImpl cont = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cont.initCancellability();
        if (!STATE_UPDATER.compareAndSet(this, AwaitStates.pending(), cont))
        {
            cont.resumeWith(Result.success(Unit.INSTANCE));
        }

        Object gotValue = cont.getResult();
        if (gotValue == IntrinsicsKt.getCOROUTINE_SUSPENDED())
        {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }

        return gotValue;
    }

    public final boolean tryAcquire()
    {
        if (_state != null) {
            return false;
        } else {
            _state = AwaitStates.pending();
            return true;
        }
    }

    public final boolean release() {
        Object prevValue = STATE_UPDATER.getAndSet(this, AwaitStates.pending());
        Intrinsics.checkNotNull(prevValue);
        return prevValue == AwaitStates.resumed();
    }


}
