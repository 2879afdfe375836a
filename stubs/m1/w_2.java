// Stand-in for androidx.compose.ui.node.LayoutModifierNode: e is measure (scope, measurable and
// constraints under their generated names). measure takes a value class, so its bridge to e stands
// in the node base class (m1.n_2).
package m1;

import androidx.compose.ui.node.LayoutModifierNode;

public interface w_2 extends LayoutModifierNode {
    k1.I_2 e(k1.J_2 measureScope, k1.G_2 measurable, long constraints);
}
