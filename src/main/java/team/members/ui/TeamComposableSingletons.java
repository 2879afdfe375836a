/*
 * Maps each of thirty shared instances, created once when the class loads, to one fixed icon or
 * caption. invoke switches on index. Icon cases pass a material Filled vector, a Portuguese string
 * and an AppColors value (or 0L) to T0_2.a. Text cases pass a literal string to d4_2.b, with null
 * or zero in the other slots. Before either, if the low two bits of changedFlags equal 2 and
 * composer.D() returns true, the call goes to composer.Q() instead. Every branch returns d7.B_2.a,
 * and index is the only instance state read.
 */
package team.members.ui;

import androidx.compose.material.icons.filled.AddKt;

import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.EmailKt;

import app.ui.T0_2;
import app.ui.d4_2;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.SearchKt;

// Static composable bodies (icons and texts) of the team screens, selected by index.
public final class TeamComposableSingletons implements r7.e_2 {
    /**
     * Each constant's constructor argument is the case it draws, so renumbering one changes its
     * output. The indexes 0 to 29 are each used exactly once.
     */
    public static final TeamComposableSingletons moreIcon = new TeamComposableSingletons(0);
    public static final TeamComposableSingletons addExtraUserTitle = new TeamComposableSingletons(1);
    public static final TeamComposableSingletons errorTitle = new TeamComposableSingletons(2);
    /**
     * Draws the same MoreVert vector as moreIcon, but with "Opções" and textMuted instead of
     * "Mais" and textSecondary.
     */
    public static final TeamComposableSingletons optionsIcon = new TeamComposableSingletons(3);
    public static final TeamComposableSingletons resendEmailText = new TeamComposableSingletons(4);
    public static final TeamComposableSingletons cancelInviteText = new TeamComposableSingletons(5);
    public static final TeamComposableSingletons manageRolesText = new TeamComposableSingletons(6);
    public static final TeamComposableSingletons editMemberTitle = new TeamComposableSingletons(7);
    public static final TeamComposableSingletons customerNameLabel = new TeamComposableSingletons(8);
    public static final TeamComposableSingletons internalNameLabel = new TeamComposableSingletons(9);
    public static final TeamComposableSingletons removeIcon = new TeamComposableSingletons(10);
    public static final TeamComposableSingletons skillsPlaceholder = new TeamComposableSingletons(11);
    public static final TeamComposableSingletons addSkillIcon = new TeamComposableSingletons(12);
    public static final TeamComposableSingletons transferLeadsText = new TeamComposableSingletons(13);
    /**
     * This and inviteMemberText render the identical string "Convidar membro", which is also the
     * string passed by inviteMemberIcon.
     */
    public static final TeamComposableSingletons inviteMemberTitle = new TeamComposableSingletons(14);
    public static final TeamComposableSingletons inviteMemberText = new TeamComposableSingletons(15);
    public static final TeamComposableSingletons emailLabel = new TeamComposableSingletons(16);
    public static final TeamComposableSingletons emailPlaceholder = new TeamComposableSingletons(17);
    public static final TeamComposableSingletons newRolePlaceholder = new TeamComposableSingletons(18);
    public static final TeamComposableSingletons createRoleIcon = new TeamComposableSingletons(19);
    public static final TeamComposableSingletons deleteIcon = new TeamComposableSingletons(20);
    public static final TeamComposableSingletons nameLabel = new TeamComposableSingletons(21);
    public static final TeamComposableSingletons inviteMemberIcon = new TeamComposableSingletons(22);
    public static final TeamComposableSingletons descriptionLabel = new TeamComposableSingletons(23);
    public static final TeamComposableSingletons applyTemplateText = new TeamComposableSingletons(24);
    public static final TeamComposableSingletons unlimitedText = new TeamComposableSingletons(25);
    public static final TeamComposableSingletons approvalThresholdLabel = new TeamComposableSingletons(26);
    public static final TeamComposableSingletons neverText = new TeamComposableSingletons(27);
    public static final TeamComposableSingletons searchMembersPlaceholder = new TeamComposableSingletons(28);
    /**
     * Index 29 has no case of its own and reaches default, the search icon with a null string.
     */
    public static final TeamComposableSingletons decorativeIcon = new TeamComposableSingletons(29);
    /**
     * Set once in the constructor. The public constructor accepts any int, and every value outside
     * 0 to 28 renders the default search icon.
     */
    public final int index;

    public TeamComposableSingletons(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        switch (this.index) {
            // Used by moreIcon: MoreVert in AppColors.textSecondary. It passes 3120 and 4, as
            // every icon except removeIcon does.
            case 0: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    T0_2.a(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), "Mais", null, app.albetro.theme.AppColors.textSecondary, composer, 3120, 4);
                }
                return d7.B_2.a;
            }
            // addExtraUserTitle passes its question to d4_2.b with 6, 0 and 131070, the same
            // trailing values every fixed text here uses.
            case 1: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    d4_2.b("Adicionar usuário extra?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return d7.B_2.a;
            }
            // errorTitle is a literal, so it never reflects any detail of an actual error.
            case 2: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    d4_2.b("Erro", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return d7.B_2.a;
            }
            // optionsIcon uses the same vector as case 0, so changing the vector in one case
            // leaves the other as it was.
            case 3: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    T0_2.a(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), "Opções", null, app.albetro.theme.AppColors.textMuted, composer, 3120, 4);
                }
                return d7.B_2.a;
            }
            // resendEmailText writes "email", while case 16 spells "E-mail".
            case 4: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    d4_2.b("Reenviar email", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return d7.B_2.a;
            }
            // Index 5, used by cancelInviteText.
            case 5: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    d4_2.b("Cancelar convite", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return d7.B_2.a;
            }
            // Index 6, used by manageRolesText. The accented characters sit directly in the source
            // literal.
            case 6: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    d4_2.b("Gerenciar funções", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return d7.B_2.a;
            }
            // Index 7, used by editMemberTitle.
            case 7: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    d4_2.b("Editar membro", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return d7.B_2.a;
            }
            // customerNameLabel carries its example inside the label literal, and no separate
            // placeholder case exists for it.
            case 8: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    d4_2.b("Nome pro cliente (ex: Ana do Atendimento)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return d7.B_2.a;
            }
            // internalNameLabel: "(opcional)" is only part of the text, and nothing here makes any
            // input optional.
            case 9: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    d4_2.b("Nome interno (opcional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return d7.B_2.a;
            }
            // removeIcon is the odd icon. It uses the Close vector and a third argument built from
            // c_2.m(O0.n_2.Y, 16). It also passes 0L instead of an AppColors value, and 432 and 8
            // rather than 3120 and 4.
            case 10: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    T0_2.a(CloseKt.getClose(Icons.Filled.INSTANCE), "Remover", androidx.compose.foundation.layout.c_2.m(O0.n_2.Y, 16), 0L, composer, 432, 8);
                }
                return d7.B_2.a;
            }
            // skillsPlaceholder shows its comma-separated examples as one single string.
            case 11: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    d4_2.b("ex: pintor, soldador, novato", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return d7.B_2.a;
            }
            // addSkillIcon draws the Add vector in AppColors.accent, and case 19 uses the same
            // vector and color with a different string.
            case 12: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    T0_2.a(AddKt.getAdd(Icons.Filled.INSTANCE), "Adicionar habilidade", null, app.albetro.theme.AppColors.accent, composer, 3120, 4);
                }
                return d7.B_2.a;
            }
            // Index 13, used by transferLeadsText.
            case 13: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    d4_2.b("Transferir leads", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return d7.B_2.a;
            }
            // inviteMemberTitle and case 15 produce identical output, so telling them apart needs
            // one literal changed.
            case 14: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    d4_2.b("Convidar membro", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return d7.B_2.a;
            }
            // inviteMemberText repeats the string of case 14.
            case 15: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    d4_2.b("Convidar membro", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return d7.B_2.a;
            }
            // emailLabel, index 16.
            case 16: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    d4_2.b("E-mail", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return d7.B_2.a;
            }
            // emailPlaceholder shows the sample address literally.
            case 17: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    d4_2.b("ex: maria@empresa.com", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return d7.B_2.a;
            }
            // newRolePlaceholder carries its example in parentheses inside the literal.
            case 18: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    d4_2.b("Nova função (ex: Vendedor Sênior)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return d7.B_2.a;
            }
            // createRoleIcon differs from case 12 only in its string.
            case 19: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    T0_2.a(AddKt.getAdd(Icons.Filled.INSTANCE), "Criar função", null, app.albetro.theme.AppColors.accent, composer, 3120, 4);
                }
                return d7.B_2.a;
            }
            // deleteIcon is the only case that uses AppColors.danger.
            case 20: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    T0_2.a(DeleteKt.getDelete(Icons.Filled.INSTANCE), "Excluir", null, app.albetro.theme.AppColors.danger, composer, 3120, 4);
                }
                return d7.B_2.a;
            }
            // nameLabel, index 21.
            case 21: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    d4_2.b("Nome", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return d7.B_2.a;
            }
            // inviteMemberIcon draws the Email vector in accent and reuses the string of cases 14
            // and 15.
            case 22: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    T0_2.a(EmailKt.getEmail(Icons.Filled.INSTANCE), "Convidar membro", null, app.albetro.theme.AppColors.accent, composer, 3120, 4);
                }
                return d7.B_2.a;
            }
            // descriptionLabel ends with "(opcional)", as case 9 does.
            case 23: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    d4_2.b("Descrição (opcional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return d7.B_2.a;
            }
            // applyTemplateText, index 24.
            case 24: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    d4_2.b("Aplicar template", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return d7.B_2.a;
            }
            // unlimitedText is lowercase, as is case 27, unlike the capitalised captions
            // elsewhere.
            case 25: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    d4_2.b("ilimitado", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return d7.B_2.a;
            }
            // approvalThresholdLabel ends with "acima de" and holds no amount, so this case draws
            // only the words.
            case 26: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    d4_2.b("Pede aprovação acima de", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return d7.B_2.a;
            }
            // neverText, index 27.
            case 27: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    d4_2.b("nunca", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return d7.B_2.a;
            }
            // searchMembersPlaceholder ends with three literal dots.
            case 28: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    d4_2.b("Buscar membros...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return d7.B_2.a;
            }
            // Reached by decorativeIcon and by any index not matched above. It draws the Search
            // vector in textMuted and passes null where the other icons pass a string.
            default: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    T0_2.a(SearchKt.getSearch(Icons.Filled.INSTANCE), null, null, app.albetro.theme.AppColors.textMuted, composer, 3120, 4);
                }
                return d7.B_2.a;
            }
        }
    }
}
