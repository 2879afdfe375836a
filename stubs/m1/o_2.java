// Stand-in for androidx.compose.ui.node.DrawModifierNode: the real interface under this name.
package m1;

import androidx.compose.ui.node.DrawModifierNode;

public interface o_2 extends DrawModifierNode {
}
