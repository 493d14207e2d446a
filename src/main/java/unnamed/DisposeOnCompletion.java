/*
 * Completion handler that disposes a stored DisposableHandle. invoke casts its argument to a
 * Throwable cause, passes it to onCompletion and returns Unit, so the handle is released when the
 * handler runs.
 */
package unnamed;

import kotlin.Unit;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public final class DisposeOnCompletion extends CompletionCallback<Job> {
    public final DisposableHandle handle;

    public DisposeOnCompletion(@NonNull Job job, @NonNull DisposableHandle handle) {
        super(job);
        this.handle = handle;
    }

    @Override
    public Object invoke(Object cause) {
        onCompletion((Throwable) cause);
        return Unit.INSTANCE;
    }

    @Override
    public void onCompletion(@Nullable Throwable cause) {
        // The cause is ignored, so disposal happens for a null cause and for a failure alike.
        this.handle.dispose();
    }

    @Override
    @NonNull
    public String toString() {
        return "DisposeOnCompletion[" + this.handle + ']';
    }
}
