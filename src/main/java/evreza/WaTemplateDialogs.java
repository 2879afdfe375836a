/*
 * Provides six shared composable bodies for the WhatsApp templates screen, told apart by an int
 * variant set in the constructor. invoke receives the composer and change flags, then either draws
 * its content or skips. Variant 0 shows the loading view, and variants 1 to 4 draw fixed text: the
 * new-template title, the removal title, the error title and the search placeholder. Every other
 * value draws the search icon with AppColors.iconTint. The instances keep no other state, so
 * WaTemplateComposableSingletons can wrap each one once and reuse it.
 */
package evreza;

import app.albetro.ui4.VarianceApprovalUi;
import app.albetro.ui4.WhatsAppTemplatesScreensKt;

import app.albetro.theme.AppColors;

import d7.Unit;

import app.ui.T0_2;
import app.ui.d4_2;

public final class WaTemplateDialogs implements r7.Function2 {
    public static final WaTemplateDialogs confirmDialog;
    public static final WaTemplateDialogs errorDialog;
    public static final WaTemplateDialogs newTemplateDialog;
    public static final WaTemplateDialogs removeTemplateDialog;
    public static final WaTemplateDialogs screenContent;
    public static final WaTemplateDialogs searchField;
    // Selects which composable body this instance renders.
    public final int variant;

    static {
        // Variants 0 to 5 are assigned here; the constructor is public, so a new instance with any
        // value outside 0 to 4 behaves like variant 5.
        screenContent = new WaTemplateDialogs(0);
        newTemplateDialog = new WaTemplateDialogs(1);
        removeTemplateDialog = new WaTemplateDialogs(2);
        errorDialog = new WaTemplateDialogs(3);
        searchField = new WaTemplateDialogs(4);
        confirmDialog = new WaTemplateDialogs(5);
    }

    public WaTemplateDialogs(int variant) {
        this.variant = variant;
    }

    @Override // r7.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each branch skips to the group end when nothing changed and the composer allows skipping.
        switch (this.variant) {
            case 0:
                C0.p_2 composer = (C0.p_2) obj;
                int changed = ((Number) obj2).intValue();
                // Example: changed 6 gives 6 & 3 = 2, so drawing is skipped when D() is true,
                // while changed 7 gives 3 and always draws.
                if ((changed & 3) != 2 || !composer.D()) {
                    WhatsAppTemplatesScreensKt.LoadingTemplates(0, composer);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 1:
                C0.p_2 composer2 = (C0.p_2) obj;
                int changed2 = ((Number) obj2).intValue();
                if ((changed2 & 3) != 2 || !composer2.D()) {
                    d4_2.b("Novo template", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                } else {
                    composer2.Q();
                }
                return Unit.INSTANCE;
            case 2:
                C0.p_2 composer3 = (C0.p_2) obj;
                int changed3 = ((Number) obj2).intValue();
                if ((changed3 & 3) != 2 || !composer3.D()) {
                    d4_2.b("Remover template?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                } else {
                    composer3.Q();
                }
                return Unit.INSTANCE;
            case 3:
                C0.p_2 composer4 = (C0.p_2) obj;
                int changed4 = ((Number) obj2).intValue();
                if ((changed4 & 3) != 2 || !composer4.D()) {
                    d4_2.b("Erro", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                } else {
                    composer4.Q();
                }
                return Unit.INSTANCE;
            case 4:
                C0.p_2 composer5 = (C0.p_2) obj;
                int changed5 = ((Number) obj2).intValue();
                if ((changed5 & 3) != 2 || !composer5.D()) {
                    // Placeholder text for searching by name or content.
                    d4_2.b("Buscar por nome ou conte\u00fado", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                } else {
                    composer5.Q();
                }
                return Unit.INSTANCE;
            // Handles variant 5 and any value outside 0 to 4.
            default:
                C0.p_2 composer6 = (C0.p_2) obj;
                int changed6 = ((Number) obj2).intValue();
                if ((changed6 & 3) != 2 || !composer6.D()) {
                    // The icon comes from VarianceApprovalUi.createSearchIcon and is tinted with
                    // the app's icon colour.
                    T0_2.a(VarianceApprovalUi.createSearchIcon(), null, null, AppColors.iconTint, composer6, 3120, 4);
                } else {
                    composer6.Q();
                }
                return Unit.INSTANCE;
        }
    }
}
