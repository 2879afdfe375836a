/*
 * Draws one fixed piece of storefront UI chosen by index. Label cases pass a Portuguese string to
 * d4_2.b. Icon cases pass an icon, its content description and a color to T0_2.a. There are
 * twenty-one shared instances, indexes 0 to 20, and these are what StorefrontComposableCache and
 * BackLabelHolder wrap. Every call either draws its element or calls composer.Q() when skipping is
 * allowed, and then returns the unit value.
 */
package storefront;

import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.automirrored.filled.OpenInNewKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import app.albetro.theme.AppColors;
import app.ui.T0_2;
import app.ui.d4_2;

/**
 * Composable lambdas for the storefront screens; {@link #index} selects which one is drawn.
 */
public final class StorefrontComposables implements r7.e_2 {

    /**
     * BACK_ICON (0) and BACK_ICON_SECONDARY (15) draw an identical back arrow; BackLabelHolder
     * wraps the first and StorefrontComposableCache the second.
     */
    public static final StorefrontComposables BACK_ICON = new StorefrontComposables(0);
    public static final StorefrontComposables META_DESCRIPTION_LABEL = new StorefrontComposables(1);
    public static final StorefrontComposables SHARE_IMAGE_LABEL = new StorefrontComposables(2);
    public static final StorefrontComposables DOMAIN_PLACEHOLDER = new StorefrontComposables(3);
    public static final StorefrontComposables DELETE_STORE_TITLE = new StorefrontComposables(4);
    public static final StorefrontComposables IRREVERSIBLE_WARNING = new StorefrontComposables(5);
    /**
     * The only instance whose branch passes a modifier and the danger color.
     */
    public static final StorefrontComposables DELETE_PAGE_ICON = new StorefrontComposables(6);
    public static final StorefrontComposables NEW_STORE_TITLE = new StorefrontComposables(7);
    public static final StorefrontComposables ERROR_TITLE = new StorefrontComposables(8);
    public static final StorefrontComposables STORE_NAME_LABEL = new StorefrontComposables(9);
    public static final StorefrontComposables SUBDOMAIN_LABEL = new StorefrontComposables(10);
    public static final StorefrontComposables NEW_PAGE_TITLE = new StorefrontComposables(11);
    public static final StorefrontComposables TITLE_LABEL = new StorefrontComposables(12);
    public static final StorefrontComposables SLUG_LABEL = new StorefrontComposables(13);
    /**
     * Draws the add icon described as "Nova loja", the same string NEW_STORE_TITLE shows as text.
     */
    public static final StorefrontComposables NEW_STORE_ICON = new StorefrontComposables(14);
    public static final StorefrontComposables BACK_ICON_SECONDARY = new StorefrontComposables(15);
    public static final StorefrontComposables OPEN_STORE_ICON = new StorefrontComposables(16);
    public static final StorefrontComposables CTA_TEXT_LABEL = new StorefrontComposables(17);
    public static final StorefrontComposables WHATSAPP_LABEL = new StorefrontComposables(18);
    public static final StorefrontComposables PRIMARY_COLOR_LABEL = new StorefrontComposables(19);
    /**
     * Index 20 has no case of its own. It is drawn by the default branch of invoke.
     */
    public static final StorefrontComposables SEO_TITLE_LABEL = new StorefrontComposables(20);

    /**
     * Fixed at construction, this selects the switch branch on every call to invoke.
     */
    public final int index;

    public StorefrontComposables(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        C0.p_2 composer;
        switch (this.index) {
            case 0:
                composer = (C0.p_2) composerObj;
                // Draw unless nothing changed and the composer may skip this group
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    T0_2.a(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Voltar", null, AppColors.foreground, composer, 3120, 4);
                } else {
                    composer.Q();
                }
                break;
            case 1:
                composer = (C0.p_2) composerObj;
                // For example, changed = 6 gives 6 & 3 = 2, so this branch skips when composer.D()
                // is true. changed = 7 gives 3, so it always draws.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    // Label cases pass only their string and the composer. Every other argument is
                    // a null, zero or false filler, with the trailing ints 6, 0 and 131070 shared
                    // by all label cases.
                    d4_2.b("Descricao (meta)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                break;
            case 2:
                composer = (C0.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("Imagem de compartilhamento (URL)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                break;
            case 3:
                composer = (C0.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    // The label is a sample domain; StorefrontComposableCache wraps this instance
                    // as hintLambda.
                    d4_2.b("loja.suaempresa.com.br", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                break;
            case 4:
                composer = (C0.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("Excluir loja", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                break;
            case 5:
                composer = (C0.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("Esta acao nao pode ser desfeita.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                break;
            case 6:
                composer = (C0.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    // Alone among the icons, this passes a modifier from c_2.m(O0.n_2.Y, 18) and
                    // the ints 3504 and 0, where the other icons pass null, 3120 and 4.
                    T0_2.a(DeleteKt.getDelete(Icons.Filled.INSTANCE), "Excluir pagina", androidx.compose.foundation.layout.c_2.m(O0.n_2.Y, 18), AppColors.danger, composer, 3504, 0);
                } else {
                    composer.Q();
                }
                break;
            case 7:
                composer = (C0.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("Nova loja", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                break;
            case 8:
                composer = (C0.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("Erro", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                break;
            case 9:
                composer = (C0.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("Nome da loja", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                break;
            case 10:
                composer = (C0.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("Subdominio (slug)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                break;
            case 11:
                composer = (C0.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("Nova pagina", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                break;
            case 12:
                composer = (C0.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("Titulo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                break;
            case 13:
                composer = (C0.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("Slug (opcional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                break;
            case 14:
                composer = (C0.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    // Takes its color from V0.t_2.d, where the other icons use AppColors values.
                    T0_2.a(AddKt.getAdd(Icons.Filled.INSTANCE), "Nova loja", null, V0.t_2.d, composer, 3120, 4);
                } else {
                    composer.Q();
                }
                break;
            case 15:
                composer = (C0.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    // Same call as case 0. A change to one back arrow has to be repeated here to
                    // keep the two alike.
                    T0_2.a(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Voltar", null, AppColors.foreground, composer, 3120, 4);
                } else {
                    composer.Q();
                }
                break;
            case 16:
                composer = (C0.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    // Open-in-new icon in the accent color, described as "Abrir loja".
                    T0_2.a(OpenInNewKt.getOpenInNew(Icons.AutoMirrored.Filled.INSTANCE), "Abrir loja", null, AppColors.accent, composer, 3120, 4);
                } else {
                    composer.Q();
                }
                break;
            case 17:
                composer = (C0.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("Texto do botao CTA", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                break;
            case 18:
                composer = (C0.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("WhatsApp (com DDI)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                break;
            case 19:
                composer = (C0.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("Cor primaria", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                break;
            // Reached by index 20 and by any index outside 0 to 19, so an unexpected index draws
            // this label rather than throwing.
            default:
                composer = (C0.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b("Titulo (aba/Google)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                break;
        }
        // Returned on every path, including the branches that only call composer.Q().
        return d7.B_2.a;
    }
}
