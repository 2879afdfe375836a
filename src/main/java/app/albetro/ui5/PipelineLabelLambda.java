/*
 * Holds thirty static instances, one for each index from 0 to 29, whose shared invoke draws a
 * fixed pipeline-screen text or icon for that index. Every branch first tests the int second
 * argument and the composer. When the low two bits equal 2 and D() is true, it calls Q() and draws
 * nothing. Otherwise it draws its text through d4_2.b or its icon through T0_2.a. Indices 5, 11,
 * 14 and 22 draw nothing on either path, and every call returns B_2.a.
 */
package app.albetro.ui5;

import C0.p_2;
import d7.B_2;
import I5.e6_2;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EditKt;
import app.albetro.theme.AppColors;
import app.ui.T0_2;
import app.ui.d4_2;

/**
 * Implements the two-argument invoke of r7.e_2. The first argument is cast to p_2 and the second
 * to Number, so other types fail with ClassCastException.
 */
public final class PipelineLabelLambda implements r7.e_2 {

    /**
     * emptyAction and the three blank instances (indices 5, 11, 14, 22) have branches that draw
     * nothing and only call Q() when the skip test holds.
     */
    public static final PipelineLabelLambda emptyAction = new PipelineLabelLambda(5);
    public static final PipelineLabelLambda blankLabel = new PipelineLabelLambda(11);
    public static final PipelineLabelLambda blankLabelTwo = new PipelineLabelLambda(14);
    public static final PipelineLabelLambda blankLabelThree = new PipelineLabelLambda(22);
    public static final PipelineLabelLambda columnDeleteWarning = new PipelineLabelLambda(20);
    public static final PipelineLabelLambda editButton = new PipelineLabelLambda(4);
    public static final PipelineLabelLambda deleteColumnLabel = new PipelineLabelLambda(26);
    public static final PipelineLabelLambda kpiHeading = new PipelineLabelLambda(15);
    public static final PipelineLabelLambda trashMessage = new PipelineLabelLambda(8);
    public static final PipelineLabelLambda editDealTitle = new PipelineLabelLambda(7);
    public static final PipelineLabelLambda moveLeftLabel = new PipelineLabelLambda(24);
    public static final PipelineLabelLambda moveRightLabel = new PipelineLabelLambda(25);
    public static final PipelineLabelLambda nameLabel = new PipelineLabelLambda(21);
    public static final PipelineLabelLambda assignToLabel = new PipelineLabelLambda(6);
    public static final PipelineLabelLambda newPipelineLabel = new PipelineLabelLambda(27);
    public static final PipelineLabelLambda sortByLabel = new PipelineLabelLambda(12);
    public static final PipelineLabelLambda renameEllipsisLabel = new PipelineLabelLambda(28);
    public static final PipelineLabelLambda renameLabel = new PipelineLabelLambda(23);
    public static final PipelineLabelLambda filtersLabel = new PipelineLabelLambda(13);
    public static final PipelineLabelLambda searchIcon = new PipelineLabelLambda(17);
    public static final PipelineLabelLambda valueLabel = new PipelineLabelLambda(19);
    /**
     * Index 29 has no case and lands in the default branch that draws "Duplicar". Any index above
     * 28 or below 0 would draw the same.
     */
    public static final PipelineLabelLambda duplicateLabel = new PipelineLabelLambda(29);
    /**
     * closeButton, editButton and searchIcon (indices 1, 4, 17) draw icons through T0_2.a rather
     * than text through d4_2.b.
     */
    public static final PipelineLabelLambda closeButton = new PipelineLabelLambda(1);
    public static final PipelineLabelLambda sortMenu = new PipelineLabelLambda(9);
    public static final PipelineLabelLambda selectLabel = new PipelineLabelLambda(10);
    public static final PipelineLabelLambda searchLabel = new PipelineLabelLambda(16);
    /**
     * titleField and valueField (indices 2, 3) draw the same strings with the same arguments as
     * titleLabel and valueLabel (18, 19), yet remain separate instances with their own indices.
     */
    public static final PipelineLabelLambda titleField = new PipelineLabelLambda(2);
    public static final PipelineLabelLambda valueField = new PipelineLabelLambda(3);
    public static final PipelineLabelLambda clientFieldHint = new PipelineLabelLambda(0);
    public static final PipelineLabelLambda titleLabel = new PipelineLabelLambda(18);

    /**
     * Set once by the constructor and read by each invoke to pick the branch. An instance built
     * with an index outside 0 to 28 gets the default branch.
     */
    public final int index;

    public PipelineLabelLambda(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        // Content is skipped when the inputs are unchanged and the composer allows skipping.
        switch (this.index) {
            case 0:
                // Worked example: obj2 = 6 gives 6 & 3 = 2, so with D() true Q() runs and the hint
                // is not drawn. obj2 = 7 gives 3, so the text is drawn whatever D() returns. The
                // same test opens every branch below.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // Plain text call: every optional slot holds its default, with trailing ints
                    // 6, 0, 131070. Most text branches in this switch share these values.
                    d4_2.b("Cliente (nome, telefone ou e-mail)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 1:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // Draws the filled Close icon, passing "Fechar" as the second argument and
                    // defaults after it, with trailing ints 48 and 12.
                    T0_2.a(CloseKt.getClose(Icons.Filled.INSTANCE), "Fechar", null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 2:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("Título", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 3:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("Valor (R$)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 4:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // Same icon call shape as case 1, but passes AppColors.accent as the fourth
                    // argument, which comes with trailing ints 3120 and 4.
                    T0_2.a(EditKt.getEdit(Icons.Filled.INSTANCE), "Editar", null, AppColors.accent, composer, 3120, 4);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 5:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // Nothing is drawn here. The branch still applies the skip test, so
                    // emptyAction calls Q() when it holds.
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 6:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("Atribuir a", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 7:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("Editar negócio", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 8:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("Os negócios vão pra lixeira.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 9:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("Ordenar…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 10:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("Selecionar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 11:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // Like case 5, this draws nothing on either path. The same holds for cases 14
                    // and 22.
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 12:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("Ordenar por", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 13:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("Filtros", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 14:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 15:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("KPIs do pipeline", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 16:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // The only text branch with a non-default fourth argument, e6_2.h(14), and 1
                    // in the fourteenth slot. These come with trailing ints 3078, 3072, 122870
                    // instead of 6, 0, 131070.
                    d4_2.b("Buscar", null, 0L, e6_2.h(14), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3078, 3072, 122870);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 17:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // Draws the filled Search icon with null as the second argument and
                    // c_2.m(O0.n_2.Y, 18) in the third slot, with trailing ints 432 and 8.
                    T0_2.a(SearchKt.getSearch(Icons.Filled.INSTANCE), null, androidx.compose.foundation.layout.c_2.m(O0.n_2.Y, 18), 0L, composer, 432, 8);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 18:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // Same string and arguments as case 2. It is kept as its own index so
                    // titleLabel and titleField stay distinct instances.
                    d4_2.b("Título", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 19:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // Same string and arguments as case 3, for valueLabel rather than valueField.
                    d4_2.b("Valor (R$)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 20:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // Only draws the message. Nothing in this method checks whether a column still
                    // holds deals.
                    d4_2.b("Colunas com negócios não podem ser excluídas — mova-os antes.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 21:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("Nome", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 22:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 23:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("Renomear", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 24:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // The arrow characters are part of the literal, so each move label is a single
                    // d4_2.b text call like the others.
                    d4_2.b("Mover ← esquerda", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 25:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("Mover → direita", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 26:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // Like the "Excluir…" branch of DeleteConfirmLambda, this passes
                    // AppColors.danger as the third argument with trailing ints 390, 0, 131066.
                    d4_2.b("Excluir coluna", null, AppColors.danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 27:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("Novo pipeline…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 28:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // "Renomear…" with the ellipsis is index 28, separate from the plain
                    // "Renomear" of case 23.
                    d4_2.b("Renomear…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            // Reached by index 29 (duplicateLabel) and by any index that has no case of its own.
            default:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("Duplicar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
        }
        // Every branch breaks to here, so the result is B_2.a whether something was drawn or
        // skipped.
        return B_2.a;
    }
}
