package B1;

/**
 * Stands for a Crashlytics task (the minifier merged several; not on the class path), in the plain
 * crash-reporting stand-in: kind 28 persists the user id when it is marked dirty, and crash data is
 * not written to disk here, so the id stays in memory.
 */
public final class F_2 implements Runnable {
    private final int kind;
    private final Object target;

    public F_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
