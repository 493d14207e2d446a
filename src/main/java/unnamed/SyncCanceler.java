/*
 * Binder IPC contract with two one-way calls, cancel and cancelWithResult. On the receiving side,
 * Stub dispatches incoming transactions by code to the subclass's methods. On the calling side,
 * Proxy writes the interface token and arguments into a Parcel and transacts. If transact returns
 * false, Proxy falls back to a process-wide default set once through setDefaultImpl. Descriptor
 * strings come from decode at each use, and DefaultImpl does nothing.
 */
package unnamed;

import android.content.SyncResult;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.nio.charset.StandardCharsets;

public interface SyncCanceler extends IInterface {
    /**
     * Receiving-side base class whose subclasses implement cancel and cancelWithResult.
     */
    abstract class Stub extends Binder implements SyncCanceler {
        public static SyncCanceler getDefaultImpl() {
            // This is null until setDefaultImpl succeeds, and every Proxy reads the same static
            // field.
            return Stub.Proxy.sDefaultImpl;
        }

        /**
         * xor changes the data array in place before the bytes are read as UTF-8, so the caller's
         * array is altered.
         */
        public static String decode(byte[] data, byte[] key) {
            byte[] decryptedData = xor(data, key);
            return new String(decryptedData, StandardCharsets.UTF_8);
        }

        /**
         * Only the first non-null impl is kept; a later call throws IllegalStateException, and a
         * null impl leaves the field unset and returns false.
         */
        public static boolean setDefaultImpl(SyncCanceler impl) {
            if (Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException(decode(new byte[] {  }, new byte[] {  }));
            } else {
                boolean result;
                if (impl != null) {
                    Stub.Proxy.sDefaultImpl = impl;
                    result = true;
                } else {
                    result = false;
                }

                return result;
            }
        }

        /**
         * An object in the same process that attached itself as a SyncCanceler is returned
         * directly with no parceling; any other binder is wrapped in a Proxy.
         */
        public static SyncCanceler asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(decode(new byte[] {  }, new byte[] {  }));
                return (SyncCanceler)(iin != null && iin instanceof SyncCanceler ? (SyncCanceler)iin : new Proxy(obj));
            }
        }

        // Repeating-key XOR, applied in place
        private static byte[] xor(byte[] input, byte[] xorKey) {
            int lengthA = input.length;
            int lengthB = xorKey.length;
            int j = 0;

            // The added and subtracted name lengths cancel, so the loop covers the whole input,
            // while j wraps so the key repeats. Example: 5 input bytes with a 2-byte key use key
            // indices 0,1,0,1,0.
            for(int i = 0; i < lengthA + Stub.class.getName().length() - Stub.class.getName().length(); ++j) {
                // An empty key with non-empty input makes xorKey[0] throw
                // ArrayIndexOutOfBoundsException.
                if (j >= lengthB) {
                    j = 0;
                }

                input[i] = (byte)(input[i] ^ xorKey[j]);
                ++i;
            }

            return input;
        }

        public Stub() {
            // Attaching registers this Stub under the descriptor so that queryLocalInterface in
            // asInterface finds it within the same process.
            this.attachInterface(this, decode(new byte[] {  }, new byte[] {  }));
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = decode(new byte[] {  }, new byte[] {  });
            SyncResult _arg0;
            // Each call checks the token that Proxy wrote with writeInterfaceToken and writes
            // nothing to reply. INTERFACE_TRANSACTION answers with the descriptor, and unknown
            // codes go to Binder.
            switch(code) {
                case TRANSACTION_cancel:
                    data.enforceInterface(descriptor);
                    this.cancel();
                    return true;
                case TRANSACTION_cancelWithResult:
                    data.enforceInterface(descriptor);
                    // The int flag must be read before the SyncResult, mirroring Proxy: nonzero
                    // means a SyncResult follows, and zero means null.
                    if (data.readInt() != 0) {
                        _arg0 = SyncResult.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }

                    this.cancelWithResult(_arg0);
                    return true;
                case INTERFACE_TRANSACTION:
                    reply.writeString(descriptor);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * These codes must match between Stub and Proxy, and the first call uses 1, the value of
         * FIRST_CALL_TRANSACTION.
         */
        static final int TRANSACTION_cancelWithResult = 2;
        static final int TRANSACTION_cancel = 1;
        private static final String DESCRIPTOR = decode(new byte[] {  }, new byte[] {  });
        /**
         * Calling-side wrapper that turns each method call into a one-way transaction on the
         * remote binder.
         */
        public static class Proxy implements SyncCanceler {
            public static SyncCanceler sDefaultImpl;
            private IBinder mRemote;

            public static String decode(byte[] encodedBytes, byte[] keyBytes) {
                byte[] decodedBytes = xor(encodedBytes, keyBytes);
                return new String(decodedBytes, StandardCharsets.UTF_8);
            }

            public String getInterfaceDescriptor() {
                return decode(new byte[] {  }, new byte[] {  });
            }

            // Repeating-key XOR, applied in place
            private static byte[] xor(byte[] input, byte[] key) {
                int lengthA = input.length;
                int lengthB = key.length;
                int j = 0;

                // This is the same in-place repeating-key XOR as the one in Stub, and the name
                // lengths cancel here too.
                for(int i = 0; i < lengthA + Stub.Proxy.class.getName().length() - Stub.Proxy.class.getName().length(); ++j) {
                    if (j >= lengthB) {
                        j = 0;
                    }

                    input[i] = (byte)(input[i] ^ key[j]);
                    ++i;
                }

                return input;
            }

            @Override
            public void cancel() throws RemoteException {
                // Parcel.obtain takes a pooled parcel, and the finally block recycles it even when
                // transact throws or the early return runs.
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(decode(new byte[] {  }, new byte[] {  }));
                    // FLAG_ONEWAY means there is no reply parcel and the call does not wait. A
                    // false result hands the call to the default impl if one is set.
                    if (!this.mRemote.transact(Stub.TRANSACTION_cancel, _data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().cancel();
                        return;
                    }
                } finally {
                    _data.recycle();
                }

            }

            @Override
            public void cancelWithResult(SyncResult result) throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(decode(new byte[] {  }, new byte[] {  }));
                    // The write order must match onTransact: first the presence flag, then the
                    // SyncResult when it is non-null.
                    if (result != null) {
                        _data.writeInt(1);
                        result.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    if (!this.mRemote.transact(Stub.TRANSACTION_cancelWithResult, _data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().cancelWithResult(result);
                        return;
                    }
                } finally {
                    _data.recycle();
                }

            }

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // This returns the remote binder that was wrapped, not the proxy itself.
                return this.mRemote;
            }
        }
    }

    void cancel() throws RemoteException;

    void cancelWithResult(SyncResult result) throws RemoteException;
    /**
     * Implementation whose methods do nothing and whose asBinder returns null, so it has no
     * binder.
     */
    class DefaultImpl implements SyncCanceler {
        @Override
        public void cancel() throws RemoteException {
        }

        @Override
        public void cancelWithResult(SyncResult result) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
