/*
 * Holds the arguments for one of seven row or card composables and replays that call when invoked.
 * Each target takes a subject, two booleans, an action and a composer. opcode picks the target and
 * also fixes the runtime types of subject and action, which are stored as Object and cast in each
 * branch. The Integer argument is only read, so a null there throws before any call is made.
 */
package app.albetro.ui3;

import app.albetro.feature.billing.BillingPlan;
import app.albetro.feature.marketing.ClienteInteressado;
import app.albetro.feature.marketing.PromoteCandidate;
import app.albetro.feature.profile.OrganizacaoDoUsuario;
import app.albetro.feature.prospecting.UniversalCompany;
import app.albetro.feature.receiving.ReceivingDetailItem;
import app.albetro.strings.BillingComposablesKt;
import app.albetro.ui4.FeatureScreens;
import app.albetro.ui4.MarketingComponents;
import app.albetro.ui4.StorefrontScreensKt;
import app.albetro.ui7.ProspectingComponents;
import app.pelverix.ui.ReceivingScreensKt;
import profile.ProfileComposablesKt;

public final class ItemActionDispatcher implements r7.e_2 {

    // Selects which composable is re-invoked.
    public final int opcode;

    /**
     * This is a screen object such as a PromoteCandidate or BillingPlan in branches 0 to 5, and
     * the label String in the default branch.
     */
    public final Object subject;

    /**
     * checked and enabled are passed through unchanged as the second and third arguments in every
     * branch.
     */
    public final boolean checked;

    public final boolean enabled;

    /**
     * This is an r7.a_2 in branches 0, 1, 2, 4 and 5, a String label in branch 3, and an r7.c_2 in
     * the default branch. If it does not match opcode, the cast fails.
     */
    public final Object action;

    /**
     * Before it is passed on, this is OR-ed with 1, so flags 4 becomes 5.
     */
    public final int flags;

    /**
     * The constructor takes flags before opcode, which is the reverse of their field order.
     */
    public ItemActionDispatcher(Object obj, boolean z, boolean z2, Object obj2, int i, int i2) {
        this.opcode = i2;
        this.subject = obj;
        this.checked = z;
        this.enabled = z2;
        this.action = obj2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.opcode) {
            case 0:
                C0.p_2 candidateComposer = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                int candidateChanged = C0.d_2.c0(this.flags | 1);
                FeatureScreens.PromoteCandidateItem((PromoteCandidate) this.subject, this.checked, this.enabled, (r7.a_2) this.action, candidateComposer, candidateChanged);
                return d7.B_2.a;
            case 1:
                C0.p_2 clientComposer = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                int clientChanged = C0.d_2.c0(this.flags | 1);
                MarketingComponents.InterestedClientCard((ClienteInteressado) this.subject, this.checked, this.enabled, (r7.a_2) this.action, clientComposer, clientChanged);
                return d7.B_2.a;
            case 2:
                C0.p_2 organizationComposer = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                int organizationChanged = C0.d_2.c0(this.flags | 1);
                ProfileComposablesKt.OrganizationItem((OrganizacaoDoUsuario) this.subject, this.checked, this.enabled, (r7.a_2) this.action, organizationComposer, organizationChanged);
                return d7.B_2.a;
            // Branch 3 passes action on as a String label rather than as a callback.
            case 3:
                C0.p_2 planComposer = (C0.p_2) obj;
                ((Integer) obj2).getClass();
                int planChanged = C0.d_2.c0(this.flags | 1);
                boolean planFlag = this.enabled;
                String planLabel = (String) this.action;
                BillingComposablesKt.PlanCard((BillingPlan) this.subject, this.checked, planFlag, planLabel, planComposer, planChanged);
                return d7.B_2.a;
            case 4:
                C0.p_2 companyComposer = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                int companyChanged = C0.d_2.c0(this.flags | 1);
                ProspectingComponents.UniversalCompanyCard((UniversalCompany) this.subject, this.checked, this.enabled, (r7.a_2) this.action, companyComposer, companyChanged);
                return d7.B_2.a;
            case 5:
                C0.p_2 receivingComposer = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                int receivingChanged = C0.d_2.c0(this.flags | 1);
                ReceivingScreensKt.ItemRow((ReceivingDetailItem) this.subject, this.checked, this.enabled, (r7.a_2) this.action, receivingComposer, receivingChanged);
                return d7.B_2.a;
            // Opcode 6 and every value outside 0 to 5 land here, so subject must be a String and
            // action must be an r7.c_2.
            default:
                C0.p_2 switchComposer = (C0.p_2) obj;
                ((Integer) obj2).getClass();
                int switchChanged = C0.d_2.c0(this.flags | 1);
                String switchLabel = (String) this.subject;
                boolean switchChecked = this.checked;
                boolean switchEnabled = this.enabled;
                r7.c_2 onChange = (r7.c_2) this.action;
                StorefrontScreensKt.SwitchRow(switchLabel, switchChecked, switchEnabled, onChange, switchComposer, switchChanged);
                return d7.B_2.a;
        }
    }
}
