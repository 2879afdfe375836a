/*
 * Handles a picked Uri: when it is non-null, it passes the scope, the IO dispatcher, null, a new
 * coroutine and 2 to B7.H_2.v; when it is null, it does nothing. $$flags chooses the coroutine: 0
 * builds ReadAttachment and any other value builds ReadEvidenceContinuation, each from the
 * Context, the Uri and the ImageChatViewModel.
 */
package app.chat.media;

import android.content.Context;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class UriPickCallback implements Function1 {
    public final int $$flags;
    public final CoroutineScope $context;
    public final Context $evaluator;
    public final ImageChatViewModel $picker;

    /**
     * $context holds the coroutine scope and $evaluator holds the Android Context; the last
     * argument goes to $$flags and only selects the branch.
     */
    public UriPickCallback(CoroutineScope scope, Context context, ImageChatViewModel imageChatViewModel, int i) {
        this.$$flags = i;
        this.$context = scope;
        this.$evaluator = context;
        this.$picker = imageChatViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$$flags;
        Uri uri = (Uri) obj;
        switch (i) {
            case 0:
                // A null Uri returns Unit without building a coroutine, so repeated empty results
                // have no effect.
                if (uri != null) {
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                    CoroutineScope scope = this.$context;
                    Context context = this.$evaluator;
                    ImageChatViewModel viewModel = this.$picker;
                    B7.H_2.v(scope, dispatcher, null, new ReadAttachment(context, uri, viewModel, null), 2);
                }
                return Unit.INSTANCE;
            default:
                if (uri != null) {
                    kotlinx.coroutines.CoroutineDispatcher dispatcher2 = kotlinx.coroutines.Dispatchers.getIO();
                    CoroutineScope scope2 = this.$context;
                    Context context2 = this.$evaluator;
                    ImageChatViewModel viewModel2 = this.$picker;
                    B7.H_2.v(scope2, dispatcher2, null, new ReadEvidenceContinuation(context2, uri, viewModel2, null), 2);
                }
                return Unit.INSTANCE;
        }
    }
}
