package i6;

/**
 * Stands for Crashlytics' ReportQueue (not on the class path), in the plain crash-reporting stand-in: h
 * is its transport, whose a is the transport context and b gives it with another priority.
 */
public final class c_2 {
    public static final class TransportContext {
        public final Z4.d_2 priority;

        public TransportContext(Z4.d_2 priority) {
            this.priority = priority;
        }

        public TransportContext b(Z4.d_2 priority) {
            return new TransportContext(priority);
        }
    }

    public static final class Transport {
        public final TransportContext a = new TransportContext(Z4.d_2.DEFAULT);
    }

    public final Transport h = new Transport();
}
