package c5;

/**
 * Stands for Google datatransport's TransportRuntime (not on the class path), a plain stand-in for a
 * server that can't be had: a is getInstance, d the uploader, whose a (logAndUpdateState for a transport
 * context and attempt) has no backend to send to.
 */
public final class q_2 {
    public static final class Uploader {
        public void a(Object transportContext, int attempt) {
        }
    }

    private static final q_2 INSTANCE = new q_2();

    public final Uploader d = new Uploader();

    public static q_2 a() {
        return INSTANCE;
    }
}
