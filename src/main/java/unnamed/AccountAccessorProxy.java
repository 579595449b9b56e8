/*
 * Client-side Binder proxy that fetches an Account from a remote IAccountAccessor. zzb writes the
 * interface token, sends transaction code 2 synchronously (flags 0), rethrows any exception
 * carried in the reply, then passes the reply and Account.CREATOR to zzc.zza to get the result.
 */
package unnamed;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.internal.common.zzc;

public final class AccountAccessorProxy implements IAccountAccessor, IInterface {
    public final IBinder remote;

    public AccountAccessorProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    public final Account zzb() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.common.internal.IAccountAccessor");
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(2, data, reply, 0);
            reply.readException();
        } catch (RuntimeException | RemoteException e) {
            // The reply is recycled here only on failure, because on success it is still read
            // after the try block; the request parcel is recycled in finally on both paths.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        Account account = (Account) zzc.zza(reply, Account.CREATOR);
        // The reply is recycled once the Account has been read from it.
        reply.recycle();
        return account;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }
}
