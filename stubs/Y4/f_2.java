package Y4;

/**
 * Stands for the task that TaskRunnable's kind 2 hands to f.n_2's worker (a library task the minifier
 * merged by kind; the first commit shows only its value, kind and host). A plain stand-in: the task's
 * work is not seen, so running it changes nothing.
 */
public final class f_2 implements Runnable {
    public final Object value;
    public final int kind;
    public final Object host;

    public f_2(Object value, int kind, Object host) {
        this.value = value;
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void run() {
    }
}
