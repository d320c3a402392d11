/*
 * Tears down a bound service connection. disconnect asks the bound service to release, ignores a
 * RemoteException, and then always unbinds this connection from the stored context. Disconnection
 * callbacks do nothing.
 */
package service;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;

public final class ServiceUnbinder extends ServiceConnectionBase {
    public final Context context;

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
    }

    public ServiceUnbinder(Context context) {
        this.context = context;
    }

    @Override // service.ServiceConnectionBase
    public final void disconnect(ServiceConnectionBase.Binding binding) {
        try {
            binding.service.release();
        } catch (RemoteException unused) {
        }
        this.context.unbindService(this);
    }
}
