// Stand-in for androidx.compose.ui.node.LayoutModifierNode: e is measure (scope, measurable and
// constraints under their generated names). measure takes a value class, so its bridge to e stands
// in the node base class (m1.n_2). a, c, f, i are its min/max intrinsic width and min/max intrinsic
// height under the generated names: the real ones hand on to them, and they default to the real ones.
package m1;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.node.LayoutModifierNode;

public interface w_2 extends LayoutModifierNode {
    k1.I_2 e(k1.J_2 measureScope, k1.G_2 measurable, long constraints);

    default int a(app.layout.N_2 scope, k1.G_2 measurable, int height) {
        return LayoutModifierNode.super.minIntrinsicWidth(scope, measurable.real, height);
    }

    default int c(app.layout.N_2 scope, k1.G_2 measurable, int height) {
        return LayoutModifierNode.super.maxIntrinsicWidth(scope, measurable.real, height);
    }

    default int f(app.layout.N_2 scope, k1.G_2 measurable, int width) {
        return LayoutModifierNode.super.minIntrinsicHeight(scope, measurable.real, width);
    }

    default int i(app.layout.N_2 scope, k1.G_2 measurable, int width) {
        return LayoutModifierNode.super.maxIntrinsicHeight(scope, measurable.real, width);
    }

    @Override
    default int minIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height) {
        return a(app.layout.N_2.of(scope), new k1.G_2(measurable), height);
    }

    @Override
    default int maxIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height) {
        return c(app.layout.N_2.of(scope), new k1.G_2(measurable), height);
    }

    @Override
    default int minIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
        return f(app.layout.N_2.of(scope), new k1.G_2(measurable), width);
    }

    @Override
    default int maxIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
        return i(app.layout.N_2.of(scope), new k1.G_2(measurable), width);
    }
}
