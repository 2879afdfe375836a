/*
 * Extends j_2 with a label (G0) and two optional callbacks (H0, I0) and exposes them through
 * semantics and pointer input. The press and tap handlers are always built. The two handlers tied
 * to the callbacks exist only while the node is enabled and that callback is set, so the gesture
 * detector k1_2 receives null in those slots otherwise.
 */
package app.albetro.bridge;

import androidx.compose.ui.semantics.SemanticsActions;
import animation.k1_2;
import animation.m1_2;

import d7.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import r7.Function0;

public final class C_2 extends j_2 {
    public String G0;
    public Function0 H0;
    public Function0 I0;

    @Override
    public final void N0(t1.k_2 config) {
        // With H0 null, no long-click action appears in the semantics config, even if a label is
        // set.
        if (H0 != null) {
            String label = G0;
            A0.b_2 action = new A0.b_2(18, this);
            x7.o_2[] properties = t1.v_2.a;
            config.i(SemanticsActions.INSTANCE.getOnLongClick(), new t1.a_2(label, action));
        }
    }

    @Override
    public final Object O0(app.pointer.input.B_2 pointerScope, i_2 continuation) {
        boolean enabled = this.s0;
        B_2 firstHandler = enabled && I0 != null ? new B_2(this, 0) : null;
        B_2 secondHandler = enabled && H0 != null ? new B_2(this, 1) : null;
        x_2 pressHandler = new x_2(this, null, 1);
        B_2 tapHandler = new B_2(this, 2);
        animation.X_2 defaultGesture = m1_2.a;
        Object result = B7.H_2.g(new k1_2(pointerScope, pressHandler, secondHandler, firstHandler, tapHandler, null), continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // Any result that is not the suspension marker collapses to Unit, so a caller sees either
        // suspension or Unit.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }

    public C_2(f0.k_2 source, d0_2 indication, boolean enabled, String label, t1.h_2 role, Function0 onClick) {
        super(source, indication, enabled, label, role, onClick);
    }
}
