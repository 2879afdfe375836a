package app.albetro.flow;

import chat.ChatUi;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.menu.LandingStates;

import app.albetro.promo.IntentUtils;
import promo.PromoDialogs;
import promo.PromoScreens;
import promo.PromoSections;

import app.albetro.support2.ShareActions;
import support.SupportItems;
import support.SupportScreens;

/**
 * Sends the same list to one of several screens, chosen by kind. Every branch unboxes the unused
 * second argument and passes flags | 1.
 */
public final class ComposableSlotRenderer implements Function2 {
    public final int kind;
    public final List items;
    public final int flags;

    public ComposableSlotRenderer(List items, int flags, int kind) {
        this.kind = kind;
        this.items = items;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        switch (this.kind) {
            case 0:
                ((Integer) ignored).intValue();
                int updated0 = C0.d_2.c0(flags | 1);
                C0.p_2 c0 = (C0.p_2) composer;
                List items0 = this.items;
                PromoScreens.listScreen(items0, c0, updated0);
                return Unit.INSTANCE;
            case 1:
                ((Integer) ignored).intValue();
                int updated1 = C0.d_2.c0(flags | 1);
                C0.p_2 c1 = (C0.p_2) composer;
                List items1 = this.items;
                PromoDialogs.promoDialog(items1, c1, updated1);
                return Unit.INSTANCE;
            case 2:
                ((Integer) ignored).intValue();
                int updated2 = C0.d_2.c0(flags | 1);
                C0.p_2 c2 = (C0.p_2) composer;
                List items2 = this.items;
                PromoDialogs.promoCard(items2, c2, updated2);
                return Unit.INSTANCE;
            case 3:
                ((Integer) ignored).intValue();
                int updated3 = C0.d_2.c0(flags | 1);
                C0.p_2 c3 = (C0.p_2) composer;
                List items3 = this.items;
                LandingStates.landingScreen(items3, c3, updated3);
                return Unit.INSTANCE;
            case 4:
                ((Integer) ignored).intValue();
                int updated4 = C0.d_2.c0(flags | 1);
                C0.p_2 c4 = (C0.p_2) composer;
                List items4 = this.items;
                PromoSections.promoSection(items4, c4, updated4);
                return Unit.INSTANCE;
            case 5:
                ((Integer) ignored).intValue();
                int updated5 = C0.d_2.c0(flags | 1);
                C0.p_2 c5 = (C0.p_2) composer;
                List items5 = this.items;
                // Kinds 5 and 6 have the same target.
                SupportScreens.supportScreen(items5, c5, updated5);
                return Unit.INSTANCE;
            case 6:
                ((Integer) ignored).intValue();
                int updated6 = C0.d_2.c0(flags | 1);
                C0.p_2 c6 = (C0.p_2) composer;
                List items6 = this.items;
                SupportScreens.supportScreen(items6, c6, updated6);
                return Unit.INSTANCE;
            case 7:
                ((Integer) ignored).intValue();
                int updated7 = C0.d_2.c0(flags | 1);
                C0.p_2 c7 = (C0.p_2) composer;
                List items7 = this.items;
                ShareActions.shareList(items7, c7, updated7);
                return Unit.INSTANCE;
            case 8:
                ((Integer) ignored).intValue();
                int updated8 = C0.d_2.c0(flags | 1);
                C0.p_2 c8 = (C0.p_2) composer;
                List items8 = this.items;
                // Kinds 8 and 9 have the same target.
                ChatUi.optionChips(items8, c8, updated8);
                return Unit.INSTANCE;
            case 9:
                ((Integer) ignored).intValue();
                int updated9 = C0.d_2.c0(flags | 1);
                C0.p_2 c9 = (C0.p_2) composer;
                List items9 = this.items;
                ChatUi.optionChips(items9, c9, updated9);
                return Unit.INSTANCE;
            case 10:
                ((Integer) ignored).intValue();
                int updated10 = C0.d_2.c0(flags | 1);
                C0.p_2 c10 = (C0.p_2) composer;
                List items10 = this.items;
                SupportItems.supportItem(items10, c10, updated10);
                return Unit.INSTANCE;
            // Handles 11 and any value not listed above, including negative ones.
            default:
                ((Integer) ignored).intValue();
                int updated11 = C0.d_2.c0(flags | 1);
                C0.p_2 c11 = (C0.p_2) composer;
                List items11 = this.items;
                IntentUtils.intentList(items11, c11, updated11);
                return Unit.INSTANCE;
        }
    }
}
