/*
 * Holds the arguments for one of two confirmation dialogs and calls that dialog again with the
 * same inputs whenever it is invoked with a composer. kind picks the target: 0 calls
 * DeleteActions.DeleteConfirmation, and any other value calls ApiScopes.ConfirmDialog.
 */
package app.albetro.ui2;

import app.ai.ApiScopes;
import app.albetro.promo.DeleteActions;

public final class ActionLambda2 implements t7.e_2 {
    public final int kind;
    public final int value;
    public final t7.a_2 onClick;
    public final t7.a_2 onCancel;
    public final int changed;

    public ActionLambda2(int value, t7.a_2 onClick, t7.a_2 onCancel, int changed, int kind) {
        this.kind = kind;
        this.value = value;
        this.onClick = onClick;
        this.onCancel = onCancel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = kind;
        // obj must be a C0.p_2 and obj2 an Integer, or the casts throw; the Integer's value is
        // never used.
        C0.p_2 composer = (C0.p_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Both branches set bit 1 of the stored flags and pass them through C0.d_2.c0;
                // value, onClick and onCancel go through unchanged.
                int newChanged = C0.d_2.c0(changed | 1);
                DeleteActions.DeleteConfirmation(value, onClick, onCancel, composer, newChanged);
                return f7.B_2.a;
            default:
                int newChanged2 = C0.d_2.c0(changed | 1);
                ApiScopes.ConfirmDialog(value, onClick, onCancel, composer, newChanged2);
                return f7.B_2.a;
        }
    }
}
