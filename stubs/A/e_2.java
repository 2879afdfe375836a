// Stands for a Crashlytics task (the minifier merged several): kind 8 sets a custom key on the core
// (CrashlyticsCore.setCustomKey's task), in the plain crash-reporting stand-in.
package A;

public final class e_2 implements Runnable {
    private final b6.r_2 host;
    private final String key;
    private final String value;
    private final int kind;

    public e_2(b6.r_2 host, String key, String value, int kind) {
        this.host = host;
        this.key = key;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 8) {
            host.customKeys.put(key, value);
        }
    }
}
