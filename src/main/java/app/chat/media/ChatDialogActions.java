/*
 * Eight shared lambdas, chosen by an int kind, that each emit one fixed piece of chat dialog or
 * toolbar content. invoke receives the Composer and the changed-flags Number that Compose passes
 * to a two-argument content lambda, then switches on kind. Each branch either skips its group or
 * passes a fixed icon or Portuguese text to T0_2.a or d4_2.b. The public constants cover kinds 0
 * through 7 and are the instances that the literal holder classes wrap.
 */
package app.chat.media;

import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.albetro.theme.AppColors;
import app.ui.T0_2;
import app.ui.d4_2;

public final class ChatDialogActions implements Function2 {
    public static final ChatDialogActions discardRecording = new ChatDialogActions(0);
    public static final ChatDialogActions deleteMessage = new ChatDialogActions(1);
    public static final ChatDialogActions cancelAction = new ChatDialogActions(2);
    public static final ChatDialogActions editPhotoPrompt = new ChatDialogActions(3);
    public static final ChatDialogActions linkPlaceholder = new ChatDialogActions(4);
    public static final ChatDialogActions mediaDisclaimer = new ChatDialogActions(5);
    public static final ChatDialogActions searchConversation = new ChatDialogActions(6);
    public static final ChatDialogActions fallbackAction = new ChatDialogActions(7);

    /**
     * Selects the switch branch; any value outside 0 to 6, including 7, falls to the default
     * branch.
     */
    public final int kind;

    public ChatDialogActions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Compose skip check: when the low two bits of the changed flags equal 2 and the
                // composer allows skipping, the branch jumps to the group end instead of emitting.
                // Example: flags 2 give 2 & 3 = 2, so it skips if getSkipping is true; flags 3
                // give 3, so it always emits.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Kind 0 passes the filled Delete icon with the description "Descartar
                    // gravação" and AppColors.danger.
                    T0_2.a(DeleteKt.getDelete(Icons.Filled.INSTANCE), "Descartar gravação", null, AppColors.danger, composer, 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // The text branches (kinds 1, 3, 4, 5 and 6) differ only in the string; every
                    // other argument, including 6, 0 and 131070, is identical across them.
                    d4_2.b("Apagar mensagem?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    // Same shape as kind 0, but with the Close icon, the description "Cancelar"
                    // and AppColors.secondary.
                    T0_2.a(CloseKt.getClose(Icons.Filled.INSTANCE), "Cancelar", null, AppColors.secondary, composer3, 3120, 4);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    d4_2.b("O que mudar nesta foto…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    d4_2.b("https://…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    d4_2.b("A Meta baixa a mídia desta URL pública no envio.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    d4_2.b("Buscar conversa", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.getSkipping()) {
                    // The default passes the Search icon with a null description and a 0L colour,
                    // and uses 48 and 12 where kinds 0 and 2 use 3120 and 4.
                    T0_2.a(SearchKt.getSearch(Icons.Filled.INSTANCE), null, null, 0L, composer8, 48, 12);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
