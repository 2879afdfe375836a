// Stands for com.google.firebase.crashlytics.FirebaseCrashlytics (crash reporting is not rebuilt: a plain
// stand-in that lets the code run). The app reaches it through FirebaseApp.get and as X5.c_2.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    protected FirebaseCrashlytics() {
    }
}
