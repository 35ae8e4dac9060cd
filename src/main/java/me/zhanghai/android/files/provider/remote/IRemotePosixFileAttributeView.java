/*
 * Carries POSIX file attribute operations across a Binder boundary: reading attributes, setting
 * times, owner, group, mode and SELinux context, and restoring the SELinux context. A caller gets
 * an implementation from Stub.asInterface. In the same process that is the Stub object itself.
 * Otherwise it is a Proxy that packs arguments into a Parcel and calls transact with a per-method
 * code, and Stub.onTransact unpacks them, calls the concrete implementation and writes any result
 * followed by the exception holder. Failures inside the implementation come back by filling the
 * caller's ParcelableException, so the method itself returns normally. _Parcel supplies the
 * null-marker encoding that both sides rely on.
 */
package me.zhanghai.android.files.provider.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import me.zhanghai.android.files.provider.common.ParcelableFileTime;
import me.zhanghai.android.files.provider.common.ParcelablePosixFileMode;
import me.zhanghai.android.files.provider.common.PosixGroup;
import me.zhanghai.android.files.provider.common.PosixUser;

/**
 * Each method takes a caller-owned ParcelableException holder. Through a Proxy, the holder the
 * remote side used is copied back into it after every call, so callers should inspect it once the
 * method returns.
 */
public interface IRemotePosixFileAttributeView extends IInterface {
    /**
     * Interface token written by every Proxy call and checked by enforceInterface in onTransact.
     * Both peers must use the identical string, or every user-range call fails the check.
     */
    String DESCRIPTOR =
            "me.zhanghai.android.files.provider.remote.IRemotePosixFileAttributeView";

    ParcelableObject readAttributes(ParcelableException exception) throws RemoteException;

    void setTimes(ParcelableFileTime lastModifiedTime, ParcelableFileTime lastAccessTime,
                  ParcelableFileTime createTime, ParcelableException exception)
            throws RemoteException;

    void setOwner(PosixUser owner, ParcelableException exception) throws RemoteException;

    void setGroup(PosixGroup group, ParcelableException exception) throws RemoteException;

    void setMode(ParcelablePosixFileMode mode, ParcelableException exception)
            throws RemoteException;

    void setSeLinuxContext(ParcelableObject seLinuxContext, ParcelableException exception)
            throws RemoteException;

    void restoreSeLinuxContext(ParcelableException exception) throws RemoteException;

    /**
     * Server-side base: a subclass implements the seven operations. The constructor registers this
     * object under DESCRIPTOR, so queryLocalInterface, and therefore asInterface, hands back the
     * object itself to callers in the same process.
     */
    abstract class Stub extends Binder implements IRemotePosixFileAttributeView {
        /**
         * Codes run consecutively from FIRST_CALL_TRANSACTION in declaration order, and Proxy and
         * onTransact share them. Inserting or reordering a code changes which method a peer built
         * with the old numbering runs.
         */
        static final int TRANSACTION_readAttributes = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_setTimes = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_setOwner = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_setGroup = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_setMode = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_setSeLinuxContext = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_restoreSeLinuxContext = IBinder.FIRST_CALL_TRANSACTION + 6;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. When queryLocalInterface finds an object of this type
         * registered under DESCRIPTOR, it returns that object and calls skip marshalling.
         * Otherwise it returns a new Proxy that marshals every call.
         */
        public static IRemotePosixFileAttributeView asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface localInterface = obj.queryLocalInterface(DESCRIPTOR);
            if (localInterface != null && localInterface instanceof IRemotePosixFileAttributeView) {
                return (IRemotePosixFileAttributeView) localInterface;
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
            // Only user-range codes carry the interface token. System codes such as
            // INTERFACE_TRANSACTION arrive without it, so enforcing it for them would fail.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            switch (code) {
                // Answers the framework's descriptor query with DESCRIPTOR and consumes no
                // arguments.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_readAttributes: {
                    // A fresh holder per call; the implementation may fill it. It is always
                    // written back non-null, so the Proxy always finds marker 1 and copies it.
                    ParcelableException exception = new ParcelableException();
                    ParcelableObject _result = readAttributes(exception);
                    // The reply layout must match Proxy.readAttributes exactly: the no-exception
                    // header, then the result behind a 1/0 marker (0 when the implementation
                    // returns null), then the holder behind its marker.
                    reply.writeNoException();
                    _Parcel.writeTypedObject(reply, _result,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    _Parcel.writeTypedObject(reply, exception,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_setTimes: {
                    // Arguments are read in the order Proxy.setTimes wrote them, and each may be
                    // null. Example: with lastAccessTime null, the data holds 1 plus the modified
                    // time, then 0, then 1 plus the create time, so lastAccessTime arrives here as
                    // null.
                    ParcelableFileTime lastModifiedTime = _Parcel.readTypedObject(data,
                            ParcelableFileTime.CREATOR);
                    ParcelableFileTime lastAccessTime = _Parcel.readTypedObject(data,
                            ParcelableFileTime.CREATOR);
                    ParcelableFileTime createTime = _Parcel.readTypedObject(data,
                            ParcelableFileTime.CREATOR);
                    ParcelableException exception = new ParcelableException();
                    setTimes(lastModifiedTime, lastAccessTime, createTime, exception);
                    reply.writeNoException();
                    _Parcel.writeTypedObject(reply, exception,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_setOwner: {
                    // One nullable argument, read with the same marker encoding the Proxy used to
                    // write it.
                    PosixUser owner = _Parcel.readTypedObject(data, PosixUser.CREATOR);
                    ParcelableException exception = new ParcelableException();
                    setOwner(owner, exception);
                    reply.writeNoException();
                    _Parcel.writeTypedObject(reply, exception,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_setGroup: {
                    PosixGroup group = _Parcel.readTypedObject(data, PosixGroup.CREATOR);
                    ParcelableException exception = new ParcelableException();
                    setGroup(group, exception);
                    reply.writeNoException();
                    _Parcel.writeTypedObject(reply, exception,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_setMode: {
                    ParcelablePosixFileMode mode = _Parcel.readTypedObject(data,
                            ParcelablePosixFileMode.CREATOR);
                    ParcelableException exception = new ParcelableException();
                    setMode(mode, exception);
                    reply.writeNoException();
                    _Parcel.writeTypedObject(reply, exception,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_setSeLinuxContext: {
                    // The SELinux context travels as a ParcelableObject, so its CREATOR decides
                    // how the body is rebuilt.
                    ParcelableObject seLinuxContext = _Parcel.readTypedObject(data,
                            ParcelableObject.CREATOR);
                    ParcelableException exception = new ParcelableException();
                    setSeLinuxContext(seLinuxContext, exception);
                    reply.writeNoException();
                    _Parcel.writeTypedObject(reply, exception,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_restoreSeLinuxContext: {
                    // No arguments follow the token; only the holder is sent back.
                    ParcelableException exception = new ParcelableException();
                    restoreSeLinuxContext(exception);
                    reply.writeNoException();
                    _Parcel.writeTypedObject(reply, exception,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                // Codes outside this interface go to Binder, which handles its own system
                // transactions and returns false for codes it does not know.
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Client side, wrapping a remote binder. Every method follows the same sequence: obtain
         * two parcels, write the token and arguments, transact with flags 0 (a blocking call that
         * waits for the reply), read the header, then read values in the order onTransact wrote
         * them.
         */
        private static class Proxy implements IRemotePosixFileAttributeView {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the wrapped remote binder rather than this object, so the proxy can be
                // passed on through other Binder calls.
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public ParcelableObject readAttributes(ParcelableException exception)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                ParcelableObject _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_readAttributes, _data, _reply, 0);
                    // Throws if the reply begins with an exception header instead of the
                    // no-exception marker that onTransact writes before any value.
                    _reply.readException();
                    _result = _Parcel.readTypedObject(_reply, ParcelableObject.CREATOR);
                    // Marker 0 leaves the caller's holder untouched. Otherwise its fields are
                    // overwritten from the reply, which is how a failure on the remote side
                    // reaches the caller.
                    if (_reply.readInt() != 0) {
                        exception.readFromParcel(_reply);
                    }
                } finally {
                    // Both parcels are recycled even when transact or a read throws. _result is
                    // assigned inside try, so the return after finally uses the already-read
                    // value.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setTimes(ParcelableFileTime lastModifiedTime,
                                 ParcelableFileTime lastAccessTime, ParcelableFileTime createTime,
                                 ParcelableException exception) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Null times are allowed: writeTypedObject writes marker 0 and no body. Flag 0
                    // marks these as arguments, whereas replies use PARCELABLE_WRITE_RETURN_VALUE.
                    _Parcel.writeTypedObject(_data, lastModifiedTime, 0);
                    _Parcel.writeTypedObject(_data, lastAccessTime, 0);
                    _Parcel.writeTypedObject(_data, createTime, 0);
                    mRemote.transact(TRANSACTION_setTimes, _data, _reply, 0);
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
            public void setOwner(PosixUser owner, ParcelableException exception)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Owner may be null; it then arrives at onTransact as null through marker 0.
                    _Parcel.writeTypedObject(_data, owner, 0);
                    mRemote.transact(TRANSACTION_setOwner, _data, _reply, 0);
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
            public void setGroup(PosixGroup group, ParcelableException exception)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _Parcel.writeTypedObject(_data, group, 0);
                    mRemote.transact(TRANSACTION_setGroup, _data, _reply, 0);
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
            public void setMode(ParcelablePosixFileMode mode, ParcelableException exception)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _Parcel.writeTypedObject(_data, mode, 0);
                    mRemote.transact(TRANSACTION_setMode, _data, _reply, 0);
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
            public void setSeLinuxContext(ParcelableObject seLinuxContext,
                                          ParcelableException exception) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _Parcel.writeTypedObject(_data, seLinuxContext, 0);
                    mRemote.transact(TRANSACTION_setSeLinuxContext, _data, _reply, 0);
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
            public void restoreSeLinuxContext(ParcelableException exception)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the token is written because the operation takes no arguments besides
                    // the local holder.
                    mRemote.transact(TRANSACTION_restoreSeLinuxContext, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        exception.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * No-op implementation: readAttributes returns null, the setters do nothing and never touch
     * the holder, and asBinder returns null because no binder backs it.
     */
    class Default implements IRemotePosixFileAttributeView {
        @Override
        public ParcelableObject readAttributes(ParcelableException exception)
                throws RemoteException {
            return null;
        }

        @Override
        public void setTimes(ParcelableFileTime lastModifiedTime,
                             ParcelableFileTime lastAccessTime, ParcelableFileTime createTime,
                             ParcelableException exception) throws RemoteException {}

        @Override
        public void setOwner(PosixUser owner, ParcelableException exception)
                throws RemoteException {}

        @Override
        public void setGroup(PosixGroup group, ParcelableException exception)
                throws RemoteException {}

        @Override
        public void setMode(ParcelablePosixFileMode mode, ParcelableException exception)
                throws RemoteException {}

        @Override
        public void setSeLinuxContext(ParcelableObject seLinuxContext,
                                      ParcelableException exception) throws RemoteException {}

        @Override
        public void restoreSeLinuxContext(ParcelableException exception)
                throws RemoteException {}

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    /**
     * Null-tolerant encoding: an int marker 1 followed by the object's own fields, or marker 0
     * alone for null. Writes and reads must be paired at matching positions, or every later read
     * starts at the wrong offset.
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
            // Any nonzero marker counts as present. Marker 0 yields null and consumes nothing
            // further.
            if (in.readInt() != 0) {
                return creator.createFromParcel(in);
            } else {
                return null;
            }
        }
    }
}
