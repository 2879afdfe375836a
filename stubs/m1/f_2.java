package m1;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.LayoutModifierNodeKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;

/**
 * Stands for the modifier-node helpers the minifier merged: DelegatableNodeKt (w requireOwner, v
 * requireLayoutNode), DrawModifierNodeKt (n invalidateDraw) and LayoutModifierNodeKt (o
 * invalidateMeasurement). The nodes are passed untyped and handed on to the real functions.
 */
public final class f_2 {
    private f_2() {
    }

    public static Owner w(Object node) {
        return DelegatableNodeKt.requireOwner((DelegatableNode) node);
    }

    public static LayoutNode v(Object node) {
        return DelegatableNodeKt.requireLayoutNode((DelegatableNode) node);
    }

    public static void n(Object node) {
        DrawModifierNodeKt.invalidateDraw((DrawModifierNode) node);
    }

    public static void o(Object node) {
        LayoutModifierNodeKt.invalidateMeasurement((LayoutModifierNode) node);
    }
}
