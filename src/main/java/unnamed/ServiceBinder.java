/*
 * Declares native static methods that take a Context together with an Intent or a Service class,
 * with or without a ServiceConnection. The static initializer calls NativeLoader.anuzqbuqo first
 * and then assigns decodedKey from a native call. Both steps happen once, when the class is
 * initialized. The nested ServiceConnectionStub runs its own loader call in its own static block,
 * and its connection callbacks are native.
 */
package unnamed;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.protect.loader.NativeLoader;

public final class ServiceBinder {
    private static native byte[] nmnNnNnnnNnmmmm(byte[] data, byte[] key);

    public static native String nmnnnmnmmmnNnN(byte[] data, byte[] key);

    private static final String decodedKey;

    static {
        // Java runs static initializers in textual order, so this call completes before decodedKey
        // is assigned.
        NativeLoader.anuzqbuqo(101);
        decodedKey = nmnnnmnmmmnNnN(new byte[]{}, new byte[]{}
        );
    }

    public static native void nmnnnmnmmmnNnN(Context context, Intent intent);

    /**
     * These overloads share one name and differ only in their parameters, so the argument types at
     * the call site select which native body runs.
     */
    public static native void nmnnnmnmmmnNnN(
            Context context,
            Intent intent,
            ServiceConnection connection);

    public static native void nmnnnmnmmmnNnN(
            Context context,
            Class<? extends Service> serviceClass);

    public static native void nmnnnmnmmmnNnN(
            Context context,
            Class<? extends Service> serviceClass,
            ServiceConnection connection);

    /**
     * The private constructor means the class is used only through its static members.
     */
    private ServiceBinder() {

    }

    /**
     * With only a private constructor, instances can be created only from code inside
     * ServiceBinder.
     */
    public static class ServiceConnectionStub implements ServiceConnection {
        private ServiceConnectionStub() {

        }

        static {
            // Runs once, when this nested class is first initialized, independently of the outer
            // class's static block.
            NativeLoader.anuzqbuqo(85);
        }

        @Override
        public native void onServiceConnected(
                ComponentName componentName, IBinder iBinder);


        @Override
        public native void onServiceDisconnected(ComponentName componentName);
    }
}
