package unnamed;

import androidx.annotation.NonNull;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/** The scope the ad preloading is launched in: a CoroutineScope on Dispatchers.IO. */
public final class LaunchScope {
    @NonNull
    public static final CoroutineScope IO = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    private LaunchScope() {
    }
}
