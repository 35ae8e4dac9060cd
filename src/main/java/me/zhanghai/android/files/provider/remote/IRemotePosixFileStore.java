/*
 * Exposes a file store's read-only switch and its total, usable and unallocated space figures
 * across a Binder boundary. Callers obtain it through Stub.asInterface, which returns the local
 * Stub subclass or a Proxy. The Proxy writes the token and any argument and transacts with one of
 * four codes. onTransact calls the implementation and replies with the long result, if any,
 * followed by the ParcelableException holder, which is copied back into the caller's instance. The
 * Default class returns zeros and does nothing.
 */
package me.zhanghai.android.files.provider.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface IRemotePosixFileStore extends IInterface {
    /**
     * A different token from the attribute view's, so a binder for one interface fails
     * enforceInterface when called as the other.
     */
    String DESCRIPTOR =
            "me.zhanghai.android.files.provider.remote.IRemotePosixFileStore";

    /**
     * Each getter's long is written before the holder, so a value arrives even when the callee
     * filled the holder; check the holder before using it.
     */
    void setReadOnly(boolean readOnly, ParcelableException exception) throws RemoteException;

    long getTotalSpace(ParcelableException exception) throws RemoteException;

    long getUsableSpace(ParcelableException exception) throws RemoteException;

    long getUnallocatedSpace(ParcelableException exception) throws RemoteException;

    abstract class Stub extends Binder implements IRemotePosixFileStore {
        /**
         * Four consecutive codes from FIRST_CALL_TRANSACTION. They are separate from the attribute
         * view's codes because each binder dispatches its own, but Stub and Proxy here must agree
         * on them.
         */
        static final int TRANSACTION_setReadOnly = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_getTotalSpace = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getUsableSpace = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_getUnallocatedSpace = IBinder.FIRST_CALL_TRANSACTION + 3;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null binder gives null, a same-process Stub gives itself, and any other binder is
         * wrapped in a new Proxy.
         */
        public static IRemotePosixFileStore asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface localInterface = obj.queryLocalInterface(DESCRIPTOR);
            if (localInterface != null && localInterface instanceof IRemotePosixFileStore) {
                return (IRemotePosixFileStore) localInterface;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // The token check applies only to user-range codes; system codes are sent without a
            // token.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_setReadOnly: {
                    // The boolean travels as an int: the Proxy writes 1 or 0, and any nonzero
                    // value reads as true.
                    boolean readOnly = data.readInt() != 0;
                    ParcelableException exception = new ParcelableException();
                    setReadOnly(readOnly, exception);
                    reply.writeNoException();
                    _Parcel.writeTypedObject(reply, exception,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_getTotalSpace: {
                    ParcelableException exception = new ParcelableException();
                    long _result = getTotalSpace(exception);
                    // Reply layout is the no-exception header, the 8-byte result, then marker 1
                    // plus the holder. Example: if the implementation fills the holder and returns
                    // 0, the caller still receives 0 together with the filled holder.
                    reply.writeNoException();
                    reply.writeLong(_result);
                    _Parcel.writeTypedObject(reply, exception,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_getUsableSpace: {
                    ParcelableException exception = new ParcelableException();
                    long _result = getUsableSpace(exception);
                    reply.writeNoException();
                    reply.writeLong(_result);
                    _Parcel.writeTypedObject(reply, exception,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_getUnallocatedSpace: {
                    ParcelableException exception = new ParcelableException();
                    long _result = getUnallocatedSpace(exception);
                    reply.writeNoException();
                    reply.writeLong(_result);
                    _Parcel.writeTypedObject(reply, exception,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                default: {
                    // Unknown codes fall to Binder, which returns false for codes it does not
                    // handle.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Client side over a remote binder. Each call blocks on transact with flags 0 and reads
         * the reply in onTransact's write order.
         */
        private static class Proxy implements IRemotePosixFileStore {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void setReadOnly(boolean readOnly, ParcelableException exception)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Encodes the flag as 1 or 0 to match the int the stub reads.
                    _data.writeInt(readOnly ? 1 : 0);
                    mRemote.transact(TRANSACTION_setReadOnly, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        exception.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public long getTotalSpace(ParcelableException exception) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                long _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getTotalSpace, _data, _reply, 0);
                    _reply.readException();
                    // The long must be read before the marker, mirroring onTransact's write order;
                    // swapping them would read the result's bytes as the marker.
                    _result = _reply.readLong();
                    if (_reply.readInt() != 0) {
                        // Copies the remote holder into the caller's; marker 0 would leave it
                        // untouched.
                        exception.readFromParcel(_reply);
                    }
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact
                    // throws.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public long getUsableSpace(ParcelableException exception) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                long _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getUsableSpace, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readLong();
                    if (_reply.readInt() != 0) {
                        exception.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public long getUnallocatedSpace(ParcelableException exception) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                long _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getUnallocatedSpace, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readLong();
                    if (_reply.readInt() != 0) {
                        exception.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }

    /**
     * Every getter returns 0 and setReadOnly does nothing. None of them touches the holder, and
     * asBinder returns null.
     */
    class Default implements IRemotePosixFileStore {
        @Override
        public void setReadOnly(boolean readOnly, ParcelableException exception)
                throws RemoteException {}

        @Override
        public long getTotalSpace(ParcelableException exception) throws RemoteException {
            return 0;
        }

        @Override
        public long getUsableSpace(ParcelableException exception) throws RemoteException {
            return 0;
        }

        @Override
        public long getUnallocatedSpace(ParcelableException exception) throws RemoteException {
            return 0;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    /**
     * The same marker encoding as the attribute view's copy: 1 plus fields, or 0 alone for null.
     */
    class _Parcel {
        private static <T extends Parcelable> void writeTypedObject(Parcel out, T value,
                                                                    int parcelableFlags) {
            if (value != null) {
                out.writeInt(1);
                value.writeToParcel(out, parcelableFlags);
            } else {
                out.writeInt(0);
            }
        }

        private static <T> T readTypedObject(Parcel in, Parcelable.Creator<T> creator) {
            // Nonzero means present; 0 returns null without reading more.
            if (in.readInt() != 0) {
                return creator.createFromParcel(in);
            } else {
                return null;
            }
        }
    }
}
