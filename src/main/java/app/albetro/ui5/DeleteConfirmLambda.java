/*
 * Draws one of three fixed delete labels through a shared invoke, with each static instance's
 * index choosing the branch and the composer passed as the first argument.
 */
package app.albetro.ui5;

import C0.p_2;
import d7.B_2;
import app.albetro.theme.AppColors;
import app.ui.d4_2;

public final class DeleteConfirmLambda implements r7.e_2 {

    /**
     * Index 2 has no case of its own and falls to the default branch, as would any index other
     * than 0 or 1.
     */
    public static final DeleteConfirmLambda confirmBulkDeleteLabel = new DeleteConfirmLambda(2);
    public static final DeleteConfirmLambda deleteEllipsisLabel = new DeleteConfirmLambda(1);
    public static final DeleteConfirmLambda emptyDeleteAction = new DeleteConfirmLambda(0);

    public final int index;

    public DeleteConfirmLambda(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        // Content is skipped when the inputs are unchanged and the composer allows skipping.
        switch (this.index) {
            case 0:
                // Index 0 draws nothing on either path, and the test only decides whether Q()
                // runs. For example, obj2 of 6 gives 6 & 3 = 2, so Q() runs when D() is true.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 1:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // Unlike the default branch, this passes AppColors.danger as the third
                    // argument and uses different trailing ints.
                    d4_2.b("Excluir…", null, AppColors.danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            default:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("Confirmar exclusão em lote", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
        }
        // Every branch breaks here, so the result is B_2.a.
        return B_2.a;
    }
}
