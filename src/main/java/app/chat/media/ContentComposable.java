/*
 * Renders one line of text from a ChatReplyDraft as a composable body: mode 0 shows its
 * primaryText, and any other mode shows its secondaryText. Both go through Text.render with every
 * styling argument left at the value passed here.
 */
package app.chat.media;

import app.ui.Text;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentComposable implements Function2 {
    /**
     * Chooses the text field: 0 selects primaryText, and every other value selects secondaryText.
     */
    public final int mode;
    public final ChatReplyDraft holder;

    public ContentComposable(ChatReplyDraft chatReplyDraft, int i) {
        this.mode = i;
        this.holder = chatReplyDraft;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // Renders unless the low two bits of the flags equal 2 while the composer reports
                // skipping, in which case skipToGroupEnd keeps the group's earlier output.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Text.render(this.holder.primaryText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    Text.render(this.holder.secondaryText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
