package x5;

import android.content.Context;
import android.os.Looper;

/** Stands for Play services' GmsClient for a given service id (not on the class path): the plain client. */
public final class h_2 extends com.google.android.gms.common.internal.a_2 {
    public h_2(Context context, Looper looper, int serviceId, h6.c_2 settings, Object callbacks, Object failedListener) {
        super(context, looper, serviceId, settings);
    }
}
