/*
 * Sends two binder transactions that write a stub, a string, an int and a second stub in that
 * order. Each reads one strong binder from the reply and wraps it with C5.b_2.h.
 */
package app.platform;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AltSessionProxy extends E5.a_2 {
    public final C5.a_2 openBridge(C5.b_2 sessionStub, String str, int i, C5.b_2 sessionStub2) throws RemoteException {
        Parcel data = e();
        G5.a_2.c(data, sessionStub);
        data.writeString(str);
        data.writeInt(i);
        G5.a_2.c(data, sessionStub2);
        // Uses transaction code 2; openBridgeTimed sends the same data under code 3.
        Parcel reply = d(data, 2);
        C5.a_2 handle = C5.b_2.h(reply.readStrongBinder());
        // The binder is read before recycle, since a recycled Parcel must not be read again.
        reply.recycle();
        return handle;
    }

    public final C5.a_2 openBridgeTimed(C5.b_2 sessionStub, String str, int i, C5.b_2 sessionStub2) throws RemoteException {
        Parcel data = e();
        G5.a_2.c(data, sessionStub);
        data.writeString(str);
        data.writeInt(i);
        G5.a_2.c(data, sessionStub2);
        Parcel reply = d(data, 3);
        C5.a_2 handle = C5.b_2.h(reply.readStrongBinder());
        reply.recycle();
        return handle;
    }

    public AltSessionProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
