package app.layout;

import app.semantics.SemanticsScope;

/**
 * A node that adds semantics: S applies its properties to the scope; H (clear and set the
 * descendants' semantics) and w0 (merge the descendants) are false unless a node says otherwise.
 */
public interface m0_2 {
    void S(SemanticsScope scope);

    default boolean H() {
        return false;
    }

    default boolean w0() {
        return false;
    }
}
