// Stand-in for androidx.compose.foundation.layout.ColumnScope (the scope of a Column's content;
// b is weight); c is ColumnScopeInstance.weight(modifier, 1f, true). of() gives any real ColumnScope
// under the stand-in type.
package g0;

import O0.q_2;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measured;
import androidx.compose.ui.layout.VerticalAlignmentLine;
import kotlin.jvm.functions.Function1;

public interface D_2 extends ColumnScope {
    default q_2 b(Modifier modifier, float weight, boolean fill) {
        return q_2.of(weight(modifier, weight, fill));
    }

    static q_2 c(Modifier modifier) {
        return q_2.of(ColumnScopeInstance.INSTANCE.weight(modifier, 1f, true));
    }

    static D_2 of(ColumnScope scope) {
        if (scope instanceof D_2) return (D_2) scope;
        return new D_2() {
            @Override public Modifier weight(Modifier m, float weight, boolean fill) { return scope.weight(m, weight, fill); }
            @Override public Modifier align(Modifier m, Alignment.Horizontal alignment) { return scope.align(m, alignment); }
            @Override public Modifier alignBy(Modifier m, VerticalAlignmentLine line) { return scope.alignBy(m, line); }
            @Override public Modifier alignBy(Modifier m, Function1<? super Measured, Integer> block) { return scope.alignBy(m, block); }
        };
    }
}
