// Stands for com.google.firebase.crashlytics.FirebaseCrashlytics (crash reporting is not rebuilt: a plain
// stand-in that lets the code run); a = its core (b6.r_2). com.google.firebase.FirebaseApp hands it out.
package X5;

public final class c_2 extends com.google.firebase.crashlytics.FirebaseCrashlytics {
    public final b6.r_2 a;

    public c_2(b6.r_2 core) {
        a = core;
    }
}
