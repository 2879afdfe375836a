package app.albetro.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.albetro.model.ProductUtils;

import promo.PromoBadges;
import promo.PromoScreens;

import app.albetro.support2.CatalogActions;
import app.albetro.support2.ReceitasScreen;
import support.SupportForms;
import support.SupportItems;

/**
 * Passes text and two long values to one of eight composables, chosen by kind. The order is always
 * text, startTime, endTime, composer, flags.
 */
public final class TimedContentRenderer implements Function2 {
    public final int kind;
    public final String text;
    public final long startTime;
    public final long endTime;
    public final int flags;

    public TimedContentRenderer(String text, long startTime, long endTime, int flags, int kind) {
        this.kind = kind;
        this.text = text;
        this.startTime = startTime;
        this.endTime = endTime;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        switch (this.kind) {
            case 0:
                ((Integer) ignored).intValue();
                int updated0 = C0.d_2.c0(flags | 1);
                C0.p_2 c0 = (C0.p_2) composer;
                String text0 = this.text;
                long time0 = this.startTime;
                long param20 = this.endTime;
                PromoScreens.promoItem(text0, time0, param20, c0, updated0);
                return Unit.INSTANCE;
            case 1:
                ((Integer) ignored).intValue();
                int updated1 = C0.d_2.c0(flags | 1);
                C0.p_2 c1 = (C0.p_2) composer;
                String text1 = this.text;
                long time1 = this.startTime;
                long param21 = this.endTime;
                CatalogActions.catalogItem(text1, time1, param21, c1, updated1);
                return Unit.INSTANCE;
            case 2:
                ((Integer) ignored).intValue();
                int updated2 = C0.d_2.c0(flags | 1);
                C0.p_2 c2 = (C0.p_2) composer;
                String text2 = this.text;
                long time2 = this.startTime;
                // This target receives endTime as its third argument, in the same position as
                // every other branch.
                long color2 = this.endTime;
                ReceitasScreen.renderRotulo(text2, time2, color2, c2, updated2);
                return Unit.INSTANCE;
            case 3:
                ((Integer) ignored).intValue();
                int updated3 = C0.d_2.c0(flags | 1);
                C0.p_2 c3 = (C0.p_2) composer;
                String text3 = this.text;
                long time3 = this.startTime;
                long param23 = this.endTime;
                ProductUtils.productRow(text3, time3, param23, c3, updated3);
                return Unit.INSTANCE;
            case 4:
                ((Integer) ignored).intValue();
                int updated4 = C0.d_2.c0(flags | 1);
                C0.p_2 c4 = (C0.p_2) composer;
                String text4 = this.text;
                long time4 = this.startTime;
                long param24 = this.endTime;
                // Kinds 3 and 4 both go to ProductUtils, as a row and as a price.
                ProductUtils.productPrice(text4, time4, param24, c4, updated4);
                return Unit.INSTANCE;
            case 5:
                ((Integer) ignored).intValue();
                int updated5 = C0.d_2.c0(flags | 1);
                C0.p_2 c5 = (C0.p_2) composer;
                String text5 = this.text;
                long time5 = this.startTime;
                long param25 = this.endTime;
                SupportForms.formRow(text5, time5, param25, c5, updated5);
                return Unit.INSTANCE;
            case 6:
                ((Integer) ignored).intValue();
                int updated6 = C0.d_2.c0(flags | 1);
                C0.p_2 c6 = (C0.p_2) composer;
                String text6 = this.text;
                long time6 = this.startTime;
                long param26 = this.endTime;
                SupportItems.supportRow(text6, time6, param26, c6, updated6);
                return Unit.INSTANCE;
            // Handles 7 and any value not listed above, including negative ones.
            default:
                ((Integer) ignored).intValue();
                int updated7 = C0.d_2.c0(flags | 1);
                C0.p_2 c7 = (C0.p_2) composer;
                String text7 = this.text;
                long time7 = this.startTime;
                long param27 = this.endTime;
                PromoBadges.badgeRow(text7, time7, param27, c7, updated7);
                return Unit.INSTANCE;
        }
    }
}
