/*
 * Wraps one single-argument screen composable as a function of a Composer and an Integer, so the
 * same value can be rendered again later. variant picks among sixteen composables for the
 * statement, overview, freight, detail, fulfillment, team, Instagram, audience, integration-health
 * and integrations screens. value is cast to the type that composable takes. changed is passed on
 * with its lowest bit set, alongside the Composer, and each branch returns Unit. A variant paired
 * with a value of the wrong type shows up only as a ClassCastException at invoke time.
 */
package app.albetro.finance;

import androidx.compose.runtime.Composer;
import app.albetro.audience.AudienceState;
import app.albetro.details.DetailItem;
import app.albetro.feature.alravio.FreightSurcharge;
import app.albetro.feature.fulfillment.FulfillmentStats;
import app.albetro.feature.instagram.InstagramAmbassador;
import app.albetro.feature.instagram.InstagramModerationCounts;
import app.albetro.feature.integrationhealth.Overall;
import app.albetro.feature.integrationhealth.TokenExpiring;
import app.albetro.fulfillment.FulfillmentOverview;
import app.albetro.instagram.InstagramOverview;
import app.albetro.integrationhealth.IntegrationHealthState;
import app.albetro.integrations.IntegrationItem;
import app.albetro.overview.OverviewKt;
import app.albetro.overview.OverviewState;
import app.albetro.promo.AudienceKt;
import app.albetro.promo.DetailsKt;
import app.albetro.promo.AlraVioKt;
import app.albetro.promo.FulfillmentKt;
import app.albetro.promo.InstagramKt;
import app.albetro.promo.IntegrationHealthKt;
import app.albetro.promo.IntegrationsKt;
import app.albetro.promo.StatementScreenKt;
import app.albetro.promo.TeamKt;
import app.albetro.team.TeamSummary;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    /**
     * The values 0 to 14 each select one composable. Any other value, negative ones included,
     * renders integrationCard.
     */
    public final int variant;
    /**
     * The single argument of the chosen composable. A null value passes every cast, so whether
     * null is accepted depends on which composable is chosen.
     */
    public final Object value;
    /**
     * Captured once. invoke derives a new flags value from it on each call without changing this
     * field.
     */
    public final int changed;

    /**
     * variantIndex and content are stored unchecked, so a mismatch is found only when invoke casts
     * value.
     */
    public ContentLambda(Object content, int changedFlags, int variantIndex) {
        variant = variantIndex;
        value = content;
        changed = changedFlags;
    }

    // Recomposes the composable picked by variant with the captured value.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = variant;
        Composer composer = (Composer) obj;
        // Both casts happen before the switch. The Integer is then only dereferenced, by getClass
        // or intValue depending on the branch, so a null Integer throws NullPointerException in
        // every branch.
        Integer integer = (Integer) obj2;
        switch (i) {
            case 0:
                {
                    integer.getClass();
                    // Setting the lowest bit turns captured flags 4 into 5, for example. The
                    // result goes through C0.d_2.c0 and is the only flags value the composable
                    // receives.
                    int flags = C0.d_2.c0(changed | 1);
                    // Case 0 takes the StatementViewModel itself, whereas case 1 takes a
                    // StatementState, so the two statement variants need different captured
                    // values.
                    StatementScreenKt.statementScreen((StatementViewModel) value, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    integer.intValue();
                    int flags = C0.d_2.c0(changed | 1);
                    StatementScreenKt.statementList((StatementState) value, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    integer.getClass();
                    int flags = C0.d_2.c0(changed | 1);
                    OverviewKt.overviewContent((OverviewState) value, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    integer.intValue();
                    int flags = C0.d_2.c0(changed | 1);
                    AlraVioKt.freightSurchargeRow((FreightSurcharge) value, composer, flags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    integer.getClass();
                    int flags = C0.d_2.c0(changed | 1);
                    DetailsKt.detailRow((DetailItem) value, composer, flags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    integer.intValue();
                    int flags = C0.d_2.c0(changed | 1);
                    FulfillmentKt.fulfillmentOverview((FulfillmentOverview) value, composer, flags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    integer.intValue();
                    int flags = C0.d_2.c0(changed | 1);
                    FulfillmentKt.fulfillmentStatsCard((FulfillmentStats) value, composer, flags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    integer.getClass();
                    int flags = C0.d_2.c0(changed | 1);
                    TeamKt.teamSummary((TeamSummary) value, composer, flags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    integer.intValue();
                    int flags = C0.d_2.c0(changed | 1);
                    InstagramKt.ambassadorCard((InstagramAmbassador) value, composer, flags);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    integer.intValue();
                    int flags = C0.d_2.c0(changed | 1);
                    InstagramKt.overviewCard((InstagramOverview) value, composer, flags);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    integer.intValue();
                    int flags = C0.d_2.c0(changed | 1);
                    InstagramKt.moderationCountsCard((InstagramModerationCounts) value, composer, flags);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    integer.getClass();
                    int flags = C0.d_2.c0(changed | 1);
                    AudienceKt.audienceFooter((AudienceState) value, composer, flags);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    integer.getClass();
                    int flags = C0.d_2.c0(changed | 1);
                    // Cases 12 to 14 all belong to integration health but take different types:
                    // the whole IntegrationHealthState, an Overall, or a single TokenExpiring
                    // entry.
                    IntegrationHealthKt.healthContent((IntegrationHealthState) value, composer, flags);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    integer.intValue();
                    int flags = C0.d_2.c0(changed | 1);
                    IntegrationHealthKt.overallCard((Overall) value, composer, flags);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    integer.intValue();
                    int flags = C0.d_2.c0(changed | 1);
                    IntegrationHealthKt.tokenExpiringRow((TokenExpiring) value, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    integer.getClass();
                    int flags = C0.d_2.c0(changed | 1);
                    // Reached by any variant outside 0 to 14.
                    IntegrationsKt.integrationCard((IntegrationItem) value, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
