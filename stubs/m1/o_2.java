// Stand-in for androidx.compose.ui.node.DrawModifierNode: the real interface under this name; g is its
// draw as the callers write it, taking the draw scope as app.layout.F_2.
package m1;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;

public interface o_2 extends DrawModifierNode {
    void g(app.layout.F_2 scope);

    @Override
    default void draw(ContentDrawScope scope) {
        g(new app.layout.F_2(scope));
    }
}
