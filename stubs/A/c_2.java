// Stands for Firebase Crashlytics' Settings.FeatureFlagData (collectReports, collectAnrs, collectBuildIds);
// Crashlytics is not served, this is a plain holder like the real one.
package A;

public final class c_2 {
    public final boolean a;
    public final boolean b;
    public final boolean c;

    public c_2(boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
        this.a = collectReports;
        this.b = collectAnrs;
        this.c = collectBuildIds;
    }
}
