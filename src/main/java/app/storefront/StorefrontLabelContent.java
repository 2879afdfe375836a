/*
 * Supplies twenty-one shared instances that serve as composable bodies for storefront labels and
 * icon buttons, each fixed at construction to one index from 0 to 20. invoke switches on that
 * index. Five cases (0, 6, 14, 15, 16) draw an icon through j2_2.a with a Portuguese content
 * description and a tint, and the rest draw a fixed Portuguese string through y5_2.b. Every
 * instance except backLabel is wrapped once in StorefrontLambdaCache, and backLabel in
 * StorefrontDefaultLambdas. Those wrapping fields read these statics, so this class is initialised
 * first.
 */
package app.storefront;

import C0.p_2;

import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.OpenInNewKt;

import L5.i3_2;
import androidx.compose.material.icons.filled.AddKt;

import O0.n_2;

import V0.t_2;

import androidx.compose.foundation.layout.c_2;

import app.albetro.theme.AppColors;

import b1.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import y0.j2_2;
import y0.y5_2;

/**
 * Composable content for the storefront screens' labels, icons and buttons, selected by index.
 */
public final class StorefrontLabelContent implements Function2 {
    /**
     * backLabel and backButton draw identical content: the back arrow with the description Voltar
     * and AppColors.backTint. Changing one case does not change the other.
     */
    public static final StorefrontLabelContent backLabel = new StorefrontLabelContent(0);
    public static final StorefrontLabelContent metaDescriptionLabel = new StorefrontLabelContent(1);
    public static final StorefrontLabelContent shareImageUrlLabel = new StorefrontLabelContent(2);
    public static final StorefrontLabelContent domainPlaceholderLabel = new StorefrontLabelContent(3);
    public static final StorefrontLabelContent deleteStoreLabel = new StorefrontLabelContent(4);
    public static final StorefrontLabelContent undoWarningLabel = new StorefrontLabelContent(5);
    public static final StorefrontLabelContent deletePageButton = new StorefrontLabelContent(6);
    public static final StorefrontLabelContent newStoreLabel = new StorefrontLabelContent(7);
    /**
     * errorLabel draws only the word Erro. No message can be passed in, because every instance
     * here carries no data besides its index.
     */
    public static final StorefrontLabelContent errorLabel = new StorefrontLabelContent(8);
    public static final StorefrontLabelContent storeNameLabel = new StorefrontLabelContent(9);
    public static final StorefrontLabelContent subdomainLabel = new StorefrontLabelContent(10);
    public static final StorefrontLabelContent newPageLabel = new StorefrontLabelContent(11);
    public static final StorefrontLabelContent titleLabel = new StorefrontLabelContent(12);
    public static final StorefrontLabelContent slugLabel = new StorefrontLabelContent(13);
    public static final StorefrontLabelContent newStoreButton = new StorefrontLabelContent(14);
    public static final StorefrontLabelContent backButton = new StorefrontLabelContent(15);
    public static final StorefrontLabelContent openStoreButton = new StorefrontLabelContent(16);
    public static final StorefrontLabelContent ctaTextLabel = new StorefrontLabelContent(17);
    public static final StorefrontLabelContent whatsAppLabel = new StorefrontLabelContent(18);
    public static final StorefrontLabelContent primaryColorLabel = new StorefrontLabelContent(19);
    /**
     * Index 20 has no case of its own and is drawn by the default branch.
     */
    public static final StorefrontLabelContent seoTitleLabel = new StorefrontLabelContent(20);
    /**
     * Chooses the branch in invoke. Any value outside 0 to 19 lands in default, so new
     * StorefrontLabelContent(42) draws the same text as seoTitleLabel.
     */
    public final int index;

    /**
     * Public, so callers can make instances beyond these statics; the index is not range-checked.
     */
    public StorefrontLabelContent(int index) {
        this.index = index;
    }

    // Each branch skips drawing when the changed flags allow it and the composer is skipping.
    @Override
    public final Object invoke(Object composerObj, Object changed) {
        // An index without its own case falls into default and shows the SEO title text, so a new
        // label needs both a case here and a static with that index.
        switch (this.index) {
            case 0:
                // composerObj must be a p_2 and changed must be a Number, or the casts throw
                // ClassCastException before anything is drawn.
                p_2 composer = (p_2) composerObj;
                // Worked values: changed of 2 or 6 gives 2 after & 3 and, with D() true, takes the
                // Q path. A changed of 0, 1 or 3 always draws.
                if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // The arguments are the icon, the content description, null in the third slot,
                    // the tint, the composer and the integers 3120 and 4. Cases 14, 15 and 16
                    // repeat that same shape with other icons and tints.
                    j2_2.a(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Voltar", null, AppColors.backTint, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            case 1:
                p_2 composer2 = (p_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    // Every text case calls y5_2.b with the string first, the composer near the
                    // end, then 6, 0 and 131070, leaving the slots in between at null, 0 or false.
                    // Only the string changes from case to case.
                    y5_2.b("Descricao (meta)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                p_2 composer3 = (p_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer3.D()) {
                    composer3.Q();
                } else {
                    y5_2.b("Imagem de compartilhamento (URL)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                p_2 composer4 = (p_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer4.D()) {
                    composer4.Q();
                } else {
                    // The domain shown is literal sample text, drawn as a plain label like the
                    // others.
                    y5_2.b("loja.suaempresa.com.br", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 4:
                p_2 composer5 = (p_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer5.D()) {
                    composer5.Q();
                } else {
                    y5_2.b("Excluir loja", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 5:
                p_2 composer6 = (p_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer6.D()) {
                    composer6.Q();
                } else {
                    y5_2.b("Esta acao nao pode ser desfeita.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 6:
                p_2 composer7 = (p_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer7.D()) {
                    composer7.Q();
                } else {
                    // Unlike the other icon cases, the icon comes from i3_2.a() rather than an
                    // Icons accessor, and the tint is AppColors.deleteTint.
                    e_2 icon = i3_2.a();
                    long tint = AppColors.deleteTint;
                    // This call passes c_2.o(n_2.Y, 18) in the third slot instead of null, and the
                    // trailing integers change to 3504 and 0 along with it.
                    j2_2.a(icon, "Excluir pagina", c_2.o(n_2.Y, 18), tint, composer7, 3504, 0);
                }
                return Unit.INSTANCE;
            case 7:
                p_2 composer8 = (p_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer8.D()) {
                    composer8.Q();
                } else {
                    y5_2.b("Nova loja", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 8:
                p_2 composer9 = (p_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer9.D()) {
                    composer9.Q();
                } else {
                    y5_2.b("Erro", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 9:
                p_2 composer10 = (p_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer10.D()) {
                    composer10.Q();
                } else {
                    y5_2.b("Nome da loja", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 10:
                p_2 composer11 = (p_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer11.D()) {
                    composer11.Q();
                } else {
                    y5_2.b("Subdominio (slug)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 11:
                p_2 composer12 = (p_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer12.D()) {
                    composer12.Q();
                } else {
                    y5_2.b("Nova pagina", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 12:
                p_2 composer13 = (p_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer13.D()) {
                    composer13.Q();
                } else {
                    y5_2.b("Titulo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 13:
                p_2 composer14 = (p_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer14.D()) {
                    composer14.Q();
                } else {
                    y5_2.b("Slug (opcional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 14:
                p_2 composer15 = (p_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer15.D()) {
                    composer15.Q();
                } else {
                    // The tint here is t_2.d, not one of the AppColors values used by the other
                    // icon cases. The description Nova loja matches the text drawn by
                    // newStoreLabel.
                    j2_2.a(AddKt.getAdd(Icons.Filled.INSTANCE), "Nova loja", null, t_2.d, composer15, 3120, 4);
                }
                return Unit.INSTANCE;
            case 15:
                p_2 composer16 = (p_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer16.D()) {
                    composer16.Q();
                } else {
                    // Same call as case 0; the two stay alike only if both are edited together.
                    j2_2.a(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Voltar", null, AppColors.backTint, composer16, 3120, 4);
                }
                return Unit.INSTANCE;
            case 16:
                p_2 composer17 = (p_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer17.D()) {
                    composer17.Q();
                } else {
                    // Uses the auto-mirrored open-in-new icon with AppColors.linkTint and the
                    // description Abrir loja.
                    j2_2.a(OpenInNewKt.getOpenInNew(Icons.AutoMirrored.Filled.INSTANCE), "Abrir loja", null, AppColors.linkTint, composer17, 3120, 4);
                }
                return Unit.INSTANCE;
            case 17:
                p_2 composer18 = (p_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer18.D()) {
                    composer18.Q();
                } else {
                    y5_2.b("Texto do botao CTA", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 18:
                p_2 composer19 = (p_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer19.D()) {
                    composer19.Q();
                } else {
                    y5_2.b("WhatsApp (com DDI)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 19:
                p_2 composer20 = (p_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer20.D()) {
                    composer20.Q();
                } else {
                    y5_2.b("Cor primaria", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            // Reached by index 20 and by any index without a case, including negative ones.
            default:
                p_2 composer21 = (p_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer21.D()) {
                    composer21.Q();
                } else {
                    y5_2.b("Titulo (aba/Google)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 6, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
