package h6;

/** Stands for Play services' ClientSettings (not on the class path): f0 is the client's session id, or null. */
public final class c_2 {
    public final Integer f0;

    public c_2(Integer sessionId) {
        this.f0 = sessionId;
    }
}
