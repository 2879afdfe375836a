/*
 * Captures a title, a subtitle, a list and a callback, and passes them with two flag words to
 * FulfillmentComposablesKt.showTitledList when invoked with a composer and an integer. Both mode
 * branches are identical, so the mode chosen at construction does not change what is drawn.
 */
package app.checklist.ui;

import app.albetro.ui4.FulfillmentComposablesKt;

import java.util.List;

public final class TextListAction implements r7.e_2 {
    public final int mode;
    public final String title;
    public final String subtitle;
    public final List items;
    public final r7.c_2 callback;
    public final int flags1;
    public final int flags2;

    /**
     * flags1 and flags2 come before mode in the parameter list; swapping any of them changes what
     * showTitledList receives.
     */
    public TextListAction(String title, String subtitle, List list, r7.c_2 dVar, int flags1, int flags2, int mode) {
        this.mode = mode;
        this.title = title;
        this.subtitle = subtitle;
        this.items = list;
        this.callback = dVar;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                {
                    C0.p_2 composer = (C0.p_2) obj;
                    ((Integer) obj2).getClass();
                    int changed = C0.d_2.c0(this.flags1 | 1);
                    String title = this.title;
                    r7.c_2 callback = this.callback;
                    int flags2 = this.flags2;
                    // The callback is stored as r7.c_2 and cast to Function1 here, which throws
                    // ClassCastException if the stored object is not one. flags1 gets bit 0 set
                    // first, while flags2 is passed as stored.
                    FulfillmentComposablesKt.showTitledList(title, this.subtitle, this.items, (kotlin.jvm.functions.Function1) callback, composer, changed,
                            flags2);
                    return d7.B_2.a;
                }
            default:
                {
                    C0.p_2 composer = (C0.p_2) obj;
                    ((Integer) obj2).getClass();
                    int changed = C0.d_2.c0(this.flags1 | 1);
                    String title = this.title;
                    r7.c_2 callback = this.callback;
                    int flags2 = this.flags2;
                    FulfillmentComposablesKt.showTitledList(title, this.subtitle, this.items, (kotlin.jvm.functions.Function1) callback, composer, changed,
                            flags2);
                    return d7.B_2.a;
                }
        }
    }
}
