/*
 * Draws one fixed text or icon, chosen by caseIndex, for use as slot content. Ten shared instances
 * cover the values 0 to 9, and PontoComposables and PontoSecondaryComposables wrap them in K0.e_2
 * objects. Case 0 draws the filled MoreVert icon. Every other case passes a constant Portuguese
 * string to y0.y5_2.b, with the remaining arguments fixed. Each branch ends in break, so every
 * path returns Unit.
 */
package app.kiosk;

import app.albetro.finance.ContactNameLabel;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreVertKt;

public final class PontoLabelComposable implements t7.e_2 {

    /**
     * Wrapped as PontoComposables.moreActionsLambda.
     */
    public static final PontoLabelComposable moreActionsLabel = new PontoLabelComposable(0);

    /**
     * Wrapped as PontoComposables.chainIntegrityLambda.
     */
    public static final PontoLabelComposable chainIntegrityLabel = new PontoLabelComposable(1);

    /**
     * Wrapped as PontoComposables.photoProofLambda.
     */
    public static final PontoLabelComposable photoProofLabel = new PontoLabelComposable(2);

    /**
     * Wrapped as PontoComposables.justificationLambda.
     */
    public static final PontoLabelComposable justificationLabel = new PontoLabelComposable(3);

    /**
     * Wrapped as PontoComposables.fourToEightDigitsLambda.
     */
    public static final PontoLabelComposable fourToEightDigitsLabel = new PontoLabelComposable(4);

    /**
     * Wrapped as PontoComposables.newEmployeeDialogLambda, not newEmployeeLambda.
     */
    public static final PontoLabelComposable newEmployeeLabel = new PontoLabelComposable(5);

    /**
     * Wrapped as PontoSecondaryComposables.searchByNameLambda.
     */
    public static final PontoLabelComposable searchByNameLabel = new PontoLabelComposable(6);

    /**
     * Wrapped as PontoSecondaryComposables.registerDeviceLambda.
     */
    public static final PontoLabelComposable registerDeviceLabel = new PontoLabelComposable(7);

    /**
     * Wrapped as PontoSecondaryComposables.deviceNameLambda.
     */
    public static final PontoLabelComposable deviceNameLabel = new PontoLabelComposable(8);

    /**
     * Wrapped as PontoSecondaryComposables.pinLambda.
     */
    public static final PontoLabelComposable pinLabel = new PontoLabelComposable(9);
    /**
     * Set once per instance. Any value outside 0 to 8, including negatives, draws "PIN".
     */
    public final int caseIndex;

    public PontoLabelComposable(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object p2) {
        switch (this.caseIndex) {
            case 0:
                C0.p_2 composer = (C0.p_2) obj;
                // If the low two bits of the second argument are 2 and D() returns true, Q() is
                // called and the branch breaks before drawing anything.
                if ((((Number) p2).intValue() & 3) == 2) {
                    if (composer.D()) {
                        composer.Q();
                        break;
                    }
                }
                // Passes the filled MoreVert icon, the "Mais ações do ponto" description and
                // ContactNameLabel.tint to y0.j2_2.a.
                y0.j2_2.a(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), "Mais ações do ponto", null, ContactNameLabel.tint, composer, 3120, 4);
                break;
            case 1:
                C0.p_2 composer2 = (C0.p_2) obj;
                if ((((Number) p2).intValue() & 3) == 2) {
                    if (composer2.D()) {
                        composer2.Q();
                        break;
                    }
                }
                // Cases 1 to 9 differ only in the string; the trailing 6, 0 and 131070 are the
                // same in each.
                y0.y5_2.b("Integridade da cadeia", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                break;
            case 2:
                C0.p_2 composer3 = (C0.p_2) obj;
                if ((((Number) p2).intValue() & 3) == 2) {
                    if (composer3.D()) {
                        composer3.Q();
                        break;
                    }
                }
                y0.y5_2.b("Foto da marcação", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                break;
            case 3:
                C0.p_2 composer4 = (C0.p_2) obj;
                if ((((Number) p2).intValue() & 3) == 2) {
                    if (composer4.D()) {
                        composer4.Q();
                        break;
                    }
                }
                y0.y5_2.b("Justificativa", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                break;
            case 4:
                C0.p_2 composer5 = (C0.p_2) obj;
                if ((((Number) p2).intValue() & 3) == 2) {
                    if (composer5.D()) {
                        composer5.Q();
                        break;
                    }
                }
                y0.y5_2.b("4 a 8 dígitos", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                break;
            case 5:
                C0.p_2 composer6 = (C0.p_2) obj;
                if ((((Number) p2).intValue() & 3) == 2) {
                    if (composer6.D()) {
                        composer6.Q();
                        break;
                    }
                }
                y0.y5_2.b("Novo colaborador", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                break;
            case 6:
                C0.p_2 composer7 = (C0.p_2) obj;
                if ((((Number) p2).intValue() & 3) == 2) {
                    if (composer7.D()) {
                        composer7.Q();
                        break;
                    }
                }
                y0.y5_2.b("Buscar pelo nome", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                break;
            case 7:
                C0.p_2 composer8 = (C0.p_2) obj;
                if ((((Number) p2).intValue() & 3) == 2) {
                    if (composer8.D()) {
                        composer8.Q();
                        break;
                    }
                }
                y0.y5_2.b("Registrar este aparelho", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                break;
            case 8:
                C0.p_2 composer9 = (C0.p_2) obj;
                if ((((Number) p2).intValue() & 3) == 2) {
                    if (composer9.D()) {
                        composer9.Q();
                        break;
                    }
                }
                y0.y5_2.b("Nome do aparelho", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                break;
            default:
                C0.p_2 composer10 = (C0.p_2) obj;
                if ((((Number) p2).intValue() & 3) == 2) {
                    if (composer10.D()) {
                        composer10.Q();
                        break;
                    }
                }
                // Also reached by any instance built outside the ten shared ones with a case
                // number other than 0 to 8.
                y0.y5_2.b("PIN", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                break;
        }
        // Reached from every branch, including the early Q() path.
        return f7.B_2.a;
    }
}
