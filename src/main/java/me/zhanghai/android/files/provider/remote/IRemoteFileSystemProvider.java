/*
 * Defines a Binder contract for running file-system operations in another process, along with both
 * ends of it. A client wraps a remote IBinder through Stub.asInterface and gets a Proxy. The Proxy
 * writes the interface token and each argument into a Parcel, sends it under a per-method
 * transaction code, and reads the reply. The serving side extends Stub, whose onTransact reads the
 * arguments back in the same order, calls the real method and writes the result. Failures of a
 * file operation do not travel as thrown exceptions: most methods take a ParcelableException
 * out-parameter that the stub creates fresh, the implementation fills, and the proxy copies back
 * into the caller's object. A Parcel is read strictly in sequence, so the write order in each
 * Proxy method and the read order in the matching onTransact case must stay identical.
 */
package me.zhanghai.android.files.provider.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import me.zhanghai.android.files.futil.RemoteCallback;

/**
 * A method that takes a ParcelableException reports a failure of the file operation by filling
 * that object, and leaves RemoteException for failures of the Binder call itself. copy, move and
 * search take no such object and hand back a RemoteCallback instead.
 */
public interface IRemoteFileSystemProvider extends IInterface {
    /**
     * Written as the first item of every proxy request and checked by enforceInterface in
     * onTransact. It is also the key that attachInterface and queryLocalInterface use, so both
     * processes must carry the same string or every call fails that check.
     */
    String DESCRIPTOR = "me.zhanghai.android.files.provider.remote.IRemoteFileSystemProvider";

    /**
     * Whatever stream the implementation produced is passed through the reply as is, including
     * null. Check outException after the call rather than relying on a throw.
     */
    @NonNull
    RemoteInputStream newInputStream(@NonNull ParcelableObject path,
                                     @NonNull ParcelableSerializable options,
                                     @NonNull ParcelableException outException)
            throws RemoteException;

    /**
     * Same pattern as newInputStream with an extra attrs argument, sent after options. The reply
     * carries the channel first and then the exception.
     */
    @NonNull
    RemoteSeekableByteChannel newByteChannel(@NonNull ParcelableObject path,
                                             @NonNull ParcelableSerializable options,
                                             @NonNull ParcelableFileAttributes attrs,
                                             @NonNull ParcelableException outException)
            throws RemoteException;

    /**
     * The filter travels as a ParcelableObject just like the directory path, so it crosses the
     * process boundary through that wrapper's own parcel format.
     */
    @NonNull
    ParcelableDirectoryStream newDirectoryStream(@NonNull ParcelableObject dir, @NonNull ParcelableObject filter,
                                                 @NonNull ParcelableException outException)
            throws RemoteException;

    /**
     * Void operations send back nothing but the exception slot, so a caller that ignores
     * outException cannot tell success from failure.
     */
    void createDirectory(@NonNull ParcelableObject dir,
                         @NonNull ParcelableFileAttributes attrs,
                         @NonNull ParcelableException outException)
            throws RemoteException;

    void createSymbolicLink(@NonNull ParcelableObject link, @NonNull ParcelableObject target,
                            @NonNull ParcelableFileAttributes attrs,
                            @NonNull ParcelableException outException)
            throws RemoteException;

    void createLink(@NonNull ParcelableObject link, @NonNull ParcelableObject existing,
                    @NonNull ParcelableException outException)
            throws RemoteException;

    void delete(@NonNull ParcelableObject path, @NonNull ParcelableException outException)
            throws RemoteException;

    /**
     * The link target comes back wrapped in a ParcelableObject, and any failure arrives in
     * outException next to it.
     */
    @NonNull
    ParcelableObject readSymbolicLink(@NonNull ParcelableObject link, @NonNull ParcelableException outException)
            throws RemoteException;

    /**
     * copy and move carry no exception out-parameter. The progress callback is sent to the serving
     * side, and the returned RemoteCallback is the only value that comes back.
     */
    @NonNull
    RemoteCallback copy(@NonNull ParcelableObject source, @NonNull ParcelableObject target,
                        @NonNull ParcelableCopyOptions copyOptions,
                        @NonNull RemoteCallback progressCallback)
            throws RemoteException;

    @NonNull
    RemoteCallback move(@NonNull ParcelableObject source, @NonNull ParcelableObject target,
                        @NonNull ParcelableCopyOptions copyOptions,
                        @NonNull RemoteCallback callback)
            throws RemoteException;

    /**
     * The boolean and the exception are both read from the reply, so a false result says nothing
     * on its own until outException has been checked.
     */
    boolean isSameFile(@NonNull ParcelableObject path, @NonNull ParcelableObject path2,
                       @NonNull ParcelableException outException)
            throws RemoteException;

    boolean isHidden(@NonNull ParcelableObject path, @NonNull ParcelableException outException)
            throws RemoteException;

    @NonNull
    ParcelableObject getFileStore(@NonNull ParcelableObject path, @NonNull ParcelableException outException)
            throws RemoteException;

    void checkAccess(@NonNull ParcelableObject path, @NonNull ParcelableSerializable modes,
                     @NonNull ParcelableException outException)
            throws RemoteException;

    /**
     * type and options are sent as serializable wrappers, and the attributes come back as a
     * ParcelableObject.
     */
    @NonNull
    ParcelableObject readAttributes(@NonNull ParcelableObject path, @NonNull ParcelableSerializable type,
                                    @NonNull ParcelableSerializable options,
                                    @NonNull ParcelableException outException)
            throws RemoteException;

    /**
     * interval is sent as a bare long, without the presence flag that typed objects get.
     */
    @NonNull
    RemotePathObservable observe(@NonNull ParcelableObject dir, long interval,
                                 @NonNull ParcelableException outException)
            throws RemoteException;

    /**
     * query and interval are written directly as primitives, while consumer and onSearchFinished
     * are sent to the serving side. The returned RemoteCallback is the only value in the reply.
     */
    @NonNull
    RemoteCallback search(@NonNull ParcelableObject dir, @NonNull String query, long interval,
                        @NonNull ParcelablePathListConsumer consumer, @NonNull RemoteCallback onSearchFinished)
            throws RemoteException;

    /**
     * Serving side of the contract. A subclass supplies the real method bodies, and Binder routes
     * each incoming transaction through onTransact, which unpacks the arguments, calls this
     * object's own methods and packs the reply.
     */
    abstract class Stub extends Binder implements IRemoteFileSystemProvider {
        /**
         * Codes are numbered consecutively from FIRST_CALL_TRANSACTION in declaration order, and
         * they form the wire protocol, so proxy and stub must agree on them. Inserting a method in
         * the middle shifts every later code; for example, search sits at FIRST_CALL_TRANSACTION +
         * 16. Any peer that numbers them differently would dispatch calls to the wrong case.
         */
        static final int TRANSACTION_newInputStream = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_newByteChannel = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_newDirectoryStream = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_createDirectory = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_createSymbolicLink = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_createLink = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_delete = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_readSymbolicLink = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_copy = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_move = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_isSameFile = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_isHidden = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_getFileStore = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_checkAccess = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_readAttributes = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_observe = IBinder.FIRST_CALL_TRANSACTION + 15;
        /**
         * The last code in use. A new method would take FIRST_CALL_TRANSACTION + 17 and would need
         * a matching case in onTransact plus methods in Proxy and Default.
         */
        static final int TRANSACTION_search = IBinder.FIRST_CALL_TRANSACTION + 16;

        /**
         * Client side, used when the binder lives in another process. Every method blocks on a
         * synchronous transact and translates between Java arguments and the Parcel layout that
         * onTransact expects.
         */
        private static class Proxy implements IRemoteFileSystemProvider {
            /**
             * The binder passed to asInterface; it is the proxy's only field and is never
             * reassigned after construction.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the wrapped remote binder rather than a local object.
                return mRemote;
            }

            /**
             * Not part of the interface; returns the same token that every request begins with.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public RemoteInputStream newInputStream(@NonNull ParcelableObject path,
                                                    @NonNull ParcelableSerializable options, @NonNull ParcelableException outException)
                    throws RemoteException {
                // Both parcels come from Android's pool and are recycled in the finally block, so
                // they must not be touched after this method returns.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                RemoteInputStream _result;
                try {
                    // Must come first: onTransact calls enforceInterface before reading any
                    // argument and rejects a request whose token does not match.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // _Parcel prefixes each argument with a presence flag. Flags 0 marks it as an
                    // ordinary argument rather than a return value.
                    _Parcel.writeTypedObject(_data, path, 0);
                    _Parcel.writeTypedObject(_data, options, 0);
                    // Flags 0 makes the call synchronous: this thread blocks until the stub's
                    // onTransact has run and filled _reply.
                    mRemote.transact(Stub.TRANSACTION_newInputStream, _data, _reply, 0);
                    // Consumes the status header that writeNoException placed at the head of the
                    // reply. If the reply carries an exception instead, it is thrown here and
                    // nothing after this line runs.
                    _reply.readException();
                    // The result is read before the exception flag because onTransact writes them
                    // in that order. A 0 flag yields null.
                    _result = _Parcel.readTypedObject(_reply,
                            RemoteInputStream.CREATOR);
                    // A nonzero flag means an exception object follows, and readFromParcel
                    // overwrites the caller's outException in place; this is how the failure
                    // reaches the caller. The shown Stub sends a 1 here on every reply, because it
                    // always writes the ParcelableException it created.
                    if (_reply.readInt() != 0) {
                        outException.readFromParcel(_reply);
                    }
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
                // May be null when the stub wrote a 0 flag, which happens when the implementation
                // returned null.
                return _result;
            }

            @Override
            public RemoteSeekableByteChannel newByteChannel(@NonNull ParcelableObject path,
                                                            @NonNull ParcelableSerializable options, @NonNull ParcelableFileAttributes attrs,
                                                            @NonNull ParcelableException outException) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                RemoteSeekableByteChannel _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _Parcel.writeTypedObject(_data, path, 0);
                    _Parcel.writeTypedObject(_data, options, 0);
                    // attrs is the third argument on the wire, and the stub reads it after
                    // options, so these three writes must keep this order.
                    _Parcel.writeTypedObject(_data, attrs, 0);
                    mRemote.transact(Stub.TRANSACTION_newByteChannel, _data, _reply, 0);
                    _reply.readException();
                    _result = _Parcel.readTypedObject(_reply,
                            RemoteSeekableByteChannel.CREATOR);
                    if (_reply.readInt() != 0) {
                        outException.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public ParcelableDirectoryStream newDirectoryStream(@NonNull ParcelableObject dir,
                                                                @NonNull ParcelableObject filter, @NonNull ParcelableException outException) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                ParcelableDirectoryStream _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // dir and filter are both ParcelableObject. Swapping these two writes would
                    // still parse without error, but would swap their roles on the serving side.
                    _Parcel.writeTypedObject(_data, dir, 0);
                    _Parcel.writeTypedObject(_data, filter, 0);
                    mRemote.transact(Stub.TRANSACTION_newDirectoryStream, _data, _reply, 0);
                    _reply.readException();
                    _result = _Parcel.readTypedObject(_reply, ParcelableDirectoryStream.CREATOR);
                    if (_reply.readInt() != 0) {
                        outException.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void createDirectory(@NonNull ParcelableObject dir,
                                        @NonNull ParcelableFileAttributes attrs, @NonNull ParcelableException outException)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _Parcel.writeTypedObject(_data, dir, 0);
                    _Parcel.writeTypedObject(_data, attrs, 0);
                    mRemote.transact(Stub.TRANSACTION_createDirectory, _data, _reply, 0);
                    _reply.readException();
                    // With no return value, the reply holds only the status header and this
                    // exception slot.
                    if (_reply.readInt() != 0) {
                        outException.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void createSymbolicLink(@NonNull ParcelableObject link,
                                           @NonNull ParcelableObject target, @NonNull ParcelableFileAttributes attrs,
                                           @NonNull ParcelableException outException) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // link is written before target, and the stub reads them by position, so
                    // exchanging the writes would pass the target where the link is expected.
                    _Parcel.writeTypedObject(_data, link, 0);
                    _Parcel.writeTypedObject(_data, target, 0);
                    _Parcel.writeTypedObject(_data, attrs, 0);
                    mRemote.transact(Stub.TRANSACTION_createSymbolicLink, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        outException.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void createLink(@NonNull ParcelableObject link,
                                   @NonNull ParcelableObject existing, @NonNull ParcelableException outException)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same positional rule: the link first, then the existing file it should point
                    // at.
                    _Parcel.writeTypedObject(_data, link, 0);
                    _Parcel.writeTypedObject(_data, existing, 0);
                    mRemote.transact(Stub.TRANSACTION_createLink, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        outException.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void delete(@NonNull ParcelableObject path, @NonNull ParcelableException outException)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _Parcel.writeTypedObject(_data, path, 0);
                    // A failed delete is reported only through the exception slot read below; the
                    // call itself returns normally.
                    mRemote.transact(Stub.TRANSACTION_delete, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        outException.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public ParcelableObject readSymbolicLink(@NonNull ParcelableObject link, @NonNull ParcelableException outException)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                ParcelableObject _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _Parcel.writeTypedObject(_data, link, 0);
                    mRemote.transact(Stub.TRANSACTION_readSymbolicLink, _data, _reply, 0);
                    _reply.readException();
                    // The link target is rebuilt through the ParcelableObject creator, and then
                    // the exception slot follows.
                    _result = _Parcel.readTypedObject(_reply, ParcelableObject.CREATOR);
                    if (_reply.readInt() != 0) {
                        outException.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public RemoteCallback copy(@NonNull ParcelableObject source,
                                       @NonNull ParcelableObject target, @NonNull ParcelableCopyOptions copyOptions, @NonNull RemoteCallback callback)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                RemoteCallback _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _Parcel.writeTypedObject(_data, source, 0);
                    _Parcel.writeTypedObject(_data, target, 0);
                    _Parcel.writeTypedObject(_data, copyOptions, 0);
                    // The callback is marshalled like any other typed object, so the serving side
                    // receives a RemoteCallback rebuilt from the parcel.
                    _Parcel.writeTypedObject(_data, callback, 0);
                    mRemote.transact(Stub.TRANSACTION_copy, _data, _reply, 0);
                    _reply.readException();
                    // No exception flag follows, because the stub's copy case writes only the
                    // header and the result. Reading one here would run past the reply data.
                    _result = _Parcel.readTypedObject(_reply, RemoteCallback.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public RemoteCallback move(@NonNull ParcelableObject source,
                                       @NonNull ParcelableObject target, @NonNull ParcelableCopyOptions copyOptions, @NonNull RemoteCallback callback)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                RemoteCallback _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _Parcel.writeTypedObject(_data, source, 0);
                    _Parcel.writeTypedObject(_data, target, 0);
                    _Parcel.writeTypedObject(_data, copyOptions, 0);
                    _Parcel.writeTypedObject(_data, callback, 0);
                    // Same layout as copy, sent under its own transaction code; the stub's move
                    // case writes no exception slot either.
                    mRemote.transact(Stub.TRANSACTION_move, _data, _reply, 0);
                    _reply.readException();
                    _result = _Parcel.readTypedObject(_reply, RemoteCallback.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isSameFile(@NonNull ParcelableObject path,
                                      @NonNull ParcelableObject path2, @NonNull ParcelableException outException)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _Parcel.writeTypedObject(_data, path, 0);
                    _Parcel.writeTypedObject(_data, path2, 0);
                    mRemote.transact(Stub.TRANSACTION_isSameFile, _data, _reply, 0);
                    _reply.readException();
                    // The boolean travels as an int, nonzero meaning true, and it comes before the
                    // exception flag. For example, ints 1 then 1 give true together with a filled
                    // outException.
                    _result = _reply.readInt() != 0;
                    if (_reply.readInt() != 0) {
                        outException.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isHidden(@NonNull ParcelableObject path, @NonNull ParcelableException outException)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _Parcel.writeTypedObject(_data, path, 0);
                    mRemote.transact(Stub.TRANSACTION_isHidden, _data, _reply, 0);
                    _reply.readException();
                    // Same encoding as isSameFile: the first int is the answer, the second is the
                    // exception presence flag.
                    _result = _reply.readInt() != 0;
                    if (_reply.readInt() != 0) {
                        outException.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public ParcelableObject getFileStore(@NonNull ParcelableObject path, @NonNull ParcelableException outException)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                ParcelableObject _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _Parcel.writeTypedObject(_data, path, 0);
                    mRemote.transact(Stub.TRANSACTION_getFileStore, _data, _reply, 0);
                    _reply.readException();
                    // The file store comes back wrapped in a ParcelableObject, followed by the
                    // exception slot.
                    _result = _Parcel.readTypedObject(_reply, ParcelableObject.CREATOR);
                    if (_reply.readInt() != 0) {
                        outException.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void checkAccess(@NonNull ParcelableObject path,
                                    @NonNull ParcelableSerializable modes, @NonNull ParcelableException outException)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _Parcel.writeTypedObject(_data, path, 0);
                    // modes goes second, and onTransact reads path and then modes.
                    _Parcel.writeTypedObject(_data, modes, 0);
                    mRemote.transact(Stub.TRANSACTION_checkAccess, _data, _reply, 0);
                    _reply.readException();
                    // As with the other void methods, a failure that the implementation reported
                    // through its exception object reaches the caller only here.
                    if (_reply.readInt() != 0) {
                        outException.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public ParcelableObject readAttributes(@NonNull ParcelableObject path,
                                                   @NonNull ParcelableSerializable type, @NonNull ParcelableSerializable options,
                                                   @NonNull ParcelableException outException) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                ParcelableObject _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _Parcel.writeTypedObject(_data, path, 0);
                    // type comes before options. Both are ParcelableSerializable, so exchanging
                    // them would still parse but would change their meaning.
                    _Parcel.writeTypedObject(_data, type, 0);
                    _Parcel.writeTypedObject(_data, options, 0);
                    mRemote.transact(Stub.TRANSACTION_readAttributes, _data, _reply, 0);
                    _reply.readException();
                    _result = _Parcel.readTypedObject(_reply, ParcelableObject.CREATOR);
                    if (_reply.readInt() != 0) {
                        outException.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public RemotePathObservable observe(@NonNull ParcelableObject dir, long interval,
                                                @NonNull ParcelableException outException) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                RemotePathObservable _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _Parcel.writeTypedObject(_data, dir, 0);
                    // interval is a raw long with no presence flag. The stub reads it with
                    // readLong directly after the directory.
                    _data.writeLong(interval);
                    mRemote.transact(Stub.TRANSACTION_observe, _data, _reply, 0);
                    _reply.readException();
                    _result = _Parcel.readTypedObject(_reply, RemotePathObservable.CREATOR);
                    if (_reply.readInt() != 0) {
                        outException.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public RemoteCallback search(@NonNull ParcelableObject dir, @NonNull String query, long interval,
                                       @NonNull ParcelablePathListConsumer consumer, @NonNull RemoteCallback onSearchFinished)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                RemoteCallback _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _Parcel.writeTypedObject(_data, dir, 0);
                    // writeString encodes the query itself, null included, without a _Parcel flag,
                    // and it sits between dir and interval.
                    _data.writeString(query);
                    _data.writeLong(interval);
                    _Parcel.writeTypedObject(_data, consumer, 0);
                    _Parcel.writeTypedObject(_data, onSearchFinished, 0);
                    mRemote.transact(Stub.TRANSACTION_search, _data, _reply, 0);
                    _reply.readException();
                    // Like copy and move, the reply has no exception slot, only the returned
                    // callback.
                    _result = _Parcel.readTypedObject(_reply, RemoteCallback.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }

        /**
         * attachInterface registers this object under DESCRIPTOR. queryLocalInterface on it then
         * returns this object, so same-process callers skip marshalling entirely.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder in the same process yields the local Stub, whose
         * methods are then called directly and fill the caller's outException without any Parcel.
         * Any other binder is wrapped in a new Proxy.
         */
        public static IRemoteFileSystemProvider asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IRemoteFileSystemProvider) {
                return ((IRemoteFileSystemProvider) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            // A Stub is itself the binder, so it is returned as is.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // Only user transaction codes carry the interface token, so enforceInterface runs just
            // for the range the proxy uses; it throws SecurityException when the token differs.
            // System codes such as INTERFACE_TRANSACTION lie outside this range.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            // Answers the system query for the interface name with the descriptor, without
            // dispatching to any method.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                // Each case mirrors the proxy method of the same name. It reads arguments in the
                // proxy's write order, then writes the header, result and exception in the order
                // the proxy reads them.
                case TRANSACTION_newInputStream: {
                    ParcelableObject path = _Parcel.readTypedObject(data,
                            ParcelableObject.CREATOR);
                    ParcelableSerializable options = _Parcel.readTypedObject(data,
                            ParcelableSerializable.CREATOR);
                    // A fresh exception object is handed to the implementation to fill on each
                    // call. It is sent back non-null, so the proxy's presence check sees 1.
                    ParcelableException exception = new ParcelableException();
                    RemoteInputStream result = this.newInputStream(path, options, exception);
                    // Must precede the result, because the proxy's readException consumes this
                    // header first.
                    reply.writeNoException();
                    // PARCELABLE_WRITE_RETURN_VALUE tells writeToParcel the object is a return
                    // value, unlike the 0 flag used for the proxy's arguments.
                    _Parcel.writeTypedObject(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    _Parcel.writeTypedObject(reply, exception, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    break;
                }
                case TRANSACTION_newByteChannel: {
                    ParcelableObject path = _Parcel.readTypedObject(data,
                            ParcelableObject.CREATOR);
                    ParcelableSerializable options = _Parcel.readTypedObject(data,
                            ParcelableSerializable.CREATOR);
                    ParcelableFileAttributes attrs = _Parcel.readTypedObject(data,
                            ParcelableFileAttributes.CREATOR);
                    ParcelableException exception = new ParcelableException();
                    RemoteSeekableByteChannel result = this.newByteChannel(path, options, attrs, exception);
                    reply.writeNoException();
                    _Parcel.writeTypedObject(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    _Parcel.writeTypedObject(reply, exception, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    break;
                }
                case TRANSACTION_newDirectoryStream: {
                    ParcelableObject dir = _Parcel.readTypedObject(data,
                            ParcelableObject.CREATOR);
                    ParcelableObject filter = _Parcel.readTypedObject(data,
                            ParcelableObject.CREATOR);
                    ParcelableException outException = new ParcelableException();
                    ParcelableDirectoryStream _result = this.newDirectoryStream(dir, filter, outException);
                    reply.writeNoException();
                    _Parcel.writeTypedObject(reply, _result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    _Parcel.writeTypedObject(reply, outException, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    break;
                }
                case TRANSACTION_createDirectory: {
                    ParcelableObject dir = _Parcel.readTypedObject(data,
                            ParcelableObject.CREATOR);
                    ParcelableFileAttributes attrs = _Parcel.readTypedObject(data,
                            ParcelableFileAttributes.CREATOR);
                    ParcelableException outException = new ParcelableException();
                    // Void cases write only the header and the exception, matching the proxy's two
                    // reads.
                    this.createDirectory(dir, attrs, outException);
                    reply.writeNoException();
                    _Parcel.writeTypedObject(reply, outException, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    break;
                }
                case TRANSACTION_createSymbolicLink: {
                    ParcelableObject link = _Parcel.readTypedObject(data,
                            ParcelableObject.CREATOR);
                    ParcelableObject target = _Parcel.readTypedObject(data,
                            ParcelableObject.CREATOR);
                    ParcelableFileAttributes attrs = _Parcel.readTypedObject(data,
                            ParcelableFileAttributes.CREATOR);
                    ParcelableException outException = new ParcelableException();
                    this.createSymbolicLink(link, target, attrs, outException);
                    reply.writeNoException();
                    _Parcel.writeTypedObject(reply, outException, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    break;
                }
                case TRANSACTION_createLink: {
                    ParcelableObject link = _Parcel.readTypedObject(data,
                            ParcelableObject.CREATOR);
                    ParcelableObject existing = _Parcel.readTypedObject(data,
                            ParcelableObject.CREATOR);
                    ParcelableException outException = new ParcelableException();
                    this.createLink(link, existing, outException);
                    reply.writeNoException();
                    _Parcel.writeTypedObject(reply, outException, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    break;
                }
                case TRANSACTION_delete: {
                    ParcelableObject path = _Parcel.readTypedObject(data,
                            ParcelableObject.CREATOR);
                    ParcelableException outException = new ParcelableException();
                    this.delete(path, outException);
                    reply.writeNoException();
                    _Parcel.writeTypedObject(reply, outException, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    break;
                }
                case TRANSACTION_readSymbolicLink: {
                    ParcelableObject link = _Parcel.readTypedObject(data,
                            ParcelableObject.CREATOR);
                    ParcelableException outException = new ParcelableException();
                    ParcelableObject _result = this.readSymbolicLink(link, outException);
                    reply.writeNoException();
                    _Parcel.writeTypedObject(reply, _result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    _Parcel.writeTypedObject(reply, outException, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    break;
                }
                case TRANSACTION_copy: {
                    ParcelableObject source = _Parcel.readTypedObject(data,
                            ParcelableObject.CREATOR);
                    ParcelableObject target = _Parcel.readTypedObject(data,
                            ParcelableObject.CREATOR);
                    ParcelableCopyOptions copyOptions = _Parcel.readTypedObject(data,
                            ParcelableCopyOptions.CREATOR);
                    RemoteCallback callback = _Parcel.readTypedObject(data,
                            RemoteCallback.CREATOR);
                    // The received callback goes straight to the implementation. Only the header
                    // and the returned callback are written back, with no exception slot.
                    RemoteCallback _result = this.copy(source, target, copyOptions, callback);
                    reply.writeNoException();
                    _Parcel.writeTypedObject(reply, _result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    break;
                }
                case TRANSACTION_move: {
                    ParcelableObject source = _Parcel.readTypedObject(data,
                            ParcelableObject.CREATOR);
                    ParcelableObject target = _Parcel.readTypedObject(data,
                            ParcelableObject.CREATOR);
                    ParcelableCopyOptions copyOptions = _Parcel.readTypedObject(data,
                            ParcelableCopyOptions.CREATOR);
                    RemoteCallback callback = _Parcel.readTypedObject(data,
                            RemoteCallback.CREATOR);
                    RemoteCallback _result = this.move(source, target, copyOptions, callback);
                    reply.writeNoException();
                    _Parcel.writeTypedObject(reply, _result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    break;
                }
                case TRANSACTION_isSameFile: {
                    ParcelableObject path = _Parcel.readTypedObject(data,
                            ParcelableObject.CREATOR);
                    ParcelableObject path2 = _Parcel.readTypedObject(data,
                            ParcelableObject.CREATOR);
                    ParcelableException outException = new ParcelableException();
                    boolean _result = this.isSameFile(path, path2, outException);
                    reply.writeNoException();
                    // The boolean goes out as 1 or 0 ahead of the exception, matching the proxy's
                    // two readInt calls.
                    reply.writeInt(_result ? 1 : 0);
                    _Parcel.writeTypedObject(reply, outException, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    break;
                }
                case TRANSACTION_isHidden: {
                    ParcelableObject path = _Parcel.readTypedObject(data,
                            ParcelableObject.CREATOR);
                    ParcelableException outException = new ParcelableException();
                    boolean _result = this.isHidden(path, outException);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    _Parcel.writeTypedObject(reply, outException, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    break;
                }
                case TRANSACTION_getFileStore: {
                    ParcelableObject path = _Parcel.readTypedObject(data,
                            ParcelableObject.CREATOR);
                    ParcelableException outException = new ParcelableException();
                    ParcelableObject _result = this.getFileStore(path, outException);
                    reply.writeNoException();
                    _Parcel.writeTypedObject(reply, _result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    _Parcel.writeTypedObject(reply, outException, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    break;
                }
                case TRANSACTION_checkAccess: {
                    ParcelableObject path = _Parcel.readTypedObject(data,
                            ParcelableObject.CREATOR);
                    ParcelableSerializable modes = _Parcel.readTypedObject(data,
                            ParcelableSerializable.CREATOR);
                    ParcelableException outException = new ParcelableException();
                    this.checkAccess(path, modes, outException);
                    reply.writeNoException();
                    _Parcel.writeTypedObject(reply, outException, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    break;
                }
                case TRANSACTION_readAttributes: {
                    ParcelableObject path = _Parcel.readTypedObject(data,
                            ParcelableObject.CREATOR);
                    ParcelableSerializable type = _Parcel.readTypedObject(data,
                            ParcelableSerializable.CREATOR);
                    ParcelableSerializable options = _Parcel.readTypedObject(data,
                            ParcelableSerializable.CREATOR);
                    ParcelableException outException = new ParcelableException();
                    ParcelableObject _result = this.readAttributes(path, type, options, outException);
                    reply.writeNoException();
                    _Parcel.writeTypedObject(reply, _result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    _Parcel.writeTypedObject(reply, outException, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    break;
                }
                case TRANSACTION_observe: {
                    ParcelableObject dir = _Parcel.readTypedObject(data,
                            ParcelableObject.CREATOR);
                    // Read as a bare long in the same spot the proxy wrote it, directly after the
                    // directory's typed object.
                    long interval = data.readLong();
                    ParcelableException outException = new ParcelableException();
                    RemotePathObservable _result = this.observe(dir, interval, outException);
                    reply.writeNoException();
                    _Parcel.writeTypedObject(reply, _result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    _Parcel.writeTypedObject(reply, outException, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    break;
                }
                case TRANSACTION_search: {
                    ParcelableObject dir = _Parcel.readTypedObject(data,
                            ParcelableObject.CREATOR);
                    // readString mirrors writeString, so a null query written by the proxy comes
                    // back as null here.
                    String query = data.readString();
                    long interval = data.readLong();
                    ParcelablePathListConsumer consumer = _Parcel.readTypedObject(data,
                            ParcelablePathListConsumer.CREATOR);
                    RemoteCallback onSearchFinished = _Parcel.readTypedObject(data,
                            RemoteCallback.CREATOR);
                    RemoteCallback _result = this.search(dir, query, interval, consumer,
                            onSearchFinished);
                    reply.writeNoException();
                    _Parcel.writeTypedObject(reply, _result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    break;
                }
                // Codes this switch does not know go to Binder's own handling, which covers the
                // remaining system transactions and returns false for anything else.
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
            // Returning true tells Binder the code was handled and the reply is complete.
            return true;
        }
    }

    /**
     * Implementation that does nothing: methods returning objects return null, the two boolean
     * checks return false, and void methods leave outException untouched.
     */
    class Default implements IRemoteFileSystemProvider {

        @Override
        @NonNull
        public RemoteInputStream newInputStream(@NonNull ParcelableObject path,
                                                @NonNull ParcelableSerializable options, @NonNull ParcelableException outException)
                throws RemoteException {
            return null;
        }

        @Override
        @NonNull
        public RemoteSeekableByteChannel newByteChannel(@NonNull ParcelableObject path,
                                                        @NonNull ParcelableSerializable options, @NonNull ParcelableFileAttributes attrs,
                                                        @NonNull ParcelableException outException) throws RemoteException {
            return null;
        }

        @Override
        @NonNull
        public ParcelableDirectoryStream newDirectoryStream(@NonNull ParcelableObject dir,
                                                            @NonNull ParcelableObject filter, @NonNull ParcelableException outException) throws RemoteException {
            return null;
        }

        @Override
        public void createDirectory(@NonNull ParcelableObject dir,
                                    @NonNull ParcelableFileAttributes attrs, @NonNull ParcelableException outException)
                throws RemoteException {
        }

        @Override
        public void createSymbolicLink(@NonNull ParcelableObject link,
                                       @NonNull ParcelableObject target, @NonNull ParcelableFileAttributes attrs,
                                       @NonNull ParcelableException outException) throws RemoteException {
        }

        @Override
        public void createLink(@NonNull ParcelableObject link,
                               @NonNull ParcelableObject existing, @NonNull ParcelableException outException)
                throws RemoteException {
        }

        @Override
        public void delete(@NonNull ParcelableObject path, @NonNull ParcelableException outException)
                throws RemoteException {
        }

        @Override
        @NonNull
        public ParcelableObject readSymbolicLink(@NonNull ParcelableObject link,
                                                 @NonNull ParcelableException outException) throws RemoteException {
            return null;
        }

        @Override
        @NonNull
        public RemoteCallback copy(@NonNull ParcelableObject source,
                                   @NonNull ParcelableObject target, @NonNull ParcelableCopyOptions copyOptions,
                                   @NonNull RemoteCallback callback) throws RemoteException {
            return null;
        }

        @Override
        @NonNull
        public RemoteCallback move(@NonNull ParcelableObject source,
                                   @NonNull ParcelableObject target, @NonNull ParcelableCopyOptions copyOptions,
                                   @NonNull RemoteCallback callback) throws RemoteException {
            return null;
        }

        @Override
        public boolean isSameFile(@NonNull ParcelableObject path,
                                  @NonNull ParcelableObject path2, @NonNull ParcelableException outException)
                throws RemoteException {
            return false;
        }

        @Override
        public boolean isHidden(@NonNull ParcelableObject path, @NonNull ParcelableException outException)
                throws RemoteException {
            return false;
        }

        @Override
        @NonNull
        public ParcelableObject getFileStore(@NonNull ParcelableObject path, @NonNull ParcelableException outException)
                throws RemoteException {
            return null;
        }

        @Override
        public void checkAccess(@NonNull ParcelableObject path,
                                @NonNull ParcelableSerializable modes, @NonNull ParcelableException outException)
                throws RemoteException {
        }

        @Override
        @NonNull
        public ParcelableObject readAttributes(@NonNull ParcelableObject path,
                                               @NonNull ParcelableSerializable type, @NonNull ParcelableSerializable options,
                                               @NonNull ParcelableException outException) throws RemoteException {
            return null;
        }

        @Override
        @NonNull
        public RemotePathObservable observe(@NonNull ParcelableObject dir, long interval,
                                            @NonNull ParcelableException outException) throws RemoteException {
            return null;
        }

        @Override
        @NonNull
        public RemoteCallback search(@NonNull ParcelableObject dir, @NonNull String query, long interval,
                                   @NonNull ParcelablePathListConsumer consumer, @NonNull RemoteCallback onSearchFinished)
                throws RemoteException {
            return null;
        }

        @Override
        public IBinder asBinder() {
            // Returns null, since Default is not backed by any binder.
            return null;
        }
    }

    /**
     * Helpers for optional parcelables. Each object is preceded by an int flag, 1 when the
     * object's data follows and 0 when it is null.
     */
    class _Parcel {
        private static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> c) {
            // Calls the creator only when the flag is nonzero. With 0, nothing more is consumed
            // and null is returned.
            return parcel.readInt() != 0 ? c.createFromParcel(parcel) : null;
        }

        /**
         * For example, a non-null path writes 1 followed by whatever path.writeToParcel emits,
         * while a null path writes only 0, which readTypedObject turns back into null.
         */
        private static <T extends Parcelable> void writeTypedObject(Parcel parcel, T value, int parcelableFlags) {
            if (value != null) {
                parcel.writeInt(1);
                value.writeToParcel(parcel, parcelableFlags);
            } else {
                parcel.writeInt(0);
            }
        }
    }

}
