/*
 * Supplies seven two-argument content lambdas as shared constants, and index picks what invoke
 * draws: an add icon, a delete icon or one of five text labels. Every branch first tests the
 * arguments: if the second argument's low two bits equal 2 and the first argument's D() returns
 * true, it calls Q() and draws nothing; otherwise it draws. The first argument is always cast to
 * C0.p_2 and the second to Number, so other types throw ClassCastException.
 */
package app.camera.rules;

import androidx.compose.material.icons.filled.AddKt;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;

import app.albetro.theme.AppColors;

import d7.B_2;

import app.ui.T0_2;
import app.ui.d4_2;

public final class RecordingRuleFieldLabels implements r7.e_2 {
    /**
     * Fixed per constant, from 0 to 6, and selects the branch in invoke.
     */
    public final int index;
    public static final RecordingRuleFieldLabels CREATE_RULE = new RecordingRuleFieldLabels(0);
    public static final RecordingRuleFieldLabels TAG_HINT = new RecordingRuleFieldLabels(1);
    public static final RecordingRuleFieldLabels RETENTION_HINT = new RecordingRuleFieldLabels(2);
    public static final RecordingRuleFieldLabels ERROR_TEXT = new RecordingRuleFieldLabels(3);
    public static final RecordingRuleFieldLabels DELETE_LABEL = new RecordingRuleFieldLabels(4);
    public static final RecordingRuleFieldLabels NAME_HINT = new RecordingRuleFieldLabels(5);
    public static final RecordingRuleFieldLabels DESCRIPTION_HINT = new RecordingRuleFieldLabels(6);

    public RecordingRuleFieldLabels(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                C0.p_2 content2 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && content2.D()) {
                    content2.Q();
                } else {
                    // Icon branches pass the icon, a text description, a tint from AppColors and
                    // the content object; index 4 does the same with the delete icon and
                    // deleteTint.
                    T0_2.a(AddKt.getAdd(Icons.Filled.INSTANCE), "Criar regra", null, AppColors.createTint, content2, 3120, 4);
                }
                return B_2.a;
            case 1:
                C0.p_2 content3 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && content3.D()) {
                    content3.Q();
                } else {
                    // Text branches pass only the label and the content object to d4_2.b; every
                    // other argument is zero, false or null, with the same trailing values in each
                    // branch.
                    d4_2.b("Tag pra filtro (ex: pintura-qa)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, content3, 6, 0, 131070);
                }
                return B_2.a;
            case 2:
                C0.p_2 content4 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && content4.D()) {
                    content4.Q();
                } else {
                    // The hint says an empty field means 30 days, but the payload action sends
                    // null for an empty or non-numeric retention field, so any default is applied
                    // outside this code.
                    d4_2.b("Retenção (dias) — vazio = 30 default", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, content4, 6, 0, 131070);
                }
                return B_2.a;
            case 3:
                C0.p_2 content5 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && content5.D()) {
                    content5.Q();
                } else {
                    d4_2.b("Erro", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, content5, 6, 0, 131070);
                }
                return B_2.a;
            case 4:
                C0.p_2 content6 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && content6.D()) {
                    content6.Q();
                } else {
                    T0_2.a(DeleteKt.getDelete(Icons.Filled.INSTANCE), "Excluir", null, AppColors.deleteTint, content6, 3120, 4);
                }
                return B_2.a;
            case 5:
                C0.p_2 content7 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && content7.D()) {
                    content7.Q();
                } else {
                    d4_2.b("Nome (ex: Gravar pintores)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, content7, 6, 0, 131070);
                }
                return B_2.a;
            // Reached by DESCRIPTION_HINT (index 6) and by any other index not matched above,
            // since the constructor is public and accepts any int.
            default:
                C0.p_2 content8 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && content8.D()) {
                    content8.Q();
                } else {
                    d4_2.b("Descrição (opcional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, content8, 6, 0, 131070);
                }
                return B_2.a;
        }
    }
}
