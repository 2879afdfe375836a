/*
 * Turns one part of a StorefrontSeoHealth into a column of cards; kind is fixed at construction
 * and picks the branch on every call. Both branches cast their arguments to C0.p_2 and Number.
 * When the low two bits of changed equal 2 and composer.D() is true, they call composer.Q()
 * instead of drawing. Both return the unit value.
 */
package storefront;

import app.albetro.feature.storefront.SeoBreakdown;
import app.albetro.feature.storefront.SeoRecommendation;
import app.albetro.feature.storefront.SeoSubScore;
import app.albetro.feature.storefront.StorefrontSeoHealth;
import ui.SeoHealthCards;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Draws the SEO sub-scores (kind 0) or the recommendations (any other kind) of a health report.
 */
public final class SeoHealthComposables implements r7.e_2 {

    public final StorefrontSeoHealth seoHealth;
    public final int kind;

    public SeoHealthComposables(StorefrontSeoHealth storefrontSeoHealth, int kind) {
        this.kind = kind;
        this.seoHealth = storefrontSeoHealth;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        C0.p_2 composer;
        switch (this.kind) {
            case 0:
                composer = (C0.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    SeoBreakdown breakdown = this.seoHealth.getBreakdown();
                    // A report without a breakdown draws no rows. composer.W and composer.q are
                    // called only when a breakdown exists, one before the rows and one after.
                    if (breakdown != null) {
                        composer.W(-2093372140);
                        // The five sub-scores always appear in this fixed order: performance,
                        // coverage, schemas, HTTP health, then technical SEO. Each one gets one
                        // SubScoreRow.
                        Iterator<SeoSubScore> scores = ((ArrayList<SeoSubScore>) e7.m.q(new SeoSubScore[]{breakdown.getPerformance(), breakdown.getCoverage(), breakdown.getSchemas(), breakdown.getHttpHealth(), breakdown.getSeoTechnical()})).iterator();
                        while (scores.hasNext()) {
                            SeoHealthCards.SubScoreRow(scores.next(), composer, 0);
                        }
                        composer.q(false);
                        break;
                    }
                } else {
                    composer.Q();
                    break;
                }
                break;
            default:
                composer = (C0.p_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    // An empty recommendations list draws nothing. Otherwise each recommendation
                    // gets one card, in list order.
                    Iterator<SeoRecommendation> recommendations = this.seoHealth.getRecommendations().iterator();
                    while (recommendations.hasNext()) {
                        SeoHealthCards.RecommendationCard(recommendations.next(), composer, 0);
                    }
                    break;
                } else {
                    composer.Q();
                    break;
                }
        }
        return d7.B_2.a;
    }
}
