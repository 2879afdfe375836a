// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance (a).
package androidx.compose.foundation.layout;

public final class b_2 {
    public static final g0.x_2 a = g0.x_2.of(BoxScopeInstance.INSTANCE);

    private b_2() {}
}
