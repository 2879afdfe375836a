/*
 * Click action that adds an entry to a selection or removes it, where flag means the entry is
 * currently selected. Kind 0 writes a new Set into a state holder, adding or removing a banner's
 * URL. Any other kind calls add or remove with a conversation id on a t_2 object, changing it in
 * place.
 */
package ai.chat;

import app.albetro.feature.ai.BannerRecentInput;
import app.albetro.feature.inbox.ServerConversation;
import C0.e0_2;
import M0.t_2;
import d7.Unit;
import e7.I_2;
import kotlin.collections.SetsKt;
import r7.Function0;

import java.util.List;
import java.util.Set;

public final class SelectionUpdateAction implements Function0 {
    public final int kind;
    public final boolean flag;
    public final Object first;
    public final Object second;

    /**
     * The parameter order is kind, first, second, flag. first and second are cast according to
     * kind: kind 0 needs (BannerRecentInput, state), and other kinds need (t_2,
     * ServerConversation).
     */
    public SelectionUpdateAction(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.flag = z;
        this.first = obj;
        this.second = obj2;
    }

    @Override // r7.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.first;
        Object obj2 = this.second;
        boolean z = this.flag;
        switch (this.kind) {
            case 0:
                BannerRecentInput bannerRecentInput = (BannerRecentInput) obj;
                e0_2 mutableState = (e0_2) obj2;
                if (z) {
                    List<String> list = AiChatUiKt.aspectRatios;
                    // SetsKt.minus and plus return new sets, so a new value is always written.
                    // Removing a URL that is absent, or adding one that is already present, writes
                    // a set with equal content.
                    mutableState.setValue(SetsKt.minus((Set) mutableState.getValue(), bannerRecentInput.getUrl()));
                    return unit;
                }
                List<String> list2 = AiChatUiKt.aspectRatios;
                mutableState.setValue(SetsKt.plus((Set) mutableState.getValue(), bannerRecentInput.getUrl()));
                return unit;
            default:
                ServerConversation serverConversation = (ServerConversation) obj2;
                t_2 selectedIds = (t_2) obj;
                // getId returns an Integer that may be null; it is passed on to add or remove as
                // is.
                Integer id = serverConversation.getId();
                if (z) {
                    selectedIds.remove(id);
                } else {
                    selectedIds.add(id);
                }
                return unit;
        }
    }
}
