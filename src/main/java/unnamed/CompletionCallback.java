package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Base of a handler run when a job completes (kotlinx-coroutines' JobNode as older releases shaped it): the job it watches. */
public abstract class CompletionCallback<J> {
    @NonNull
    public final J job;

    public CompletionCallback(@NonNull J job) {
        this.job = job;
    }

    public abstract Object invoke(Object cause);

    public abstract void onCompletion(@Nullable Throwable cause);
}
