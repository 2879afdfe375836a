// Stand-in for androidx.compose.foundation.layout.RowScopeInstance (a); of() gives any real RowScope
// under the stand-in type.
package g0;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measured;
import kotlin.jvm.functions.Function1;

public final class x0_2 implements Z_2 {
    public static final x0_2 a = new x0_2(RowScopeInstance.INSTANCE);

    private final RowScope real;

    private x0_2(RowScope real) { this.real = real; }

    public static Z_2 of(RowScope scope) {
        return scope instanceof Z_2 ? (Z_2) scope : new x0_2(scope);
    }

    @Override public Modifier weight(Modifier m, float weight, boolean fill) { return real.weight(m, weight, fill); }
    @Override public Modifier align(Modifier m, Alignment.Vertical alignment) { return real.align(m, alignment); }
    @Override public Modifier alignBy(Modifier m, HorizontalAlignmentLine line) { return real.alignBy(m, line); }
    @Override public Modifier alignByBaseline(Modifier m) { return real.alignByBaseline(m); }
    @Override public Modifier alignBy(Modifier m, Function1<? super Measured, Integer> block) { return real.alignBy(m, block); }
}
