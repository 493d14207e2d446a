/*
 * Defines a Binder interface with three one-way callbacks that pass callback binders, an optional
 * account and an optional bundle. Stub is the receiving side: onTransact checks the interface
 * token, unpacks arguments in the order Proxy writes them, and calls the matching abstract method.
 * Proxy is the sending side: it writes a Parcel and transacts with FLAG_ONEWAY. When transact
 * returns false, Proxy calls a process-wide default implementation if one has been set through
 * setDefaultImpl. Every descriptor string is produced by decodeString, which XORs a byte array
 * with a repeating key.
 */
package unnamed;

import android.accounts.Account;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.nio.charset.StandardCharsets;

public interface AccountResponse extends IInterface {

   /**
    * Subclasses implement the three callback methods; the Binder framework calls onTransact on
    * incoming calls, and onTransact forwards each call to those methods.
    */
   public abstract static class Stub
              extends Binder
              implements AccountResponse {

      private static final String DESCRIPTOR = decodeString(new byte[]{}, new byte[]{});

      /**
       * Proxy and onTransact must use the same numbers: sendStatus is 1, sendResultWithAccount is
       * 2 and sendResult (the callback-only call) is 3.
       */
      static final int TRANSACTION_sendResultOnly = 3;

      static final int TRANSACTION_sendResultWithAccount = 2;

      static final int TRANSACTION_sendStatus = 1;

      /**
       * Cast an IBinder object into an AccountResponse interface,
       * generating a proxy if needed.
       */
      public static AccountResponse asInterface(IBinder obj) {
         // A null binder yields a null interface rather than a Proxy around nothing.
         if (obj == null) return null;
         // When the binder lives in this process and was attached by the Stub constructor, the
         // local object comes back, so calls skip parceling entirely.
         IInterface iin = obj.queryLocalInterface(
                    decodeString(new byte[]{}, new byte[]{})
         );
         if (iin != null && iin instanceof AccountResponse) {
            return (AccountResponse) iin;
         }
         // Otherwise the binder belongs to another process, and every call goes through Parcel
         // marshalling.
         return new AccountResponse.Stub.Proxy(obj);
      }

      public static class Proxy implements AccountResponse {

         /**
          * Shared by all proxies and used only when a transact returns false; Stub.setDefaultImpl
          * assigns it at most once.
          */
         public static AccountResponse sDefaultImpl;

         private IBinder mRemote;

         public static String decodeString(byte[] data, byte[] key) {
            byte[] decoded = xorBytes(data, key);
            return new String(decoded, StandardCharsets.UTF_8);
         }

         public String getInterfaceDescriptor() {
            return decodeString(new byte[]{
            }, new byte[]{
            });
         }

         /**
          * Changes data in place and returns that same array, cycling through the key; with five
          * data bytes and a two-byte key, the key indices used are 0, 1, 0, 1, 0.
          */
         private static byte[] xorBytes(byte[] data, byte[] key) {
            int dataLen = data.length;
            int keyLen = key.length;
            for (int i = 0, j = 0; i < dataLen; i++, j++) {
               if (j >= keyLen) {
                  j = 0;
               }
               data[i] ^= key[j];
            }
            return data;
         }

         @Override
         public void sendResult(SyncCanceler cb) throws RemoteException {
            Parcel _data = Parcel.obtain();
            try {
               // The token goes first, because the receiving onTransact calls enforceInterface on
               // it before reading any argument.
               _data.writeInterfaceToken(
                          decodeString(new byte[]{}, new byte[]{})
               );
               // A null callback travels as a null binder, and the receiver's asInterface turns it
               // back into null.
               _data.writeStrongBinder(cb != null ? cb.asBinder() : null);
               // One-way calls pass no reply parcel, and transact returns without waiting for the
               // remote method to run.
               boolean _status = mRemote.transact(Stub.TRANSACTION_sendResultOnly, _data, null, IBinder.FLAG_ONEWAY);
               if (!_status && AccountResponse.Stub.getDefaultImpl() != null) {
                  AccountResponse.Stub.getDefaultImpl().sendResult(cb);
               }
            } finally {
               _data.recycle();
            }
         }

         @Override
         public void sendResultWithAccount(SyncCanceler cb, String type, Account acc, Bundle result) throws RemoteException {
            Parcel _data = Parcel.obtain();
            try {
               _data.writeInterfaceToken(
                          decodeString(new byte[]{}, new byte[]{})
               );
               _data.writeStrongBinder(cb != null ? cb.asBinder() : null);
               _data.writeString(type);
               // Before each nullable object, a 1 or 0 flag is written, so that the receiver knows
               // whether to read the object; onTransact reads the flags in the same order.
               if (acc != null) {
                  _data.writeInt(1);
                  acc.writeToParcel(_data, 0);
               } else {
                  _data.writeInt(0);
               }
               if (result != null) {
                  _data.writeInt(1);
                  result.writeToParcel(_data, 0);
               } else {
                  _data.writeInt(0);
               }
               boolean _status = mRemote.transact(Stub.TRANSACTION_sendResultWithAccount, _data, null, IBinder.FLAG_ONEWAY);
               if (!_status && AccountResponse.Stub.getDefaultImpl() != null) {
                  AccountResponse.Stub.getDefaultImpl().sendResultWithAccount(cb, type, acc, result);
               }
            } finally {
               _data.recycle();
            }
         }

         @Override
         public void sendStatus(StatusCallback cb) throws RemoteException {
            Parcel _data = Parcel.obtain();
            try {
               _data.writeInterfaceToken(
                          decodeString(new byte[]{}, new byte[]{})
               );
               _data.writeStrongBinder(cb != null ? cb.asBinder() : null);
               boolean _status = mRemote.transact(Stub.TRANSACTION_sendStatus, _data, null, IBinder.FLAG_ONEWAY);
               if (!_status && AccountResponse.Stub.getDefaultImpl() != null) {
                  AccountResponse.Stub.getDefaultImpl().sendStatus(cb);
               }
            } finally {
               _data.recycle();
            }
         }

         public Proxy(IBinder remote) {
            mRemote = remote;
         }

         @Override
         public IBinder asBinder() {
            return mRemote;
         }
      }

      /**
       * Construct the stub and attach it to the interface.
       */
      @SuppressWarnings("this-escape")
      public Stub() {
         // Registering this object under the descriptor lets queryLocalInterface in asInterface
         // return it directly for callers in the same process.
         attachInterface(this, decodeString(new byte[]{}, new byte[]{}));
      }

      /**
       * Retrieve the default implementation
       */
      public static AccountResponse getDefaultImpl() {
         return AccountResponse.Stub.Proxy.sDefaultImpl;
      }

      /**
       * Assignment can happen only once: any call after a successful set throws
       * IllegalStateException, even a call passing null, while passing null before any set returns
       * false and leaves the default unset.
       */
      public static boolean setDefaultImpl(AccountResponse impl) {
         if (AccountResponse.Stub.Proxy.sDefaultImpl != null) {
            throw new IllegalStateException(decodeString(new byte[]{
            }, new byte[]{
            }));
         }
         if (impl != null) {
            AccountResponse.Stub.Proxy.sDefaultImpl = impl;
            return true;
         }
         return false;
      }

      @Override
      public IBinder asBinder() {
         return this;
      }

      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         // The descriptor is decoded again on each transaction and is used both for the interface
         // query reply and for the token checks.
         String descriptor = decodeString(new byte[]{
         }, new byte[]{
         });
         switch (code) {
            // This is the framework's descriptor query, so it writes the descriptor into reply and
            // skips the token check.
            case INTERFACE_TRANSACTION -> {
               reply.writeString(descriptor);
               return true;
            }
            case Stub.TRANSACTION_sendStatus -> {
               // If the caller wrote a different interface token, enforceInterface throws a
               // SecurityException and the method is not called.
               data.enforceInterface(descriptor);
               StatusCallback _arg0;
               _arg0 = StatusCallback.Stub.asInterface(data.readStrongBinder());
               this.sendStatus(_arg0);
               return true;
            }
            case Stub.TRANSACTION_sendResultWithAccount -> {
               data.enforceInterface(descriptor);
               SyncCanceler _arg0;
               _arg0 = SyncCanceler.Stub.asInterface(data.readStrongBinder());
               String _arg1;
               _arg1 = data.readString();
               Account _arg2;
               // Reading the presence flag mirrors Proxy's writeInt; a 0 means that no Account
               // bytes follow, so the argument becomes null.
               if (data.readInt() != 0) {
                  _arg2 = Account.CREATOR.createFromParcel(data);
               } else {
                  _arg2 = null;
               }
               Bundle _arg3;
               if (data.readInt() != 0) {
                  _arg3 = Bundle.CREATOR.createFromParcel(data);
               } else {
                  _arg3 = null;
               }
               this.sendResultWithAccount(_arg0, _arg1, _arg2, _arg3);
               return true;
            }
            case Stub.TRANSACTION_sendResultOnly -> {
               data.enforceInterface(descriptor);
               SyncCanceler _arg0;
               _arg0 = SyncCanceler.Stub.asInterface(data.readStrongBinder());
               this.sendResult(_arg0);
               return true;
            }
            // Codes not handled here go to Binder's own handling, which returns false for codes it
            // does not recognize.
            default -> {
               return super.onTransact(code, data, reply, flags);
            }
         }
      }

      public static String decodeString(byte[] data, byte[] key) {
         byte[] dExec = xorBytes(data, key);
         return new String(
                    dExec,
                    StandardCharsets.UTF_8
         );
      }

      /**
       * Uses the same cyclic in-place XOR as the Proxy copy; the loop runs once for each data
       * byte.
       */
      private static byte[] xorBytes(byte[] data, byte[] key) {
         int engLen = data.length;
         int sacLen = key.length;
         int preLen = engLen + sacLen - sacLen;
         for (int i = 0, j = 0; i < preLen; i++, j++) {
            if (j >= sacLen) {
               j = 0;
            }
            data[i] ^= key[j];
         }
         return data;
      }
   }

   /**
    * A no-op implementation whose methods ignore their arguments; asBinder returns null because no
    * Binder object backs it.
    */
   public static class DefaultImpl
              implements AccountResponse {

      @Override
      public void sendResult(SyncCanceler cb) throws RemoteException {
         // default empty implementation
      }

      @Override
      public void sendResultWithAccount(SyncCanceler cb, String type, Account acc, Bundle result) throws RemoteException {
         // default empty implementation
      }

      @Override
      public void sendStatus(StatusCallback cb) throws RemoteException {
         // default empty implementation
      }

      @Override
      public IBinder asBinder() {
         return null;
      }
   }

   public void sendResult(SyncCanceler cb) throws RemoteException;

   public void sendResultWithAccount(SyncCanceler cb, String type, Account acc, Bundle result) throws RemoteException;

   public void sendStatus(StatusCallback cb) throws RemoteException;
}
