// Stands for com.google.firebase.crashlytics.FirebaseCrashlytics (crash reporting is not rebuilt: a plain
// stand-in that lets the code run). The app reaches it through FirebaseApp.get and as X5.c_2.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    protected FirebaseCrashlytics() {
    }

    /** No report leaves the device, so the user id and keys are not kept. */
    public void setUserId(String id) {
    }

    public void setCustomKey(String key, int value) {
    }

    public void setCustomKey(String key, long value) {
    }

    public void setCustomKey(String key, String value) {
    }

    public void log(String message) {
    }

    public void recordException(Throwable throwable) {
    }
}
