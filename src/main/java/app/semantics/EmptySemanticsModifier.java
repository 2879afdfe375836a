package app.semantics;

import app.layout.m0_2;

/**
 * Semantics modifier node that adds no semantics.
 */
public final class EmptySemanticsModifier extends O0.p_2 implements m0_2 {

    /**
     * Leaves the scope unchanged, so this node adds no semantics properties.
     */
    @Override
    public void S(SemanticsScope scope) {
        // Empty, no-op
    }
}
