/*
 * Replays a list-rendering call with a composer. Kinds 0 and 1 call
 * ContactsComposables.renderItems, and kind 2 and any other value call renderItemsAlt, each with
 * the captured list and start index. The incoming flag argument is read but not used; the captured
 * $$changed, with bit 1 set, goes through C0.d_2.c0 instead.
 */
package app.contacts.state;

import app.albetro.promo.ContactsComposables;

import java.util.List;

public final class ContactItemsRenderer implements t7.e_2 {
    public final int kind;
    /**
     * Stored as Object, though the constructor only accepts a List, and each branch casts it back.
     */
    public final Object $items;
    public final int $start;
    public final int $$changed;

    public ContactItemsRenderer(List list, int start, int changed, int kind) {
        this.kind = kind;
        this.$items = list;
        this.$start = start;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        C0.p_2 composer = (C0.p_2) composerArg;
        ((Number) changedArg).intValue();
        switch (this.kind) {
            case 0: {
                int changed = C0.d_2.c0(this.$$changed | 1);
                ContactsComposables.renderItems((List) this.$items, this.$start, composer, changed);
                return f7.B_2.a;
            }
            case 1: {
                int changed = C0.d_2.c0(this.$$changed | 1);
                ContactsComposables.renderItems((List) this.$items, this.$start, composer, changed);
                return f7.B_2.a;
            }
            case 2: {
                int changed = C0.d_2.c0(this.$$changed | 1);
                ContactsComposables.renderItemsAlt((List) this.$items, this.$start, composer, changed);
                return f7.B_2.a;
            }
            // Taken for every kind other than 0, 1 and 2.
            default: {
                int changed = C0.d_2.c0(this.$$changed | 1);
                ContactsComposables.renderItemsAlt((List) this.$items, this.$start, composer, changed);
                return f7.B_2.a;
            }
        }
    }
}
