// Stand-in for the type of androidx.compose.ui.node.ComposeUiNode.Constructor (() -> ComposeUiNode).
package m1;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public interface i_2 extends Function0<ComposeUiNode> {
}
