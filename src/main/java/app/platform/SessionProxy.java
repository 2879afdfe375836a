/*
 * Makes four binder calls. Each writes a stub and a string first, then its own values, sends them
 * under a transaction code, and wraps the strong binder read from the reply with C5.b_2.h. The
 * order in which fields are written must match the order in which the receiver reads them.
 */
package app.platform;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SessionProxy extends E5.a_2 {
    public final C5.a_2 openBridge(C5.b_2 sessionStub, String str, int i) throws RemoteException {
        Parcel data = e();
        G5.a_2.c(data, sessionStub);
        data.writeString(str);
        data.writeInt(i);
        // Uses code 2; openBridgeAlternate sends identical data under code 4.
        Parcel reply = d(data, 2);
        C5.a_2 handle = C5.b_2.h(reply.readStrongBinder());
        reply.recycle();
        return handle;
    }

    public final C5.a_2 openBridgeTimed(C5.b_2 sessionStub, String str, int i, C5.b_2 sessionStub2) throws RemoteException {
        Parcel data = e();
        G5.a_2.c(data, sessionStub);
        data.writeString(str);
        data.writeInt(i);
        G5.a_2.c(data, sessionStub2);
        // Code 8 adds a second stub after the int.
        Parcel reply = d(data, 8);
        C5.a_2 handle = C5.b_2.h(reply.readStrongBinder());
        reply.recycle();
        return handle;
    }

    public final C5.a_2 openBridgeAlternate(C5.b_2 sessionStub, String str, int i) throws RemoteException {
        Parcel data = e();
        G5.a_2.c(data, sessionStub);
        data.writeString(str);
        data.writeInt(i);
        Parcel reply = d(data, 4);
        C5.a_2 handle = C5.b_2.h(reply.readStrongBinder());
        reply.recycle();
        return handle;
    }

    public final C5.a_2 openBridgeWithOptions(C5.b_2 sessionStub, String str, boolean z, long l) throws RemoteException {
        Parcel data = e();
        G5.a_2.c(data, sessionStub);
        data.writeString(str);
        // The boolean is sent as an int, 1 for true and 0 for false, ahead of the long, under code
        // 7.
        data.writeInt(z ? 1 : 0);
        data.writeLong(l);
        Parcel reply = d(data, 7);
        C5.a_2 handle = C5.b_2.h(reply.readStrongBinder());
        reply.recycle();
        return handle;
    }

    public SessionProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
