/*
 * Dispatches to one of thirty render functions for a single ComponentBlock, selected by the
 * variant given at construction, so one class can serve as many different two-argument callbacks.
 * invoke reads only its first argument and casts it to p_2. It passes that along with the stored
 * block and the stored flags with bit 0 set, through d_2.c0. Every branch returns Unit, and
 * nothing is kept between calls.
 */
package blocks;

import C0.d_2;
import C0.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.sections.ComponentBlock;

import app.albetro.ui4.BlogSectionKt;
import app.albetro.ui4.CategoryLayouts;
import app.albetro.ui4.ComposeBanners;
import app.albetro.ui4.ContactFeedComposables;
import app.albetro.ui4.GalpaoHelpers;
import app.albetro.ui4.InAppNotificationUtils;
import app.albetro.ui4.InfoSection;
import app.albetro.ui4.InventoryComponents;
import app.albetro.ui4.ObraRelScreensKt;
import app.albetro.ui4.MovementTypeLabel;
import app.albetro.ui4.NotificationComposablesKt;
import app.albetro.ui4.PromoLayouts;
import app.albetro.ui4.StoreInfoKt;
import app.albetro.ui4.TextAndCarouselKt;
import app.albetro.ui4.WebhookScreens;
import app.albetro.ui4.WhatsAppTemplatesScreensKt;

public final class ForecastUiLambda implements Function2 {
    // Selects which composable this instance renders.
    public final int variant;
    /**
     * Block passed as-is to the chosen function; this class never changes it.
     */
    public final ComponentBlock screen;
    /**
     * Raw flags, kept unchanged; each call derives the passed value by OR-ing in 1, so repeated
     * invocations pass the same number.
     */
    public final int flags;

    /**
     * The two ints arrive as flags, then variant; a call site that swaps them still compiles but
     * draws a different function or passes wrong flags.
     */
    public ForecastUiLambda(ComponentBlock componentBlock, int i, int i2) {
        this.variant = i2;
        this.screen = componentBlock;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0 to 28 pick an explicit case. Anything else, such as 29 or -1, reaches the
        // default branch and renders renderContactFeed.
        switch (this.variant) {
            case 0:
                // Variants 0 to 3 cover the shipping banner and then the three StoreInfoKt blocks:
                // layout, promo row and contact.
                p_2 composer = (p_2) obj;
                ComposeBanners.showShippingBanner(this.screen, composer, d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                p_2 composer2 = (p_2) obj;
                StoreInfoKt.layoutBlock(this.screen, composer2, d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                p_2 composer3 = (p_2) obj;
                StoreInfoKt.promoRow(this.screen, composer3, d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                p_2 composer4 = (p_2) obj;
                StoreInfoKt.contactBlock(this.screen, composer4, d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                // Variants 4 and 5 both use BlogSectionKt: 4 draws the whole section, 5 a single
                // post card.
                p_2 composer5 = (p_2) obj;
                BlogSectionKt.BlogSection(this.screen, composer5, d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                p_2 composer6 = (p_2) obj;
                BlogSectionKt.BlogPostCard(this.screen, composer6, d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                p_2 composer7 = (p_2) obj;
                MovementTypeLabel.render(this.screen, composer7, d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 7:
                p_2 composer8 = (p_2) obj;
                InventoryComponents.RelatedSection(this.screen, composer8, d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 8:
                // Variants 6, 7 and 8 each go to a different helper class with the same argument
                // shape.
                p_2 composer9 = (p_2) obj;
                GalpaoHelpers.renderBreadcrumbBanner(this.screen, composer9, d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 9:
                // Variants 9, 10 and 11 are three CategoryLayouts alternatives for the same block:
                // plain, circles and cards.
                p_2 composer10 = (p_2) obj;
                CategoryLayouts.categoryLayout(this.screen, composer10, d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 10:
                p_2 composer11 = (p_2) obj;
                CategoryLayouts.circlesLayout(this.screen, composer11, d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 11:
                p_2 composer12 = (p_2) obj;
                CategoryLayouts.cardsLayout(this.screen, composer12, d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 12:
                p_2 composer13 = (p_2) obj;
                InfoSection.InfoRows(this.screen, composer13, d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 13:
                // Variants 13 to 17 each pick a different WebhookScreens layout; 18 to 21 do the
                // same for PromoLayouts.
                p_2 composer14 = (p_2) obj;
                WebhookScreens.renderLayout(this.screen, composer14, d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 14:
                p_2 composer15 = (p_2) obj;
                WebhookScreens.renderGridLayout(this.screen, composer15, d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 15:
                p_2 composer16 = (p_2) obj;
                WebhookScreens.renderSplitLayout(this.screen, composer16, d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 16:
                p_2 composer17 = (p_2) obj;
                WebhookScreens.renderCardContent(this.screen, composer17, d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 17:
                p_2 composer18 = (p_2) obj;
                WebhookScreens.renderSplitImage(this.screen, composer18, d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 18:
                p_2 composer19 = (p_2) obj;
                PromoLayouts.renderLayout(this.screen, composer19, d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 19:
                p_2 composer20 = (p_2) obj;
                PromoLayouts.renderSpotlight(this.screen, composer20, d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 20:
                p_2 composer21 = (p_2) obj;
                PromoLayouts.renderTrio(this.screen, composer21, d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 21:
                p_2 composer22 = (p_2) obj;
                PromoLayouts.renderMosaic(this.screen, composer22, d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 22:
                // Variant 22 draws the in-app notification card and 23 the subscription banner.
                p_2 composer23 = (p_2) obj;
                InAppNotificationUtils.renderNotificationCard(this.screen, composer23, d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 23:
                p_2 composer24 = (p_2) obj;
                NotificationComposablesKt.SubscriptionBanner(this.screen, composer24, d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 24:
                p_2 composer25 = (p_2) obj;
                HeroSectionKt.storefrontSection(this.screen, composer25, d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 25:
                p_2 composer26 = (p_2) obj;
                ObraRelScreensKt.PromoBanner(this.screen, composer26, d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 26:
                // Same call shape as the other branches, with the cast done inline instead of in a
                // local.
                ObraRelScreensKt.PromoBannerText(this.screen, (p_2) obj, d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 27:
                p_2 composer27 = (p_2) obj;
                WhatsAppTemplatesScreensKt.InstagramFollowCard(this.screen, composer27, d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 28:
                p_2 composer28 = (p_2) obj;
                TextAndCarouselKt.ImageCarousel(this.screen, composer28, d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            default:
                // Fallback for every unmatched variant, so an out-of-range value does not fail the
                // switch but draws the contact feed.
                p_2 composer29 = (p_2) obj;
                ContactFeedComposables.renderContactFeed(this.screen, composer29, d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
