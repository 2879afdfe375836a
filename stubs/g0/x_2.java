// Stand-in for androidx.compose.foundation.layout.BoxScope (the scope of a Box's content): a is
// align, b matchParentSize; of() gives a real BoxScope under this name.
package g0;

import O0.q_2;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public interface x_2 extends BoxScope {
    default q_2 a(Modifier modifier, Alignment alignment) {
        return q_2.of(align(modifier, alignment));
    }

    default q_2 b(Modifier modifier) {
        return q_2.of(matchParentSize(modifier));
    }

    static x_2 of(BoxScope real) {
        if (real instanceof x_2) return (x_2) real;
        return new x_2() {
            @Override public Modifier align(Modifier m, Alignment alignment) { return real.align(m, alignment); }
            @Override public Modifier matchParentSize(Modifier m) { return real.matchParentSize(m); }
        };
    }
}
