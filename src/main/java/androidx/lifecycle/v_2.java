package androidx.lifecycle;

/**
 * Single-member contract: implementers supply their androidx.lifecycle.Lifecycle through h.
 */
public interface v_2 {
    androidx.lifecycle.Lifecycle h();
}
