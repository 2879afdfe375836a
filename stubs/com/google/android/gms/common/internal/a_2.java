package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Looper;

/**
 * Stands for Play services' BaseGmsClient (not on the class path), a plain stand-in: it keeps what it
 * was built with and never binds to Play services, which the host does not have.
 */
public abstract class a_2 implements r5.c_2 {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final h6.c_2 settings;

    protected a_2(Context context, Looper looper, int serviceId, h6.c_2 settings) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.settings = settings;
    }
}
