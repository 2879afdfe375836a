// Stands for com.google.firebase.FirebaseApp (Firebase is not rebuilt: a plain stand-in that lets the code
// run): one default app whose only component is the crash reporter stand-in (X5.c_2).
package com.google.firebase;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();
    private final X5.c_2 crashlytics = new X5.c_2(new b6.r_2());

    public static FirebaseApp getInstance() {
        return DEFAULT;
    }

    public <T> T get(Class<T> type) {
        return type == FirebaseCrashlytics.class || type == X5.c_2.class ? type.cast(crashlytics) : null;
    }
}
