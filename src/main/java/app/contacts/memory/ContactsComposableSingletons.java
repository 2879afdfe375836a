/*
 * Holds twelve shared, stateless composable lambdas for the contacts screens, one per fixed
 * variant, each drawing a single text label or icon. The instances carry only their variant
 * number, so each constant can be reused across compositions instead of allocating a new lambda.
 * invoke switches on the variant, and every case first checks whether Compose lets the group be
 * skipped before emitting its Text or Icon.
 */
package app.contacts.memory;

import kotlin.Unit;
import app.pelverix.ui.CouponDeleteIcon;
import app.pelverix.ui.PostoNavigation;
import common.StatusIcons;
import font.FontWeight;
import kotlin.jvm.functions.Function2;
import app.ui.Icon;
import app.ui.Text;
import androidx.compose.runtime.Composer;
import app.albetro.theme.AppColors;
import app.albetro.ui4.ClipModifiers;
import ui.DimensionUtils;
import app.albetro.ui4.PriceRuleComposables;
import app.albetro.ui4.SeoHealthComposables;
import app.albetro.ui4.VarianceApprovalUi;

public final class ContactsComposableSingletons implements Function2 {
    /**
     * Variants 0 to 11 are assigned once here. Any number not matched in invoke falls to the
     * default branch and draws the delete icon.
     */
    public static final ContactsComposableSingletons NEW_MEMORY_TITLE = new ContactsComposableSingletons(0);
    public static final ContactsComposableSingletons MEMORY_PROMPT_LABEL = new ContactsComposableSingletons(1);
    public static final ContactsComposableSingletons REPLY_LABEL = new ContactsComposableSingletons(2);
    public static final ContactsComposableSingletons REPLY_PLACEHOLDER = new ContactsComposableSingletons(3);
    public static final ContactsComposableSingletons SORT_ICON = new ContactsComposableSingletons(4);
    public static final ContactsComposableSingletons SEARCH_PLACEHOLDER = new ContactsComposableSingletons(5);
    public static final ContactsComposableSingletons SEARCH_ICON = new ContactsComposableSingletons(6);
    public static final ContactsComposableSingletons ACTIVE_ICON = new ContactsComposableSingletons(7);
    public static final ContactsComposableSingletons NEW_CONTACT_ICON = new ContactsComposableSingletons(8);
    public static final ContactsComposableSingletons CLOSE_SELECTION_ICON = new ContactsComposableSingletons(9);
    public static final ContactsComposableSingletons ARCHIVE_ICON = new ContactsComposableSingletons(10);
    public static final ContactsComposableSingletons DELETE_ICON = new ContactsComposableSingletons(11);
    /**
     * Selects the branch in invoke; it is the only state an instance holds.
     */
    public final int variant;

    public ContactsComposableSingletons(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                // Skip when nothing changed and the composer allows skipping.
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipCurrentGroup();
                } else {
                    // The string literal is the whole content; color, size, weight and the rest
                    // are left at their defaults.
                    Text.Text("Nova memória", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                break;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                // The same skip test as above, repeated in every branch.
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipCurrentGroup();
                } else {
                    Text.Text("O que lembrar deste cliente", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                break;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipCurrentGroup();
                } else {
                    // Unlike the plain labels, this one passes a value from
                    // DimensionUtils.intToColor(16) and FontWeight.emphasis, so it is drawn with
                    // an explicit style.
                    Text.Text("Responder", null, 0L, DimensionUtils.intToColor(16), null, FontWeight.emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
                }
                break;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipCurrentGroup();
                } else {
                    // The value from DimensionUtils.intToColor(13) is passed together with
                    // AppColors.hint, which styles this placeholder differently from the plain
                    // labels.
                    long size = DimensionUtils.intToColor(13);
                    Text.Text("Sua resposta…", null, AppColors.hint, size, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                }
                break;
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipCurrentGroup();
                } else {
                    // Icons with a content description are announced by accessibility services.
                    // This icon and the other described icons below are tinted with
                    // AppColors.accent.
                    Icon.Icon(SeoHealthComposables.swapVertIcon(), "Ordenar", null, AppColors.accent, composer, 3120, 4);
                }
                break;
            }
            case 5: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipCurrentGroup();
                } else {
                    // Placeholder for the contact search field, left in the default style like the
                    // other plain labels.
                    Text.Text("Buscar contatos...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                break;
            }
            case 6: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipCurrentGroup();
                } else {
                    // The search icon passes null as its description, so accessibility services
                    // treat it as decorative, and it keeps the default tint.
                    Icon.Icon(VarianceApprovalUi.createSearchIcon(), null, null, 0L, composer, 48, 12);
                }
                break;
            }
            case 7: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipCurrentGroup();
                } else {
                    Icon.Icon(StatusIcons.getActiveIcon(), "Ativa", null, AppColors.accent, composer, 3120, 4);
                }
                break;
            }
            case 8: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipCurrentGroup();
                } else {
                    Icon.Icon(ClipModifiers.getAddIcon(), "Novo contato", null, AppColors.accent, composer, 3120, 4);
                }
                break;
            }
            case 9: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipCurrentGroup();
                } else {
                    Icon.Icon(PostoNavigation.getCloseIcon(), "Fechar seleção", null, AppColors.accent, composer, 3120, 4);
                }
                break;
            }
            case 10: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipCurrentGroup();
                } else {
                    Icon.Icon(PriceRuleComposables.getArchiveIcon(), "Arquivar", null, AppColors.accent, composer, 3120, 4);
                }
                break;
            }
            default: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipCurrentGroup();
                } else {
                    // Reached for variant 11 and any unmatched number; it is the only icon tinted
                    // with AppColors.danger.
                    Icon.Icon(CouponDeleteIcon.icon(), "Apagar", null, AppColors.danger, composer, 3120, 4);
                }
                break;
            }
        }
        // Every branch returns Unit, whether it drew or skipped.
        return Unit.INSTANCE;
    }
}
