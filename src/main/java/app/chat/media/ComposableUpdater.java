/*
 * Redraw callback shared by two composables. One constructor binds a template, its fill data and
 * handlers to TemplateDetail. The other binds a server conversation, the inbox view model and five
 * handlers to ConversationCard. Each constructor fixes variant, and invoke uses it to pick which
 * composable to call and how to cast the generic fields back. The two shapes reuse the same
 * fields, so what a field holds depends on variant.
 */
package app.chat.media;

import app.albetro.feature.chat.TemplateAprovado;
import app.albetro.feature.inbox.ServerConversation;

import app.chat.ui.InboxViewModel;
import app.albetro.ui4.InboxUiKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableUpdater implements Function2 {
    /**
     * Only the template constructor sets 0, and only the conversation constructor sets 1. Invoke
     * treats any value other than 0 as the conversation case.
     */
    public final int variant;
    public final Object $item;
    public final Object $model;
    /**
     * Holds the Function1 callback in variant 0 and the fourth Function0 in variant 1.
     */
    public final Function $callback;
    public final boolean $enabled;
    /**
     * Holds a String in variant 0 and the fifth Function0 in variant 1. Invoke casts it to match,
     * so storing the wrong type for a variant would throw a ClassCastException on redraw.
     */
    public final Object $extra;
    public final Function0 $onFirst;
    public final Function0 $onSecond;
    public final Function0 $onThird;
    public final int $$changed;

    public ComposableUpdater(TemplateAprovado templateAprovado, TemplateFill templateFill, Function1 function1, boolean z, String str, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.variant = 0;
        this.$item = templateAprovado;
        this.$model = templateFill;
        this.$callback = function1;
        this.$enabled = z;
        this.$extra = str;
        this.$onFirst = function0;
        this.$onSecond = function02;
        this.$onThird = function03;
        this.$$changed = i;
    }

    public ComposableUpdater(ServerConversation serverConversation, InboxViewModel inboxViewModel, boolean z, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, int i) {
        this.variant = 1;
        this.$item = serverConversation;
        this.$model = inboxViewModel;
        this.$enabled = z;
        this.$onFirst = function0;
        this.$onSecond = function02;
        this.$onThird = function03;
        // The fourth and fifth handlers go into $callback and $extra, and invoke reads them back
        // as onOpenProofs and onOpenTimeline, in that order.
        this.$callback = function04;
        this.$extra = function05;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    WhatsAppTemplateScreensKt.TemplateDetail((TemplateAprovado) this.$item, (TemplateFill) this.$model, (Function1) this.$callback, this.$enabled, (String) this.$extra, this.$onFirst, this.$onSecond, this.$onThird, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    ServerConversation conv = (ServerConversation) this.$item;
                    InboxViewModel vm = (InboxViewModel) this.$model;
                    boolean canAct = this.$enabled;
                    Function0 onOpen = this.$onFirst;
                    Function0 onApprove = this.$onSecond;
                    Function0 onReject = this.$onThird;
                    Function0 onOpenProofs = (Function0) this.$callback;
                    Function0 onOpenTimeline = (Function0) this.$extra;
                    InboxUiKt.ConversationCard(conv, vm, canAct, onOpen, onApprove, onReject, onOpenProofs, onOpenTimeline, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
