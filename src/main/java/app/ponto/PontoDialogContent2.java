/*
 * Renders one fixed ponto UI element per instance: an icon for kind 0 and a single Portuguese text
 * label for every other kind. The ten shared constants are the instances that the
 * ComposableContent holders wrap. Each invoke first decides whether Compose allows it to skip,
 * then either skips the group or emits its element with the given composer.
 */
package app.ponto;

import androidx.compose.runtime.Composer;
import app.brivovex.ComposeComponents;
import app.icons.PontoIcons;
import app.ui.Icon;
import app.ui.Text;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/// Conteudos composable do ponto (um icone e rotulos de texto), escolhidos por `kind`.
/// Quando o composer pode pular o grupo, apenas chama `skipToGroupEnd()`.
public final class PontoDialogContent2 implements Function2<Composer, Integer, Unit> {

    /**
     * Kinds 0 to 9 each belong to exactly one constant; kind 9 (PIN) has no case of its own and is
     * reached through the default branch.
     */
    public static final PontoDialogContent2 MORE_ACTIONS = new PontoDialogContent2(0);
    public static final PontoDialogContent2 INTEGRITY = new PontoDialogContent2(1);
    public static final PontoDialogContent2 PHOTO = new PontoDialogContent2(2);
    public static final PontoDialogContent2 JUSTIFICATION = new PontoDialogContent2(3);
    public static final PontoDialogContent2 DIGITS_4_TO_8 = new PontoDialogContent2(4);
    public static final PontoDialogContent2 NEW_EMPLOYEE = new PontoDialogContent2(5);
    public static final PontoDialogContent2 SEARCH_BY_NAME = new PontoDialogContent2(6);
    public static final PontoDialogContent2 REGISTER_DEVICE = new PontoDialogContent2(7);
    public static final PontoDialogContent2 DEVICE_NAME = new PontoDialogContent2(8);
    public static final PontoDialogContent2 PIN = new PontoDialogContent2(9);

    /**
     * Set once in the constructor and never checked, so any value outside 0 to 8, not just 9,
     * falls to the default branch and renders the PIN label.
     */
    public final int kind;

    public PontoDialogContent2(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer sentinel) {
        switch (kind) {
            case 0:
                // Unlike the text cases, this passes a descriptive string and
                // ComposeComponents.surfaceTextColor along with the icon from
                // PontoIcons.moreActions().
                if ((sentinel & 3) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
                else
                    Icon.render(PontoIcons.moreActions(), "Mais ações do ponto", null, ComposeComponents.surfaceTextColor, composer, 3120, 4);
                return Unit.INSTANCE;
            case 1:
                if ((sentinel & 3) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
                else
                    Text.render("Integridade da cadeia", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            case 2:
                if ((sentinel & 3) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
                else
                    Text.render("Foto da marcação", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            case 3:
                if ((sentinel & 3) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
                else
                    Text.render("Justificativa", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            case 4:
                if ((sentinel & 3) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
                else
                    Text.render("4 a 8 dígitos", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            case 5:
                if ((sentinel & 3) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
                else
                    Text.render("Novo colaborador", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            case 6:
                if ((sentinel & 3) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
                else
                    Text.render("Buscar pelo nome", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            case 7:
                if ((sentinel & 3) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
                else
                    Text.render("Registrar este aparelho", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            case 8:
                if ((sentinel & 3) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
                else
                    Text.render("Nome do aparelho", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            default:
                // Catches kind 9 (the PIN constant) and every unmatched kind.
                if ((sentinel & 3) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
                else Text.render("PIN", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
        }
    }
}
