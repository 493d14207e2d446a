package unnamed;

import java.util.concurrent.Future;

public final class DisposableFutureHandle implements Disposable {
    public final Future<?> future;

    public DisposableFutureHandle(@NotNull Future<?> future) {
        this.future = future;
    }

    @Override
    public void dispose() {
        future.cancel(false);
    }

    @Override
    @NotNull
    public String toString() {
        return "DisposableFutureHandle[" + future + "]";
    }
}
