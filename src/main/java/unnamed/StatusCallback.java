package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** A status callback passed across processes (AIDL). */
public interface StatusCallback extends IInterface {
    String DESCRIPTOR = "unnamed.StatusCallback";

    abstract class Stub {
        /** The callback behind a binder of this process, or null. */
        public static StatusCallback asInterface(IBinder binder) {
            return binder == null ? null : (StatusCallback) binder.queryLocalInterface(DESCRIPTOR);
        }
    }
}
