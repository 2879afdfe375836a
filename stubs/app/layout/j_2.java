// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the name some files use: the
// same as m1.j_2 (factory b, setters f, e, g, d).
package app.layout;

import m1.h_2;
import m1.i_2;

public final class j_2 {
    public static final i_2 b = m1.j_2.b;
    public static final h_2 f = m1.j_2.f;
    public static final h_2 e = m1.j_2.e;
    public static final h_2 g = m1.j_2.g;
    public static final h_2 d = m1.j_2.d;

    private j_2() {}
}
