package N5;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

/** Stands for Play services' SignInClientImpl (service 44; not on the class path): the plain client with its sign-in options. */
public final class a_2 extends com.google.android.gms.common.internal.a_2 {
    public final Bundle options;

    public a_2(Context context, Looper looper, h6.c_2 settings, Bundle options, r5.g_2 callbacks, r5.h_2 failedListener) {
        super(context, looper, 44, settings);
        this.options = options;
    }
}
