/*
 * Draws one of two parts of an SEO health card from a shared StorefrontSeoHealth, with the part
 * fixed by the index given at construction. invoke is called as a two-argument function with a
 * composer and an integer of changed flags. It either calls Q on the composer and draws nothing,
 * or hands each item to SeoComposables, and then returns Unit.
 */
package app.storefront;

import C0.p_2;

import app.albetro.feature.storefront.SeoBreakdown;
import app.albetro.feature.storefront.SeoRecommendation;
import app.albetro.feature.storefront.SeoSubScore;
import app.albetro.feature.storefront.StorefrontSeoHealth;

import app.albetro.promo.SeoComposables;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content of the SEO health card: index 0 draws the score breakdown, any other index the recommendations.
 */
public final class SeoHealthContent implements Function2 {
    public final int index;
    public final StorefrontSeoHealth health;

    public SeoHealthContent(StorefrontSeoHealth storefrontSeoHealth, int i) {
        this.index = i;
        this.health = storefrontSeoHealth;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        switch (this.index) {
            case 0:
                p_2 composer = (p_2) composerObj;
                // Only the two low bits of changed are tested. For example 6 & 3 gives 2, so with
                // D() true this path calls Q and draws nothing, while changed of 1 or 3 always
                // draws.
                if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    SeoBreakdown breakdown = this.health.getBreakdown();
                    // A null breakdown draws nothing, and neither W nor q is called.
                    if (breakdown != null) {
                        composer.W(-2093372044);
                        // listOfNotNull drops absent sub-scores and keeps this fixed order. With
                        // coverage null, four rows are drawn: performance, schemas, httpHealth,
                        // then seoTechnical.
                        for (SeoSubScore seoSubScore : (ArrayList<SeoSubScore>) CollectionsKt.listOfNotNull(new SeoSubScore[]{breakdown.getPerformance(), breakdown.getCoverage(), breakdown.getSchemas(), breakdown.getHttpHealth(), breakdown.getSeoTechnical()})) {
                            SeoComposables.subScore(seoSubScore, composer, 0);
                        }
                        composer.q(false);
                    }
                }
                return Unit.INSTANCE;
            default:
                p_2 composer2 = (p_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    // Recommendations are drawn in list order with no surrounding W/q calls; an
                    // empty list draws nothing.
                    Iterator<SeoRecommendation> it = this.health.getRecommendations().iterator();
                    while (it.hasNext()) {
                        SeoComposables.recommendation(it.next(), composer2, 0);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
