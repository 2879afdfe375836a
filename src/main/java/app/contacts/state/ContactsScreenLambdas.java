/*
 * Single Function2 class that feeds one small piece of the contacts screen per mode, passing
 * either a label string to y5_2.b or an icon with its description and color to j2_2.a. Ten shared
 * instances, one for each mode from 0 to 9, are built at class load and reused. Every mode first
 * checks the flags argument and the composer, and may call Q on the composer instead of making its
 * call.
 */
package app.contacts.state;

import androidx.compose.ui.text.font.FontWeight;
import app.albetro.promo.ContactSectionContent;
import app.albetro.promo.ContactsComposables;
import app.albetro.promo.SortIcons;
import app.albetro.support2.AddContactIcons;
import app.albetro.support2.AiImageConfigJson;
import app.albetro.support2.DeleteIcons;
import app.albetro.support2.SendSuccess;
import app.albetro.support2.TaskListScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.albetro.theme.AppColors;

import y0.j2_2;
import y0.y5_2;

public final class ContactsScreenLambdas implements Function2 {

    /**
     * Mode 5: the TaskListScreen.createCheckIcon icon with the description "Ativa".
     */
    public static final ContactsScreenLambdas activeLabel = new ContactsScreenLambdas(5);

    /**
     * Mode 4: the ContactSectionContent icon, with no description and no color.
     */
    public static final ContactsScreenLambdas archiveAction = new ContactsScreenLambdas(4);

    /**
     * Mode 8: the archive icon with the description "Arquivar".
     */
    public static final ContactsScreenLambdas archiveButton = new ContactsScreenLambdas(8);

    /**
     * Mode 7: the close icon with the description "Fechar seleção".
     */
    public static final ContactsScreenLambdas closeSelectionButton = new ContactsScreenLambdas(7);

    /**
     * Mode 9: the delete icon, reached through the default branch.
     */
    public static final ContactsScreenLambdas deleteButton = new ContactsScreenLambdas(9);

    /**
     * Mode 3: the text "Buscar contatos..." with every other slot left null or zero.
     */
    public static final ContactsScreenLambdas emptySearchLabel = new ContactsScreenLambdas(3);

    /**
     * Mode 6: the add-contact icon with the description "Novo contato".
     */
    public static final ContactsScreenLambdas newContactButton = new ContactsScreenLambdas(6);

    /**
     * Mode 0: the text "Responder" in semibold.
     */
    public static final ContactsScreenLambdas responderIcon = new ContactsScreenLambdas(0);

    /**
     * Mode 1: the text "Sua resposta…" in the hint color.
     */
    public static final ContactsScreenLambdas searchPlaceholder = new ContactsScreenLambdas(1);

    /**
     * Mode 2: the sort icon with the description "Ordenar".
     */
    public static final ContactsScreenLambdas sortButton = new ContactsScreenLambdas(2);

    /**
     * Fixed at construction; invoke picks its branch from this value alone.
     */
    public final int switching_field;

    public ContactsScreenLambdas(int mode) {
        this.switching_field = mode;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // In every case: skip when parameters are unchanged and the composer allows skipping.
        switch (this.switching_field) {
            case 0: {
                C0.p_2 composer = (C0.p_2) o;
                // Only the two low bits of o1 count. With composer.D() true, a value of 2 or 6 (6
                // & 3 is 2) takes Q, while 1 or 3 always makes the call. o1 may be any Number.
                if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Passes "Responder" with getSp(16) and the semibold weight; the other slots
                    // are null, zero or false.
                    y5_2.b("Responder", null, 0L, ContactsComposables.getSp(16), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 199686, 0, 131030);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                C0.p_2 composer = (C0.p_2) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // The hint color and getSp(13) fill the third and fourth slots, which mode 3
                    // leaves at zero.
                    long fontSize = ContactsComposables.getSp(13);
                    y5_2.b("Sua resposta\u2026", null, AppColors.hintColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 3462, 0, 131058);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                C0.p_2 composer = (C0.p_2) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Icon modes 2, 5, 6, 7 and 8 share the icon color and the trailing integers
                    // 3120 and 4; only the icon and its description differ.
                    j2_2.a(SortIcons.getSort(), "Ordenar", null, AppColors.iconColor, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                C0.p_2 composer = (C0.p_2) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    y5_2.b("Buscar contatos...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                C0.p_2 composer = (C0.p_2) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Unlike the other icon modes, this one passes no description and no color,
                    // and uses 48 and 12 as the trailing integers.
                    j2_2.a(ContactSectionContent.getIcon(), null, null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                C0.p_2 composer = (C0.p_2) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    j2_2.a(TaskListScreen.createCheckIcon(), "Ativa", null, AppColors.iconColor, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                C0.p_2 composer = (C0.p_2) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    j2_2.a(AddContactIcons.getAddContact(), "Novo contato", null, AppColors.iconColor, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                C0.p_2 composer = (C0.p_2) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    j2_2.a(SendSuccess.getCloseIcon(), "Fechar sele\u00e7\u00e3o", null, AppColors.iconColor, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                C0.p_2 composer = (C0.p_2) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    j2_2.a(AiImageConfigJson.getArchiveIcon(), "Arquivar", null, AppColors.iconColor, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            }
            default: {
                C0.p_2 composer = (C0.p_2) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Reached by mode 9 and by any value outside 0 to 8; this is the only mode
                    // that uses AppColors.deleteColor.
                    j2_2.a(DeleteIcons.getDelete(), "Apagar", null, AppColors.deleteColor, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
