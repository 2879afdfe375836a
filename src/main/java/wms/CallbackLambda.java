/*
 * Bridges a two-argument call, a composer and an integer, to one of several section functions that
 * each take a label string and a K0.e_2 value. The branch is picked by an integer fixed at
 * construction, and a second stored integer feeds the flags argument. The label and the K0.e_2
 * value are passed through unchanged. Numbers without an explicit case, including negatives, all
 * fall to the default branch.
 */
package wms;

import billing.settings.BillingPlanActions;
import app.albetro.support2.LeadActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import screens.BannerScreens;
import screens.CouponScreens;
import app.albetro.promo.CycleCountScreensKt;
import screens.FulfillmentScreens;
import screens.PendingSend;
import screens.ReviewScreens;
import screens.ScanScreens;
import screens.StorefrontScreens;
import screens.TaxScreens;

import theme.ThemeScreens;

public final class CallbackLambda implements Function2 {
    /**
     * Holds the constructor's variant argument, not a flag set, and decides which section function
     * runs.
     */
    public final int $$changed;
    public final String $labels;
    public final K0.e_2 $signature;
    /**
     * Holds the constructor's listener argument, which only feeds the flags computation in invoke.
     */
    public final int $listener;

    /**
     * Argument order differs from field order: the last parameter becomes $$changed and the third
     * becomes $listener. Swapping them at a call site picks a different section without any error.
     */
    public CallbackLambda(String str, K0.e_2 composableLambda, int listener, int variant) {
        this.$$changed = variant;
        this.$labels = str;
        this.$signature = composableLambda;
        this.$listener = listener;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.p_2 composer = (C0.p_2) obj;
        // The second argument must be a Number or this cast fails, and the first must be a C0.p_2.
        int intValue = ((Number) obj2).intValue();
        switch (this.$$changed) {
            case 0:
                // Every branch ORs 1 into $listener before calling C0.d_2.c0, so a listener of 4
                // is passed on as c0(5) and one of 5 also stays c0(5).
                int UpdateChangedFlags = C0.d_2.c0(this.$listener | 1);
                String str = this.$labels;
                K0.e_2 composableLambda = this.$signature;
                // Variant 0 targets LabeledSection in the cycle count screens, and the other cases
                // target functions with the same parameter shape in other screen modules.
                CycleCountScreensKt.LabeledSection(str, composableLambda, composer, UpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int UpdateChangedFlags2 = C0.d_2.c0(this.$listener | 1);
                String str2 = this.$labels;
                K0.e_2 composableLambda2 = this.$signature;
                ScanScreens.scanPanel(str2, composableLambda2, composer, UpdateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                int UpdateChangedFlags3 = C0.d_2.c0(this.$listener | 1);
                String str3 = this.$labels;
                K0.e_2 composableLambda3 = this.$signature;
                BillingPlanActions.PlanSection(str3, composableLambda3, composer, UpdateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                int UpdateChangedFlags4 = C0.d_2.c0(this.$listener | 1);
                String str4 = this.$labels;
                K0.e_2 composableLambda4 = this.$signature;
                ThemeScreens.ThemeSection(str4, composableLambda4, composer, UpdateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                int UpdateChangedFlags5 = C0.d_2.c0(this.$listener | 1);
                String str5 = this.$labels;
                K0.e_2 composableLambda5 = this.$signature;
                LeadActions.ActionSection(str5, composableLambda5, composer, UpdateChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                int UpdateChangedFlags6 = C0.d_2.c0(this.$listener | 1);
                String str6 = this.$labels;
                K0.e_2 composableLambda6 = this.$signature;
                StorefrontScreens.StorefrontSection(str6, composableLambda6, composer, UpdateChangedFlags6);
                return Unit.INSTANCE;
            case 6:
                int UpdateChangedFlags7 = C0.d_2.c0(this.$listener | 1);
                String str7 = this.$labels;
                K0.e_2 composableLambda7 = this.$signature;
                BannerScreens.BannerSection(str7, composableLambda7, composer, UpdateChangedFlags7);
                return Unit.INSTANCE;
            case 7:
                int UpdateChangedFlags8 = C0.d_2.c0(this.$listener | 1);
                String str8 = this.$labels;
                K0.e_2 composableLambda8 = this.$signature;
                CouponScreens.CouponSection(str8, composableLambda8, composer, UpdateChangedFlags8);
                return Unit.INSTANCE;
            case 8:
                int UpdateChangedFlags9 = C0.d_2.c0(this.$listener | 1);
                String str9 = this.$labels;
                K0.e_2 composableLambda9 = this.$signature;
                ReviewScreens.ReviewSection(str9, composableLambda9, composer, UpdateChangedFlags9);
                return Unit.INSTANCE;
            case 9:
                int UpdateChangedFlags10 = C0.d_2.c0(this.$listener | 1);
                String str10 = this.$labels;
                K0.e_2 composableLambda10 = this.$signature;
                FulfillmentScreens.FulfillmentSection(str10, composableLambda10, composer, UpdateChangedFlags10);
                return Unit.INSTANCE;
            case 10:
                int UpdateChangedFlags11 = C0.d_2.c0(this.$listener | 1);
                String str11 = this.$labels;
                K0.e_2 composableLambda11 = this.$signature;
                TaxScreens.TaxSection(str11, composableLambda11, composer, UpdateChangedFlags11);
                return Unit.INSTANCE;
            // Reached for any variant outside 0 to 10, for instance 11 or -1, so PendingSend.send
            // is also the result for an unexpected number.
            default:
                int UpdateChangedFlags12 = C0.d_2.c0(this.$listener | 1);
                String str12 = this.$labels;
                K0.e_2 composableLambda12 = this.$signature;
                PendingSend.send(str12, composableLambda12, composer, UpdateChangedFlags12);
                return Unit.INSTANCE;
        }
    }
}
