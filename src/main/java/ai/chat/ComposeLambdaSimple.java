/*
 * Function2 that runs one of two message composables again with the AiMessageItem it captured,
 * given a Composer. variant 0 calls MessageMetadata and any other value calls MessageContent.
 */
package ai.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeLambdaSimple implements Function2 {
    public final int variant;
    public final AiMessageItem viewModel;
    public final int changedFlags;

    /**
     * Argument order differs from field order: the item comes first, then changedFlags, then
     * variant.
     */
    public ComposeLambdaSimple(AiMessageItem aiMessageItem, int i, int i2) {
        this.variant = i2;
        this.viewModel = aiMessageItem;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                AiMessageItem aiMessageItem = this.viewModel;
                // Both branches pass changedFlags with bit 0 set through updateChangedFlags, so
                // the callee gets the same flag value either way.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AiChatUiKt.MessageMetadata(aiMessageItem, composer, flags);
                return Unit.INSTANCE;
            default:
                AiMessageItem aiMessageItem2 = this.viewModel;
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AiChatUiKt.MessageContent(aiMessageItem2, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
