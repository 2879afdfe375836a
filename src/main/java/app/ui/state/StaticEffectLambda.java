/*
 * Lets one r7.e_2 class stand for nineteen targets that take no captured value, chosen by an
 * opcode fixed at construction. invoke casts the first argument to C0.p_2 and evaluates the second
 * as a Number, discarding it. It then calls the target with C0.d_2.c0 of the flags with the low
 * bit set, followed by the C0.p_2 value. Unlike BoundEffectLambda and ComposeEffectLambda, the
 * computed int comes first and the C0.p_2 second.
 */
package app.ui.state;

import app.albetro.strings.BillingComposablesKt;
import app.albetro.ui4.FulfillmentComposablesKt;
import app.albetro.ui4.InboxUiKt;
import app.albetro.ui4.PostoButton;
import app.albetro.ui4.StorefrontScreensKt;
import app.albetro.ui4.WhatsAppTemplatesScreensKt;
import app.albetro.ui9.SettingsScreenKt;
import app.pelverix.ui.BookingScreenKt;
import app.pelverix.ui.CadenceScreens;
import app.pelverix.ui.CameraScreenKt;
import app.pelverix.ui.PairingScreens;
import app.pelverix.ui.ProposalScreens;
import app.pelverix.ui.ZalbeTecScreensKt;
import app.pelverix.ui.ReceivingScreensKt;
import app.brivovex.ComposeComponents;
import app.navigation.AppRouter;

public final class StaticEffectLambda implements r7.e_2 {
    public final int $opcode;
    /**
     * Held as given, and each call ORs in 1, so flags of 0 or 1 both reach C0.d_2.c0 as 1, and 8
     * reaches it as 9.
     */
    public final int $flags;

    /**
     * The first int is the flags and the second is the opcode, the same trailing order as
     * BoundEffectLambda. So new StaticEffectLambda(0, 12) calls SettingsDivider with C0.d_2.c0(1).
     */
    public StaticEffectLambda(int i, int i10) {
        $opcode = i10;
        $flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$opcode;
        C0.p_2 composer = (C0.p_2) obj;
        ((Number) obj2).intValue();
        // No object is captured, so the opcode alone picks the target and only the two argument
        // casts above can throw.
        switch (i) {
            case 0:
                ProposalScreens.EmptyProposalsState(C0.d_2.c0(this.$flags | 1), composer);
                return d7.B_2.a;
            case 1:
                BillingComposablesKt.ManageSection(C0.d_2.c0(this.$flags | 1), composer);
                return d7.B_2.a;
            case 2:
                BillingComposablesKt.ContactSalesCard(C0.d_2.c0(this.$flags | 1), composer);
                return d7.B_2.a;
            case 3:
                BillingComposablesKt.CancelledNotice(C0.d_2.c0(this.$flags | 1), composer);
                return d7.B_2.a;
            case 4:
                BookingScreenKt.SectionDivider(C0.d_2.c0(this.$flags | 1), composer);
                return d7.B_2.a;
            case 5:
                ReceivingScreensKt.EmptyReceivingState(C0.d_2.c0(this.$flags | 1), composer);
                return d7.B_2.a;
            case 6:
                CadenceScreens.showLoadingState(C0.d_2.c0(this.$flags | 1), composer);
                return d7.B_2.a;
            case 7:
                ZalbeTecScreensKt.AnalyzingContent(C0.d_2.c0(this.$flags | 1), composer);
                return d7.B_2.a;
            case 8:
                CameraScreenKt.EmptyState(C0.d_2.c0(this.$flags | 1), composer);
                return d7.B_2.a;
            case 9:
                CameraScreenKt.EmptyFilterState(C0.d_2.c0(this.$flags | 1), composer);
                return d7.B_2.a;
            case 10:
                PairingScreens.LoadingSpinner(C0.d_2.c0(this.$flags | 1), composer);
                return d7.B_2.a;
            case 11:
                PostoButton.Content(C0.d_2.c0(this.$flags | 1), composer);
                return d7.B_2.a;
            case 12:
                SettingsScreenKt.SettingsDivider(C0.d_2.c0(this.$flags | 1), composer);
                return d7.B_2.a;
            case 13:
                AppRouter.renderShell(C0.d_2.c0(this.$flags | 1), composer);
                return d7.B_2.a;
            case 14:
                StorefrontScreensKt.NoPermissionNotice(C0.d_2.c0(this.$flags | 1), composer);
                return d7.B_2.a;
            case 15:
                ComposeComponents.divider(C0.d_2.c0(this.$flags | 1), composer);
                return d7.B_2.a;
            case 16:
                FulfillmentComposablesKt.showEmptyQueue(C0.d_2.c0(this.$flags | 1), composer);
                return d7.B_2.a;
            case 17:
                InboxUiKt.SkeletonList(C0.d_2.c0(this.$flags | 1), composer);
                return d7.B_2.a;
            // Opcode 18 and every value outside 0 to 17 end here, so an unknown opcode calls
            // LoadingTemplates instead of failing.
            default:
                WhatsAppTemplatesScreensKt.LoadingTemplates(C0.d_2.c0(this.$flags | 1), composer);
                return d7.B_2.a;
        }
    }
}
