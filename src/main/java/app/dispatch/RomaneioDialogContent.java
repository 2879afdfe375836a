/*
 * Draws the small fixed pieces of the dispatch screens, each either one icon or one text, chosen
 * by an index fixed at construction. The twelve shared constants cover indexes 0 to 11. invoke is
 * the Function2 entry point: it receives a Composer and a Number, renders the piece for index and
 * returns Unit. Each branch either renders or, when allowed, skips the group, and no branch keeps
 * state between calls.
 */
package app.dispatch;

import app.albetro.ui4.ClipModifiers;
import app.albetro.ui4.StoreInfoKt;

import app.ui.Icon;
import app.ui.Text;
import app.albetro.theme.AppColors;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import H5.WmsWarehouseHelper;

public final class RomaneioDialogContent implements Function2 {
    public static final RomaneioDialogContent REFRESH_ICON = new RomaneioDialogContent(0);
    public static final RomaneioDialogContent NEW_MANIFEST_TITLE = new RomaneioDialogContent(1);
    public static final RomaneioDialogContent NOTES_LABEL = new RomaneioDialogContent(2);
    public static final RomaneioDialogContent NAME_LABEL = new RomaneioDialogContent(3);
    public static final RomaneioDialogContent DOCUMENT_LABEL = new RomaneioDialogContent(4);
    public static final RomaneioDialogContent PHONE_LABEL = new RomaneioDialogContent(5);
    public static final RomaneioDialogContent NEW_MANIFEST_ICON = new RomaneioDialogContent(6);
    public static final RomaneioDialogContent PLATE_LABEL = new RomaneioDialogContent(7);
    public static final RomaneioDialogContent SIGNATURE_LABEL = new RomaneioDialogContent(8);
    public static final RomaneioDialogContent SEARCH_PLACEHOLDER = new RomaneioDialogContent(9);
    public static final RomaneioDialogContent CANCEL_TITLE = new RomaneioDialogContent(10);
    public static final RomaneioDialogContent CANCEL_MESSAGE = new RomaneioDialogContent(11);
    /**
     * Chooses the branch in invoke and never changes after construction.
     */
    public final int index;

    /**
     * Any int is accepted. Values outside 0 to 10 fall into the default branch, so new
     * RomaneioDialogContent(42) renders the same text as CANCEL_MESSAGE.
     */
    public RomaneioDialogContent(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts obj to Composer and obj2 to Number, so other types throw
        // ClassCastException before anything is drawn. Index 11 has no case of its own and is
        // served by default.
        switch (this.index) {
            case 0:
                Composer $composer = (Composer) obj;
                // Rendering happens unless both conditions hold: the low two bits of the Number
                // equal 2, and the composer reports canSkip. In that case skipToGroupEnd is called
                // and nothing is drawn in this call. For example, 6 & 3 = 2 can skip, but 7 & 3 =
                // 3 always draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer.canSkip()) {
                    // The refresh icon carries "Recarregar" as its content description and takes
                    // the AppColors.muted tint.
                    Icon.render(WmsWarehouseHelper.getRefreshIcon(), "Recarregar", null, AppColors.muted, $composer, 3120, 4);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer $composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer2.canSkip()) {
                    // Only the label text is given; every other styling argument is null, zero or
                    // false. Cases 2 to 5, 7, 8 and 10 use the same pattern.
                    Text.render("Novo romaneio", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 6, 0, 131070);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer $composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer3.canSkip()) {
                    Text.render("Observações", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 6, 0, 131070);
                } else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer $composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer4.canSkip()) {
                    // The asterisk is part of the label text itself; no other label here has one.
                    Text.render("Nome*", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer4, 6, 0, 131070);
                } else {
                    $composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer $composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer5.canSkip()) {
                    Text.render("Documento (CPF/RG)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer5, 6, 0, 131070);
                } else {
                    $composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer $composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer6.canSkip()) {
                    Text.render("Telefone", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer6, 6, 0, 131070);
                } else {
                    $composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer $composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer7.canSkip()) {
                    // Uses the same words as case 1, but as the content description of the add
                    // icon, tinted with AppColors.accent.
                    Icon.render(ClipModifiers.addIcon(), "Novo romaneio", null, AppColors.accent, $composer7, 3120, 4);
                } else {
                    $composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer $composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer8.canSkip()) {
                    Text.render("Placa do veículo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer8, 6, 0, 131070);
                } else {
                    $composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer $composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer9.canSkip()) {
                    Text.render("Assinatura", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer9, 6, 0, 131070);
                } else {
                    $composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer $composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer10.canSkip()) {
                    // Unlike the plain labels, this placeholder passes a text size from
                    // StoreInfoKt.toTextSize(13) as the fourth argument.
                    Text.render("Buscar romaneio, transportadora, motorista...", null, 0L, StoreInfoKt.toTextSize(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer10, 3078, 0, 131062);
                } else {
                    $composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer $composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer11.canSkip()) {
                    Text.render("Cancelar romaneio?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer11, 6, 0, 131070);
                } else {
                    $composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached by CANCEL_MESSAGE (index 11) and by any index without a case of its own.
            default:
                Composer $composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer12.canSkip()) {
                    // The size is computed before the call. This message also passes
                    // AppColors.secondaryText as the third argument; it is the only Text call here
                    // with a color instead of 0L.
                    long textSize = StoreInfoKt.toTextSize(13);
                    Text.render("Os shipments voltarão a ficar disponíveis pra outro romaneio.", null, AppColors.secondaryText, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer12, 3462, 0, 131058);
                } else {
                    $composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
