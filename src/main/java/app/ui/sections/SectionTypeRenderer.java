/*
 * Dispatches a section to one of nineteen rendering functions, selected by the kind number each
 * shared instance is built with. Every branch places its single call between composer.W, given a
 * branch-specific integer, and composer.q(false), passes the section, the composer and 0, and then
 * returns. Kinds 0 to 17 each have a case and kind 18 reaches the default, so an instance built
 * with any other number also ends up in the default branch.
 */
package app.ui.sections;

import C0.p_2;

import app.albetro.ui4.ComposeBanners;
import app.albetro.ui4.ContactFieldsView;
import app.albetro.ui4.TestimonialsSection;
import app.albetro.ui4.PromoSection;
import app.albetro.ui4.TextAndCarouselKt;
import app.albetro.ui4.GalpoHelpers;
import app.albetro.ui4.BlogSectionKt;
import app.albetro.ui4.InventoryComponents;
import app.albetro.ui4.ShimmerPlaceholder;
import app.albetro.ui4.DimensionUtils;
import app.albetro.ui4.PromoLayouts;
import app.albetro.ui4.CategoryLayouts;
import app.albetro.ui4.ContactFeedComposables;
import app.albetro.ui4.WebhookScreens;
import app.albetro.ui4.InfoSection;
import app.albetro.ui4.BannerSection;
import app.albetro.ui4.WhatsAppTemplatesScreensKt;
import app.albetro.ui4.MovementTypeLabel;

import blocks.HeroSectionKt;

public final class SectionTypeRenderer implements SectionRenderer {
    /**
     * Kinds follow declaration order from 0 to 18, and the kind, not the field name, picks the
     * function: blogList is kind 0 and reaches MovementTypeLabel.render, while hero is kind 10 and
     * reaches HeroSectionKt.storefrontSection.
     */
    public static final SectionTypeRenderer blogList = new SectionTypeRenderer(0);
    public static final SectionTypeRenderer announcementBar = new SectionTypeRenderer(1);
    public static final SectionTypeRenderer productGrid = new SectionTypeRenderer(2);
    public static final SectionTypeRenderer testimonialVideo = new SectionTypeRenderer(3);
    public static final SectionTypeRenderer tilePair = new SectionTypeRenderer(4);
    public static final SectionTypeRenderer lifestyleProductCarousel = new SectionTypeRenderer(5);
    public static final SectionTypeRenderer breadcrumbBar = new SectionTypeRenderer(6);
    public static final SectionTypeRenderer blogFeatured = new SectionTypeRenderer(7);
    public static final SectionTypeRenderer blogRelated = new SectionTypeRenderer(8);
    public static final SectionTypeRenderer pdpFeatures3col = new SectionTypeRenderer(9);
    public static final SectionTypeRenderer hero = new SectionTypeRenderer(10);
    public static final SectionTypeRenderer banner = new SectionTypeRenderer(11);
    public static final SectionTypeRenderer featured = new SectionTypeRenderer(12);
    public static final SectionTypeRenderer categories = new SectionTypeRenderer(13);
    public static final SectionTypeRenderer mediaBlock = new SectionTypeRenderer(14);
    public static final SectionTypeRenderer featureCarousel = new SectionTypeRenderer(15);
    public static final SectionTypeRenderer dualBlocks = new SectionTypeRenderer(16);
    public static final SectionTypeRenderer sectionSpacer = new SectionTypeRenderer(17);
    public static final SectionTypeRenderer instagramFeed = new SectionTypeRenderer(18);
    /**
     * Final, so an instance always renders through the same branch.
     */
    public final int kind;

    /**
     * The constructor is public, so instances with any int can be built; values outside 0 to 17
     * behave like instagramFeed.
     */
    public SectionTypeRenderer(int i) {
        this.kind = i;
    }

    @Override
    public final void render(ComponentBlock componentBlock, p_2 composer) {
        // The switch is the only place that maps a kind to a function, so adding a renderer means
        // adding a new static field with the next number and a matching case.
        switch (this.kind) {
            case 0:
                // Every case has the same three steps: composer.W with its own constant, the
                // renderer call, then composer.q(false). The constants differ across all nineteen
                // branches.
                composer.W(-215816081);
                // The trailing int argument is 0 in every branch, unlike SectionTitleComposable,
                // which forwards its stored flags.
                MovementTypeLabel.render(componentBlock, composer, 0);
                composer.q(false);
                return;
            case 1:
                composer.W(-503138835);
                ComposeBanners.showShippingBanner(componentBlock, composer, 0);
                composer.q(false);
                return;
            case 2:
                composer.W(-911162450);
                ContactFieldsView.showContactFields(componentBlock, composer, 0);
                composer.q(false);
                return;
            case 3:
                composer.W(-1319186065);
                TestimonialsSection.Testimonials(componentBlock, composer, 0);
                composer.q(false);
                return;
            case 4:
                composer.W(-1727209680);
                // PromoSection also supplies promoCard, which SectionTitleComposable uses; here
                // promoRow takes the section without a label.
                PromoSection.promoRow(componentBlock, composer, 0);
                composer.q(false);
                return;
            case 5:
                composer.W(-2135233295);
                TextAndCarouselKt.ImageCarousel(componentBlock, composer, 0);
                composer.q(false);
                return;
            case 6:
                composer.W(1751710386);
                GalpoHelpers.renderBreadcrumbBanner(componentBlock, composer, 0);
                composer.q(false);
                return;
            case 7:
                composer.W(1343686771);
                BlogSectionKt.BlogSection(componentBlock, composer, 0);
                composer.q(false);
                return;
            case 8:
                composer.W(935663156);
                InventoryComponents.RelatedSection(componentBlock, composer, 0);
                composer.q(false);
                return;
            case 9:
                composer.W(527639541);
                ShimmerPlaceholder.showShimmer(componentBlock, composer, 0);
                composer.q(false);
                return;
            // The hero kind renders through HeroSectionKt.storefrontSection from the blocks
            // package, not from app.albetro.ui4.
            case 10:
                composer.W(1296446064);
                HeroSectionKt.storefrontSection(componentBlock, composer, 0);
                composer.q(false);
                return;
            case 11:
                composer.W(-1246594457);
                DimensionUtils.layoutBlock(componentBlock, composer, 0);
                composer.q(false);
                return;
            case 12:
                composer.W(-1654618072);
                PromoLayouts.renderLayout(componentBlock, composer, 0);
                composer.q(false);
                return;
            case 13:
                composer.W(-2062641687);
                CategoryLayouts.categoryLayout(componentBlock, composer, 0);
                composer.q(false);
                return;
            case 14:
                composer.W(1824301994);
                ContactFeedComposables.renderContactFeed(componentBlock, composer, 0);
                composer.q(false);
                return;
            case 15:
                composer.W(1416278379);
                // PromoLayouts and WebhookScreens both expose a renderLayout method; kinds 12 and
                // 15 choose between them by class, not by method name.
                WebhookScreens.renderLayout(componentBlock, composer, 0);
                composer.q(false);
                return;
            case 16:
                composer.W(1008254764);
                InfoSection.InfoRows(componentBlock, composer, 0);
                composer.q(false);
                return;
            case 17:
                composer.W(600231149);
                BannerSection.Banner(componentBlock, composer, 0);
                composer.q(false);
                return;
            default:
                // Reached by kind 18 (instagramFeed) and by any kind above 18 or below 0.
                composer.W(192207534);
                WhatsAppTemplatesScreensKt.InstagramFollowCard(componentBlock, composer, 0);
                composer.q(false);
                return;
        }
    }
}
