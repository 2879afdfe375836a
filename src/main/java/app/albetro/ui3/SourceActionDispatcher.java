/*
 * Replays one of nineteen container composables. Each takes only a content lambda, a composer and
 * a changed value, so one class can serve every screen section that wraps caller content. opcode
 * selects the container. Everything else is shared: the content lambda, and flags, which is turned
 * into the changed value once before the switch.
 */
package app.albetro.ui3;

import app.albetro.ui4.BrandKitScreenKt;
import app.albetro.ui4.GateScreens;
import app.albetro.ui4.MarketingComponents2;
import app.albetro.ui4.MarketingScreens;
import app.albetro.ui4.OnboardingScreens;
import app.albetro.ui4.PaymentsComposablesKt;
import app.albetro.ui4.PostoButton;
import app.albetro.ui4.StudioScreens;
import app.albetro.ui4.WhatsAppTemplatesScreensKt;
import app.albetro.ui6.ProductImportScreenKt;
import app.albetro.ui7.ProspectingComponents;
import app.albetro.ui9.SettingsScreenKt;
import app.pelverix.ui.BookingScreenKt;
import app.pelverix.ui.CadenceScreens;
import app.brivovex.ComposeComponents;

public final class SourceActionDispatcher implements r7.e_2 {

    // Selects which container composable is re-invoked.
    public final int opcode;

    public final int flags;

    /**
     * Passed unchanged to whichever container opcode selects. This class only hands it on and
     * never runs it.
     */
    public final K0.e_2 content;

    /**
     * The constructor takes flags before opcode, which is the reverse of their field order. The
     * same lambda type fits every branch.
     */
    public SourceActionDispatcher(K0.e_2 composableLambda, int i, int i2) {
        this.opcode = i2;
        this.content = composableLambda;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int op = this.opcode;
        C0.p_2 composer = (C0.p_2) obj;
        ((Integer) obj2).getClass();
        // Computed once for all branches: flags is OR-ed with 1, so 0 gives 1 and 6 gives 7, and
        // the result is then passed through C0.d_2.c0.
        int changed = C0.d_2.c0(this.flags | 1);
        switch (op) {
            // Opcodes 0 to 17 each map to one named container. The number is the only link between
            // the code that builds an instance and its target, so renumbering a case changes which
            // container existing instances render.
            case 0:
                ContentHost.content(this.content, composer, changed);
                return d7.B_2.a;
            case 1:
                AttributionScreens.renderSectionCard(this.content, composer, changed);
                return d7.B_2.a;
            case 2:
                MarketingUi.MarketingCard(this.content, composer, changed);
                return d7.B_2.a;
            case 3:
                BrandKitScreenKt.SectionCard(this.content, composer, changed);
                return d7.B_2.a;
            case 4:
                MarketingScreens.CenteredContent(this.content, composer, changed);
                return d7.B_2.a;
            case 5:
                MarketingComponents2.FillBox(this.content, composer, changed);
                return d7.B_2.a;
            case 6:
                StrategyScreenContent.renderSectionCard(this.content, composer, changed);
                return d7.B_2.a;
            case 7:
                StudioScreens.ContentCard(this.content, composer, changed);
                return d7.B_2.a;
            case 8:
                OnboardingScreens.ContentBox(this.content, composer, changed);
                return d7.B_2.a;
            case 9:
                PaymentsComposablesKt.Section(this.content, composer, changed);
                return d7.B_2.a;
            case 10:
                ProductImportScreenKt.showContentCard(this.content, composer, changed);
                return d7.B_2.a;
            case 11:
                ProspectingComponents.ContentBox(this.content, composer, changed);
                return d7.B_2.a;
            case 12:
                BookingScreenKt.ScreenSection(this.content, composer, changed);
                return d7.B_2.a;
            case 13:
                CadenceScreens.showContentBox(this.content, composer, changed);
                return d7.B_2.a;
            case 14:
                PostoButton.content(this.content, composer, changed);
                return d7.B_2.a;
            case 15:
                SettingsScreenKt.SettingsContent(this.content, composer, changed);
                return d7.B_2.a;
            case 16:
                ComposeComponents.contentCard(this.content, composer, changed);
                return d7.B_2.a;
            case 17:
                GateScreens.renderContentBox(this.content, composer, changed);
                return d7.B_2.a;
            // Opcode 18 and any value outside 0 to 17 fall through to this last FillBox target.
            default:
                WhatsAppTemplatesScreensKt.FillBox(this.content, composer, changed);
                return d7.B_2.a;
        }
    }
}
