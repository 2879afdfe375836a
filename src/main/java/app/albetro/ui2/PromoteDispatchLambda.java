/*
 * Holds an untyped target, two booleans, an untyped callback and change flags. On a two-argument
 * call it casts target to the type the branch expects before forwarding: PromoteCandidate,
 * ClienteInteressado, BillingPlan, OrganizacaoDoUsuario, UniversalCompany, or ReceivingDetailItem
 * for any branch outside 0 to 4.
 */
package app.albetro.ui2;

import app.albetro.feature.billing.BillingPlan;
import app.albetro.feature.marketing.ClienteInteressado;
import app.albetro.feature.marketing.PromoteCandidate;
import app.albetro.feature.profile.OrganizacaoDoUsuario;
import app.albetro.feature.prospecting.UniversalCompany;
import app.albetro.feature.receiving.ReceivingDetailItem;
import app.albetro.promo.ClienteActions;
import app.albetro.promo.PromoteActions;
import app.albetro.support2.LeadActions;
import account.profile.OrganizationActions;
import billing.settings.BillingPlanActions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import composables.CpfSocioKt;

public final class PromoteDispatchLambda implements Function2 {
    public final int branch;
    /**
     * Its runtime type must match the branch. A mismatch throws ClassCastException when invoke
     * runs, not at construction, while a null target passes the cast.
     */
    public final Object target;
    public final boolean isActive;
    public final boolean isEnabled;
    /**
     * Holds a Function0 in every branch except 2, where it must be a String (the plan). A null
     * value passes either cast.
     */
    public final Object callback;
    public final int changedFlags;

    public PromoteDispatchLambda(Object target, boolean isActive, boolean isEnabled, Object callback, int changedFlags, int branch) {
        this.branch = branch;
        this.target = target;
        this.isActive = isActive;
        this.isEnabled = isEnabled;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerRef, Object changedRef) {
        int branch = this.branch;
        C0.p_2 composer = (C0.p_2) composerRef;
        Integer changed = (Integer) changedRef;
        switch (branch) {
            case 0: {
                changed.intValue();
                // The flags get their low bit set before C0.d_2.c0, so 10 becomes 11. isActive and
                // isEnabled are passed on as stored.
                int updated = C0.d_2.c0(changedFlags | 1);
                PromoteActions.promoteCandidate((PromoteCandidate) target, isActive, this.isEnabled, (Function0) this.callback, composer, updated);
                return Unit.INSTANCE;
            }
            case 1: {
                changed.intValue();
                int updated = C0.d_2.c0(changedFlags | 1);
                ClienteActions.updateCliente((ClienteInteressado) target, isActive, this.isEnabled, (Function0) this.callback, composer, updated);
                return Unit.INSTANCE;
            }
            case 2: {
                changed.getClass();
                int updated = C0.d_2.c0(changedFlags | 1);
                boolean isEnabled = this.isEnabled;
                // Branch 2 is the only one that reads callback as a String and passes it where the
                // other branches pass a Function0.
                String plan = (String) this.callback;
                BillingPlanActions.selectBillingPlan((BillingPlan) target, isActive, isEnabled, plan, composer, updated);
                return Unit.INSTANCE;
            }
            case 3: {
                changed.intValue();
                int updated = C0.d_2.c0(changedFlags | 1);
                OrganizationActions.selectOrganization((OrganizacaoDoUsuario) target, isActive, this.isEnabled, (Function0) this.callback, composer, updated);
                return Unit.INSTANCE;
            }
            case 4: {
                changed.intValue();
                int updated = C0.d_2.c0(changedFlags | 1);
                CpfSocioKt.selectCompany((UniversalCompany) target, isActive, this.isEnabled, (Function0) this.callback, composer, updated);
                return Unit.INSTANCE;
            }
            default: {
                changed.intValue();
                int updated = C0.d_2.c0(changedFlags | 1);
                // Catches every branch number other than 0 to 4, negatives included, so an
                // out-of-range branch still casts target to ReceivingDetailItem.
                LeadActions.selectReceivingItem((ReceivingDetailItem) target, isActive, this.isEnabled, (Function0) this.callback, composer, updated);
                return Unit.INSTANCE;
            }
        }
    }
}
