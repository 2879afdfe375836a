package app.albetro.flow;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import promo.ImageIcons;
import promo.PromoScreens;

import ui.ItemListScreens;

/**
 * The type of content depends on kind: a Function0 for 0, a b1.e_2 for 1, and a List for any other
 * value. A mismatch fails with ClassCastException in invoke.
 */
public final class DetailState implements Function2 {
    public final Object content;
    public final long id;
    public final int flags;
    public final int kind;

    public DetailState(Object content, long id, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.id = id;
        this.flags = flags;
    }

    /**
     * Shortcut for kind 0, where content is the click callback.
     */
    public DetailState(int flags, long id, Function0 onClick) {
        this.kind = 0;
        this.id = id;
        this.content = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        C0.p_2 currentComposer = (C0.p_2) composer;
        ((Integer) ignored).intValue();
        switch (this.kind) {
            case 0: {
                // Every branch sets the low bit of flags before passing it on.
                int changes = C0.d_2.c0(this.flags | 1);
                Function0 onClick = (Function0) this.content;
                PromoScreens.detailScreen(changes, this.id, currentComposer, onClick);
                return Unit.INSTANCE;
            }
            case 1: {
                int changes = C0.d_2.c0(this.flags | 1);
                b1.e_2 icon = (b1.e_2) this.content;
                ImageIcons.imageIcon(icon, this.id, currentComposer, changes);
                return Unit.INSTANCE;
            }
            default: {
                int changes = C0.d_2.c0(this.flags | 1);
                List list = (List) this.content;
                ItemListScreens.itemList(list, this.id, currentComposer, changes);
                return Unit.INSTANCE;
            }
        }
    }
}
