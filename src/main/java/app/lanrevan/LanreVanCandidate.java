/*
 * Immutable record of one candidate: its semantics node, its nesting depth, its viewport bounds
 * and its layout coordinates. toString labels the bounds as viewportBoundsInWindow.
 */
package app.lanrevan;

import app.semantics.q_2;

public final class LanreVanCandidate {
    public final app.layout.Z_2 coordinates;
    public final int depth;
    public final q_2 node;
    public final H1.i_2 viewportBounds;

    public LanreVanCandidate(q_2 semanticsNode, int depth, H1.i_2 bounds, app.layout.Z_2 layoutCoordinates) {
        this.node = semanticsNode;
        this.depth = depth;
        this.viewportBounds = bounds;
        this.coordinates = layoutCoordinates;
    }

    @Override
    public final String toString() {
        return "LanreVanCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBounds + ", coordinates=" + this.coordinates + ")";
    }
}
