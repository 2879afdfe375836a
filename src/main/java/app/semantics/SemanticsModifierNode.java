/*
 * Reports clearAndSetSemantics through H and mergeDescendants through w0. When S is called, it
 * runs the stored configuration block on the given scope.
 */
package app.semantics;

import app.layout.m0_2;

/**
 * Semantics modifier node that applies a configuration block to the semantics scope.
 */
public final class SemanticsModifierNode extends O0.p_2 implements m0_2 {
    public boolean mergeDescendants;
    public final boolean clearAndSetSemantics;
    /**
     * configuration and mergeDescendants can be reassigned after construction; S always runs
     * whatever block is stored at the time it is called.
     */
    public r7.c_2 configuration;

    public SemanticsModifierNode(boolean mergeDescendants, boolean clearAndSetSemantics, r7.c_2 configuration) {
        this.mergeDescendants = mergeDescendants;
        this.clearAndSetSemantics = clearAndSetSemantics;
        this.configuration = configuration;
    }

    @Override
    public boolean H() { return clearAndSetSemantics; }
    @Override
    public boolean w0() { return mergeDescendants; }

    @Override
    public void S(SemanticsScope scope) {
        configuration.invoke(scope);
    }
}
