/*
 * Renders the fixed labels of the dispatch screens. Twelve shared instances differ only in id, and
 * invoke switches on that id to draw either an icon through j2_2.a or a text through y5_2.b with
 * the composer it receives. DispatchComposables wraps each instance once, so a single object per
 * label serves every call. Ids 0 and 6 draw icons with the descriptions "Recarregar" and "Novo
 * romaneio". Ids 1 to 5 and 7 to 10 draw plain texts. Id 11 reaches the default branch, whose text
 * is styled differently.
 */
package dispatch;

import K5.D5_2;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;

import app.albetro.theme.AppColors;

import y0.j2_2;
import y0.y5_2;
import androidx.compose.material.icons.filled.AddKt;

public final class DispatchStrings implements t7.e_2 {
    /**
     * Each field is one of the twelve instances made in the static block. Their ids run from 0 to
     * 11 with none repeated, and the order of the fields here differs from the order of the ids.
     */
    public static final DispatchStrings cancelTitle;
    public static final DispatchStrings documentLabel;
    public static final DispatchStrings nameLabel;
    public static final DispatchStrings newManifestButton;
    public static final DispatchStrings newManifestTitle;
    public static final DispatchStrings notesLabel;
    public static final DispatchStrings phoneLabel;
    public static final DispatchStrings plateLabel;
    public static final DispatchStrings reloadButtonLabel;
    public static final DispatchStrings returnWarning;
    public static final DispatchStrings searchPlaceholder;
    public static final DispatchStrings signatureLabel;

    static {
        // The id passed here decides the branch taken in invoke. reloadButtonLabel is 0, the
        // refresh icon, and returnWarning is 11, which has no case of its own and lands in
        // default.
        reloadButtonLabel = new DispatchStrings(0);
        newManifestTitle = new DispatchStrings(1);
        notesLabel = new DispatchStrings(2);
        nameLabel = new DispatchStrings(3);
        documentLabel = new DispatchStrings(4);
        phoneLabel = new DispatchStrings(5);
        newManifestButton = new DispatchStrings(6);
        plateLabel = new DispatchStrings(7);
        signatureLabel = new DispatchStrings(8);
        searchPlaceholder = new DispatchStrings(9);
        cancelTitle = new DispatchStrings(10);
        returnWarning = new DispatchStrings(11);
    }

    /**
     * Set once in the constructor, which accepts any int; an id without a case, such as 12 or -1,
     * renders the default warning text.
     */
    public final int id;

    public DispatchStrings(int id) {
        this.id = id;
    }

    // Each case skips to the group end when the composer may skip; otherwise it emits its content.
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // Worked skip check: changed values of 2 or 6 give 2 after & 3, so the composer may end
        // the call early; changed values of 0, 1 or 3 give 0, 1 or 3, and the content is always
        // emitted.
        switch (this.id) {
            case 0: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changed).intValue() & 3) == 2) {
                    if (composer.D()) {
                        composer.Q();
                        return f7.B_2.a;
                    }
                }
                // Icon case: draws the Filled Refresh vector from Material icons, with
                // "Recarregar" as its content description and AppColors.reloadIconTint as the
                // fourth argument.
                j2_2.a(RefreshKt.getRefresh(Icons.Filled.INSTANCE), "Recarregar", null, AppColors.reloadIconTint, composer, 3120, 4);
                return f7.B_2.a;
            }
            case 1: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changed).intValue() & 3) == 2) {
                    if (composer.D()) {
                        composer.Q();
                        return f7.B_2.a;
                    }
                }
                // Text cases 1 to 5, 7, 8 and 10 share this call shape, with only the string
                // changing, and all of them pass 6, 0 and 131070 as the trailing ints.
                y5_2.b("Novo romaneio", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return f7.B_2.a;
            }
            case 2: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changed).intValue() & 3) == 2) {
                    if (composer.D()) {
                        composer.Q();
                        return f7.B_2.a;
                    }
                }
                y5_2.b("Observações", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return f7.B_2.a;
            }
            case 3: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changed).intValue() & 3) == 2) {
                    if (composer.D()) {
                        composer.Q();
                        return f7.B_2.a;
                    }
                }
                y5_2.b("Nome*", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return f7.B_2.a;
            }
            case 4: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changed).intValue() & 3) == 2) {
                    if (composer.D()) {
                        composer.Q();
                        return f7.B_2.a;
                    }
                }
                y5_2.b("Documento (CPF/RG)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return f7.B_2.a;
            }
            case 5: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changed).intValue() & 3) == 2) {
                    if (composer.D()) {
                        composer.Q();
                        return f7.B_2.a;
                    }
                }
                y5_2.b("Telefone", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return f7.B_2.a;
            }
            case 6: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changed).intValue() & 3) == 2) {
                    if (composer.D()) {
                        composer.Q();
                        return f7.B_2.a;
                    }
                }
                // Same icon call shape as case 0, but with the Filled Add vector and
                // AppColors.addIconTint; its description text matches the case 1 title.
                j2_2.a(AddKt.getAdd(Icons.Filled.INSTANCE), "Novo romaneio", null, AppColors.addIconTint, composer, 3120, 4);
                return f7.B_2.a;
            }
            case 7: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changed).intValue() & 3) == 2) {
                    if (composer.D()) {
                        composer.Q();
                        return f7.B_2.a;
                    }
                }
                y5_2.b("Placa do veículo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return f7.B_2.a;
            }
            case 8: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changed).intValue() & 3) == 2) {
                    if (composer.D()) {
                        composer.Q();
                        return f7.B_2.a;
                    }
                }
                y5_2.b("Assinatura", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return f7.B_2.a;
            }
            case 9: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changed).intValue() & 3) == 2) {
                    if (composer.D()) {
                        composer.Q();
                        return f7.B_2.a;
                    }
                }
                // Differs from the plain labels by passing D5_2.e(13) as the fourth argument. Its
                // trailing ints change with it: 6 becomes 3078, and 131070 becomes 131062, which
                // clears only the bit of value 8.
                y5_2.b("Buscar romaneio, transportadora, motorista...", null, 0L, D5_2.e(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                return f7.B_2.a;
            }
            case 10: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changed).intValue() & 3) == 2) {
                    if (composer.D()) {
                        composer.Q();
                        return f7.B_2.a;
                    }
                }
                y5_2.b("Cancelar romaneio?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return f7.B_2.a;
            }
            default: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changed).intValue() & 3) == 2) {
                    if (composer.D()) {
                        composer.Q();
                        return f7.B_2.a;
                    }
                }
                // Besides the D5_2.e(13) fourth argument, this call also passes
                // AppColors.noticeTextColor as the third. Here 131058 clears the bits of value 4
                // and 8 from 131070, and the first int is 3462.
                y5_2.b("Os shipments voltarão a ficar disponíveis pra outro romaneio.", null, AppColors.noticeTextColor, D5_2.e(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                return f7.B_2.a;
            }
        }
    }
}
