package t6;

/** Stands for a library class kept as one shared instance Y, made on first use (the first commit calls no member on it). */
public final class d_2 {
    public static d_2 Y;
}
