/*
 * Renders one of seven functions for a single ComponentBlock, picked by the variant fixed at
 * construction; invoke is the two-argument callback that draws it. Each call passes three things:
 * the stored block, the first argument cast to p_2, and the stored flags with bit 0 set, passed
 * through d_2.c0. It then returns Unit.
 */
package blocks;

import C0.d_2;
import C0.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.sections.ComponentBlock;

import app.albetro.ui4.BannerSection;
import app.albetro.ui4.ContactFeedComposables;
import app.albetro.ui4.ContactFieldsView;
import app.albetro.ui4.PromoSection;
import app.albetro.ui4.ShimmerPlaceholder;
import app.albetro.ui4.TestimonialsSection;

public final class ForecastContentLambda implements Function2 {
    // Selects which composable this instance renders.
    public final int variant;
    /**
     * Block handed unchanged to whichever function the variant selects.
     */
    public final ComponentBlock content;
    /**
     * Bit flags forwarded on every call; invoke ORs in 1 on the way out, so the stored value
     * itself never changes between calls.
     */
    public final int flags;

    /**
     * The two ints arrive as flags first, then variant; swapping them at a call site still
     * compiles but renders the wrong function.
     */
    public ForecastContentLambda(ComponentBlock componentBlock, int i, int i2) {
        this.variant = i2;
        this.content = componentBlock;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is never read. Variants 0 to 5 map to fixed functions; any other
        // value, including negatives or numbers above 5, falls through to promoRow.
        switch (this.variant) {
            case 0:
                p_2 composer = (p_2) obj;
                ContactFeedComposables.renderReelsLayout(this.content, composer, d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                p_2 composer2 = (p_2) obj;
                ContactFeedComposables.renderFeatureCard(this.content, composer2, d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                p_2 composer3 = (p_2) obj;
                ShimmerPlaceholder.showShimmer(this.content, composer3, d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                p_2 composer4 = (p_2) obj;
                ContactFieldsView.showContactFields(this.content, composer4, d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                p_2 composer5 = (p_2) obj;
                BannerSection.Banner(this.content, composer5, d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                p_2 composer6 = (p_2) obj;
                TestimonialsSection.Testimonials(this.content, composer6, d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            default:
                p_2 composer7 = (p_2) obj;
                PromoSection.promoRow(this.content, composer7, d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
