// Stand-in for the setter type of androidx.compose.ui.node.ComposeUiNode.Companion
// (SetMeasurePolicy, SetModifier ...: ComposeUiNode.(T) -> Unit).
package m1;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface h_2 extends Function2<ComposeUiNode, Object, Unit> {
}
