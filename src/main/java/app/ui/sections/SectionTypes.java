/*
 * Builds, once at class load, a lookup from section type strings to the shared SectionTypeRenderer
 * instances.
 */
package app.ui.sections;

import f7.e_2;

public abstract class SectionTypes {
    // Section type keys mapped to their renderers
    public static final e_2 sectionTypes;

    static {
        // Insertion order starts with hero (kind 10) and ends with pdp-features-3col (kind 9), so
        // map order does not follow kind numbers. Each of the nineteen keys maps to a different
        // instance, covering every kind from 0 to 18 exactly once.
        e_2 mapBuilder = new e_2();
        mapBuilder.put("hero", SectionTypeRenderer.hero);
        mapBuilder.put("banner", SectionTypeRenderer.banner);
        mapBuilder.put("featured", SectionTypeRenderer.featured);
        mapBuilder.put("categories", SectionTypeRenderer.categories);
        mapBuilder.put("media-block", SectionTypeRenderer.mediaBlock);
        mapBuilder.put("feature-carousel", SectionTypeRenderer.featureCarousel);
        mapBuilder.put("dual-blocks", SectionTypeRenderer.dualBlocks);
        mapBuilder.put("section-spacer", SectionTypeRenderer.sectionSpacer);
        mapBuilder.put("instagram-feed", SectionTypeRenderer.instagramFeed);
        mapBuilder.put("blog-list", SectionTypeRenderer.blogList);
        mapBuilder.put("announcement-bar", SectionTypeRenderer.announcementBar);
        mapBuilder.put("product-grid", SectionTypeRenderer.productGrid);
        mapBuilder.put("testimonial-video", SectionTypeRenderer.testimonialVideo);
        mapBuilder.put("tile-pair", SectionTypeRenderer.tilePair);
        mapBuilder.put("lifestyle-product-carousel", SectionTypeRenderer.lifestyleProductCarousel);
        mapBuilder.put("breadcrumb-bar", SectionTypeRenderer.breadcrumbBar);
        mapBuilder.put("blog-featured", SectionTypeRenderer.blogFeatured);
        mapBuilder.put("blog-related", SectionTypeRenderer.blogRelated);
        mapBuilder.put("pdp-features-3col", SectionTypeRenderer.pdpFeatures3col);
        // The value stored is what mapBuilder.c() returns after all nineteen puts have run.
        sectionTypes = mapBuilder.c();
    }
}
