// Stand-in for androidx.compose.ui.node.PointerInputModifierNode: C is onPointerEvent (event, pass
// and bounds packed as a long, under their generated names), E onCancelPointerInput. onPointerEvent
// takes a value class, so its bridge to C stands in m1.n_2, the base of the nodes that implement this.
package m1;

import androidx.compose.ui.node.PointerInputModifierNode;

public interface k0_2 extends PointerInputModifierNode {
    void C(ui.layout.g_2 pointerEvent, ui.layout.h_2 pass, long bounds);

    void E();

    @Override
    default void onCancelPointerInput() {
        E();
    }
}
