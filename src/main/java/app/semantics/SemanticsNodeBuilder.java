package app.semantics;

import app.layout.D_2;

/**
 * Holds a layout node and its semantics modifier and builds semantics nodes for them.
 */
public final class SemanticsNodeBuilder {
    public final D_2 owner;
    public final EmptySemanticsModifier modifier;

    public SemanticsNodeBuilder(D_2 owner, EmptySemanticsModifier modifier) {
        this.owner = owner;
        this.modifier = modifier;
    }

    /** Builds a semantics node with an empty scope. */
    public SemanticsNode build() {
        // Each call creates a new scope, so two built nodes never share one scope object.
        SemanticsScope scope = new SemanticsScope();
        return new SemanticsNode(this.modifier, false, this.owner, scope);
    }
}
