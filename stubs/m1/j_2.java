// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion: the node factory (b) and the
// setters (f measure policy, e composition locals, g composite key hash, d modifier); a(), b(), c(),
// e() are the getter forms some callers use.
package m1;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

public final class j_2 {
    private static final ComposeUiNode.Companion C = ComposeUiNode.Companion;

    public static final i_2 b = () -> C.getConstructor().invoke();
    public static final h_2 f = setter(C.getSetMeasurePolicy());
    public static final h_2 e = setter(C.getSetResolvedCompositionLocals());
    public static final h_2 g = setter(C.getSetCompositeKeyHash());
    public static final h_2 d = setter(C.getSetModifier());

    private j_2() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static h_2 setter(Function2 real) {
        return (node, value) -> {
            real.invoke(node, value);
            return kotlin.Unit.INSTANCE;
        };
    }

    public static i_2 a() { return b; }
    public static h_2 b() { return g; }
    public static h_2 c() { return f; }
    public static h_2 e() { return e; }
}
