package v5;

import android.content.Context;
import android.os.Looper;

/** Stands for Play services' telemetry logging client (service 270; not on the class path): the plain client with its options. */
public final class c_2 extends com.google.android.gms.common.internal.a_2 {
    public final t5.k_2 options;

    public c_2(Context context, Looper looper, h6.c_2 settings, t5.k_2 options, Object callbacks, Object failedListener) {
        super(context, looper, 270, settings);
        this.options = options;
    }
}
