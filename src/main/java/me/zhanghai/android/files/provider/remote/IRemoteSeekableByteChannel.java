/*
 * Defines a Binder protocol for driving a seekable byte channel that lives in another process,
 * following the shape of an AIDL-generated interface. A caller turns an IBinder into this
 * interface with Stub.asInterface, which returns either the local Stub subclass or a Proxy. The
 * Proxy packs each call into a Parcel and sends it with a transaction code. On the other side,
 * Stub.onTransact unpacks the call, runs the concrete implementation and writes the reply.
 * Failures are not thrown across the boundary; they travel in a ParcelableException out-parameter
 * that the server fills and the Proxy copies back into the caller's object. For every call, both
 * ends must write and read the parcel fields in the same order.
 */
package me.zhanghai.android.files.provider.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface IRemoteSeekableByteChannel extends IInterface {

    /**
     * Every Proxy call writes this as the interface token, and onTransact checks it. Stub also
     * registers itself under this key for same-process lookup.
     */
    String DESCRIPTOR = "me.zhanghai.android.files.provider.remote.IRemoteSeekableByteChannel";

    /**
     * Only dst.length is sent to the server. The bytes read come back in the reply and are copied
     * into dst, and the returned int is the count. Failures of the remote operation come back
     * through e, which the Proxy fills from the reply.
     */
    int read(byte[] dst, ParcelableException e) throws RemoteException;

    int write(byte[] src, ParcelableException e) throws RemoteException;

    long position(ParcelableException e) throws RemoteException;

    /**
     * Setter counterpart of position, carried under its own transaction code.
     */
    void position2(long newPosition, ParcelableException e) throws RemoteException;

    long size(ParcelableException e) throws RemoteException;

    void truncate(long size, ParcelableException e) throws RemoteException;

    void force(boolean metaData, ParcelableException e) throws RemoteException;

    void close(ParcelableException e) throws RemoteException;

    abstract class Stub extends Binder implements IRemoteSeekableByteChannel {

        /**
         * The codes run consecutively from FIRST_CALL_TRANSACTION. Proxy sends these constants and
         * onTransact dispatches on them, so inserting or reordering one shifts every later code,
         * and both ends must agree on the new numbering.
         */
        static final int TRANSACTION_read = FIRST_CALL_TRANSACTION;

        static final int TRANSACTION_write = FIRST_CALL_TRANSACTION + 1;

        static final int TRANSACTION_position = FIRST_CALL_TRANSACTION + 2;

        static final int TRANSACTION_position2 = FIRST_CALL_TRANSACTION + 3;

        static final int TRANSACTION_size = FIRST_CALL_TRANSACTION + 4;

        static final int TRANSACTION_truncate = FIRST_CALL_TRANSACTION + 5;

        static final int TRANSACTION_force = FIRST_CALL_TRANSACTION + 6;

        static final int TRANSACTION_close = FIRST_CALL_TRANSACTION + 7;

        /**
         * Registering this object under DESCRIPTOR is what lets asInterface return the object
         * itself when caller and implementation share a process.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. If queryLocalInterface finds a local implementation,
         * that object is returned; otherwise a new Proxy forwards each call across the binder. In
         * the local case nothing is parceled, so the implementation works directly on the caller's
         * arguments, such as dst.
         */
        public static IRemoteSeekableByteChannel asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && iInterface instanceof IRemoteSeekableByteChannel) {
                return (IRemoteSeekableByteChannel) iInterface;
            }
            return new Proxy(binder);
        }

        /**
         * Runs on the implementation's side for each incoming call. It reads the arguments in the
         * order the matching Proxy method wrote them and creates a fresh ParcelableException. It
         * then invokes the implementation and writes the no-exception marker, any result and the
         * exception object, in that order.
         */
        @Override
        public boolean onTransact(int code, Parcel parcel, Parcel reply, int flags)
                throws RemoteException {
            // Calls in the user range must begin with the interface token. enforceInterface
            // rejects a parcel whose token is not DESCRIPTOR.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                parcel.enforceInterface(DESCRIPTOR);
            }
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_read: {
                    // A negative length gives a null buffer. Otherwise the server allocates a
                    // buffer of the requested size. For example, it allocates 8192 bytes, lets
                    // read fill 100 of them, and still sends all 8192 back after the count of 100.
                    int dstLength = parcel.readInt();
                    byte[] dst = dstLength < 0 ? null : new byte[dstLength];
                    ParcelableException e = new ParcelableException();

                    int _result = read(dst, e);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(dst);
                    // e was created just above and is not null here, so the presence flag written
                    // is 1 and the Proxy reads the exception state back.
                    _Parcel.writeTypedObject(reply, e, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_write: {
                    // createByteArray yields null when the caller wrote a null array, so the
                    // implementation may receive a null src.
                    byte[] src = parcel.createByteArray();
                    ParcelableException e = new ParcelableException();

                    int _result = write(src, e);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    _Parcel.writeTypedObject(reply, e, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_position: {
                    ParcelableException e = new ParcelableException();

                    long _result = position(e);
                    reply.writeNoException();
                    reply.writeLong(_result);
                    _Parcel.writeTypedObject(reply, e, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_position2: {
                    long newPosition = parcel.readLong();
                    ParcelableException e = new ParcelableException();

                    position2(newPosition, e);
                    reply.writeNoException();
                    _Parcel.writeTypedObject(reply, e, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_size: {
                    ParcelableException e = new ParcelableException();

                    long _result = size(e);
                    reply.writeNoException();
                    reply.writeLong(_result);
                    _Parcel.writeTypedObject(reply, e, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_truncate: {
                    long size = parcel.readLong();
                    ParcelableException e = new ParcelableException();

                    truncate(size, e);
                    reply.writeNoException();
                    _Parcel.writeTypedObject(reply, e, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_force: {
                    // Booleans travel as ints. Any nonzero value counts as true, which matches the
                    // 1 or 0 the Proxy writes.
                    boolean metaData = parcel.readInt() != 0;
                    ParcelableException e = new ParcelableException();

                    force(metaData, e);
                    reply.writeNoException();
                    _Parcel.writeTypedObject(reply, e, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_close: {
                    ParcelableException e = new ParcelableException();

                    close(e);
                    reply.writeNoException();
                    _Parcel.writeTypedObject(reply, e, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
            }
            // Codes not handled above, including framework codes other than INTERFACE_TRANSACTION,
            // go to Binder's own handling.
            return super.onTransact(code, parcel, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Client-side half of the protocol. Each method obtains a data parcel and a reply parcel,
         * writes the token and arguments, and blocks in transact with flags 0. It then reads the
         * fields back in exactly the order onTransact wrote them. Both parcels are recycled in
         * finally, even when transact or readException throws.
         */
        private static class Proxy implements IRemoteSeekableByteChannel {

            /**
             * Set once in the constructor. Every transaction goes through this binder, and
             * asBinder exposes it.
             */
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
            public int read(byte[] dst, ParcelableException e) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                // Declared outside the try block so it can be returned after finally has recycled
                // both parcels.
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // dst must not be null, because its length is read here. The server sizes its
                    // own buffer from this number.
                    _data.writeInt(dst.length);
                    mRemote.transact(TRANSACTION_read, _data, _reply, 0);
                    // Throws if the reply starts with an exception header instead of the
                    // no-exception marker, before any result is read.
                    _reply.readException();
                    _result = _reply.readInt();
                    // Copies into the existing dst instead of allocating. The returned array is
                    // expected to match dst's length, which holds because the Stub allocated its
                    // buffer from that length.
                    _reply.readByteArray(dst);
                    // A zero flag means no exception object was written, and e is left as it was.
                    // A nonzero flag means e's fields are overwritten from the rest of the reply.
                    if (_reply.readInt() != 0) {
                        e.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int write(byte[] src, ParcelableException e) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null src is encoded as a null array, which the Stub decodes back to null.
                    _data.writeByteArray(src);
                    mRemote.transact(TRANSACTION_write, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                    if (_reply.readInt() != 0) {
                        e.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public long position(ParcelableException e) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                long _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_position, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readLong();
                    if (_reply.readInt() != 0) {
                        e.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void position2(long newPosition, ParcelableException e) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(newPosition);
                    mRemote.transact(TRANSACTION_position2, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        e.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public long size(ParcelableException e) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                long _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_size, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readLong();
                    if (_reply.readInt() != 0) {
                        e.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void truncate(long size, ParcelableException e) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(size);
                    mRemote.transact(TRANSACTION_truncate, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        e.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void force(boolean metaData, ParcelableException e) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(metaData ? 1 : 0);
                    mRemote.transact(TRANSACTION_force, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        e.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void close(ParcelableException e) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_close, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        e.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Implementation that does nothing: getters return zero, the other methods do nothing, no
     * method touches e, and asBinder returns null.
     */
    class Default implements IRemoteSeekableByteChannel {

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public int read(byte[] dst, ParcelableException e) throws RemoteException {
            return 0;
        }

        @Override
        public int write(byte[] src, ParcelableException e) throws RemoteException {
            return 0;
        }

        @Override
        public long position(ParcelableException e) throws RemoteException {
            return 0L;
        }

        @Override
        public void position2(long newPosition, ParcelableException e) throws RemoteException {
        }

        @Override
        public long size(ParcelableException e) throws RemoteException {
            return 0L;
        }

        @Override
        public void truncate(long size, ParcelableException e) throws RemoteException {
        }

        @Override
        public void force(boolean metaData, ParcelableException e) throws RemoteException {
        }

        @Override
        public void close(ParcelableException e) throws RemoteException {
        }
    }

    /**
     * Helpers for a nullable Parcelable, prefixed by an int flag. A present value is written as 1
     * followed by the object's own fields; null is a lone 0. readTypedObject is the inverse of
     * writeTypedObject and must stay in step with the flag checks in Proxy, which read into the
     * caller's existing object instead of creating a new one.
     */
    class _Parcel {

        private static <T extends Parcelable> void writeTypedObject(Parcel dest,
                                                                    T value, int parcelableFlags) {
            if (value != null) {
                dest.writeInt(1);
                // PARCELABLE_WRITE_RETURN_VALUE tells the object it is being written as a call's
                // result.
                value.writeToParcel(dest, parcelableFlags);
            } else {
                dest.writeInt(0);
            }
        }

        private static <T> T readTypedObject(Parcel source,
                                             Parcelable.Creator<T> creator) {
            if (source.readInt() != 0) {
                return creator.createFromParcel(source);
            } else {
                return null;
            }
        }
    }
}
