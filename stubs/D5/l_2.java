// Stands for Firebase Crashlytics' Settings.SessionData (maxCustomExceptionEvents; the real default of 4
// complete sessions); Crashlytics is not served, this is a plain holder like the real one.
package D5;

public final class l_2 {
    public final int a;
    public final int b;

    public l_2(int maxCustomExceptionEvents) {
        this.a = maxCustomExceptionEvents;
        this.b = 4;
    }
}
