package t5;

/** Stands for Play services' TelemetryLoggingOptions (not on the class path): a is the api name, or null. */
public final class k_2 {
    public final String a;

    public k_2(String api) {
        this.a = api;
    }
}
