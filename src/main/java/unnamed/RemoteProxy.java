/*
 * Base for Binder proxies that send Parcel transactions to a remote IBinder under a fixed
 * interface descriptor. A caller builds the request with obtainRequest or createRequest, which
 * both write the descriptor token first, then writes its arguments. It passes the parcel to one of
 * the transact methods, each of which recycles the parcel. transactForReply hands the reply to the
 * caller, while the void forms recycle the reply and the one-way form never creates one.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final byte flags;

    public RemoteProxy(IBinder remote, String descriptor, byte flags) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.flags = flags;
    }

    @Override
    public final IBinder asBinder() {
        byte flags = this.flags;
        return remote;
    }

    public Parcel obtainRequest() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public Parcel transactForReply(Parcel data, int transaction)
            throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(transaction, data, reply, 0);
            // readException rethrows any exception the remote side wrote into the reply. On
            // success the caller owns the returned reply and must recycle it.
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException e) {
            // On a failure, the reply is recycled before the exception leaves.
            reply.recycle();
            throw e;
        } finally {
            // The request is recycled on every path, so callers must not touch it after this call.
            data.recycle();
        }
    }

    public void transactVoid(Parcel data, int transaction)
            throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(transaction, data, reply, 0);
            // Flag 0 makes the call wait for the remote. Both parcels are released whether or not
            // readException throws.
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    public void transactVoidRecycle(Parcel data, int transaction)
            throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(transaction, data, reply, 0);
            // Same sequence and cleanup as transactVoid.
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    public void transactOneway(Parcel data, int transaction) {
        try {
            try {
                // FLAG_ONEWAY returns without waiting and passes no reply parcel, so no remote
                // exception can be read back.
                remote.transact(transaction, data, null, IBinder.FLAG_ONEWAY);
            } finally {
                data.recycle();
            }
        } catch (Throwable thrown) {
            // A checked RemoteException from transact is rethrown undeclared, which keeps this
            // method free of a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public Parcel createRequest() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
