package app.layout;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.DrawModifierNodeKt;

/**
 * Stands for the modifier-node helpers DrawModifierNodeKt (n invalidateDraw) and
 * CompositionLocalConsumerModifierNodeKt (i currentValueOf), handed on to the real functions.
 */
public final class f_2 {
    private f_2() {
    }

    public static void n(Object node) {
        DrawModifierNodeKt.invalidateDraw((DrawModifierNode) node);
    }

    public static Object i(Object node, CompositionLocal local) {
        return CompositionLocalConsumerModifierNodeKt.currentValueOf((CompositionLocalConsumerModifierNode) node, local);
    }
}
