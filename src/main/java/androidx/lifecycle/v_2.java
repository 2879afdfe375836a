package androidx.lifecycle;

/**
 * Single-member contract: implementers supply their O6.e_2 through h.
 */
public interface v_2 {
    O6.e_2 h();
}
