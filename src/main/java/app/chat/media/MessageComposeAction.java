/*
 * Re-invokes ChatComposablesKt.ChatScreen with twelve captured values and three flag ints. The
 * Composer it receives is passed on as well, while the Integer second argument is only cast and
 * its value is not read.
 */
package app.chat.media;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class MessageComposeAction implements Function2 {
    public final int $id;
    public final String $title;
    public final Function0 $onBack;
    public final String $subtitle;
    public final String $status;
    public final String $label;
    public final Function2 $onSend;
    public final String $draft;
    public final Function0 $onOpen;
    public final Function0 $onClose;
    public final List $items;
    public final ChatViewModel $viewModel;
    public final int $$dirty;
    public final int $$default;
    public final int $$flags;

    /**
     * The fifteen arguments are stored in order: the twelve screen arguments, then $$dirty,
     * $$default and $$flags, which invoke treats differently from one another.
     */
    public MessageComposeAction(int i, String str, Function0 function0, String str2, String str3, String str4, Function2 function2,
            String str5, Function0 function02, Function0 function03, List list, ChatViewModel chatViewModel, int i2, int i3, int i4) {
        this.$id = i;
        this.$title = str;
        this.$onBack = function0;
        this.$subtitle = str2;
        this.$status = str3;
        this.$label = str4;
        this.$onSend = function2;
        this.$draft = str5;
        this.$onOpen = function02;
        this.$onClose = function03;
        this.$items = list;
        this.$viewModel = chatViewModel;
        this.$$dirty = i2;
        this.$$default = i3;
        this.$$flags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // $$dirty gets bit 0 set before C0.d_2.c0, $$default goes through c0 unchanged, and
        // $$flags is passed as it is. ChatScreen receives the three in that order, after the
        // composer.
        int updateChangedFlags = C0.d_2.c0(this.$$dirty | 1);
        int updateChangedFlags2 = C0.d_2.c0(this.$$default);
        ChatViewModel viewModel = this.$viewModel;
        int $changed2 = this.$$flags;
        ChatComposablesKt.ChatScreen(this.$id, this.$title, this.$onBack, this.$subtitle, this.$status, this.$label, this.$onSend, this.$draft, this.$onOpen, this.$onClose, this.$items, viewModel, composer, updateChangedFlags, updateChangedFlags2, $changed2);
        return Unit.INSTANCE;
    }
}
