/*
 * Adapts a two-argument function call into one of two composable calls that share the same
 * captured list, title, subtitle, Function0 callback and t7.c_2 callback. The mode fixed at
 * construction picks the target: 0 goes to ContactScreens.ContactFilterBar, and every other value
 * goes to InboxComposables.ConversationScreen.
 */
package app.contacts.state;

import app.albetro.promo.ContactScreens;
import app.albetro.promo.InboxComposables;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContactSectionLambda implements Function2 {

    public final int switching_field;

    public final List items;

    public final String title;

    public final String subtitle;

    public final Function0 onClick;
    public final t7.c_2 onLongClick;

    public final int changedFlags;

    public ContactSectionLambda(final List items, final String title, final String subtitle, final Function0 onClick, final t7.c_2 onLongClick, final int changedFlags, final int mode) {
        this.switching_field = mode;
        this.items = items;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Both branches pass o on to the target as a C0.p_2. o1 must be a non-null Integer,
        // because the cast and unboxing throw otherwise; its value is not read.
        switch (this.switching_field) {
            case 0: {
                C0.p_2 composer = (C0.p_2) o;
                ((Integer) o1).intValue();
                // The stored flags get their lowest bit set before going through C0.d_2.c0, so a
                // stored 4 reaches c0 as 5 and a stored 5 stays 5.
                int updatedFlags = C0.d_2.c0(this.changedFlags | 1);
                ContactScreens.ContactFilterBar(this.items, this.title, this.subtitle, this.onClick, this.onLongClick, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                C0.p_2 composer = (C0.p_2) o;
                ((Integer) o1).intValue();
                int updatedFlags = C0.d_2.c0(this.changedFlags | 1);
                InboxComposables.ConversationScreen(this.items, this.title, this.subtitle, this.onClick, this.onLongClick, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
