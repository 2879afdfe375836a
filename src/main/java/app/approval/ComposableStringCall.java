/*
 * Defers a call to one of twelve composables, each taking a label String and a K0.e_2, until
 * Compose invokes it with a Composer. The constructor captures the label, the K0.e_2, the caller's
 * changed bits and a kind. invoke computes the adjusted bits once and then lets the kind pick the
 * target.
 */
package app.approval;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableStringCall implements Function2 {
    public final int kind;
    public final String text;
    /**
     * Passed unchanged to whichever composable the kind selects, always as the second argument.
     */
    public final K0.e_2 params;
    public final int changedBits;

    /**
     * There are no overloads: the label is always a String, so no branch needs a cast for it.
     */
    public ComposableStringCall(String text, K0.e_2 params, int changedBits, int kind) {
        this.kind = kind;
        this.text = text;
        this.params = params;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Computed before the switch because every branch uses it; bit 0 is forced on, so stored
        // bits 2 reach C0.d_2.c0 as 3.
        int changed = C0.d_2.c0(this.changedBits | 1);
        K0.e_2 params = this.params;
        int switchId = this.kind;
        String label = this.text;
        // The Integer argument is never read here, unlike in the sibling wrappers, so a null or a
        // non-Integer passes without error. Kinds 0 to 10 pick a target, and any other value uses
        // the default.
        switch (switchId) {
            case 0:
                app.albetro.ui4.CycleCountScreensKt.LabeledSection(label, params, (Composer) obj, changed);
                return kotlin.Unit.INSTANCE;
            case 1:
                app.albetro.ui4.PipelineComposables.TitledSection(label, params, (Composer) obj, changed);
                return kotlin.Unit.INSTANCE;
            case 2:
                app.pelverix.ui.AutomationScreens.SectionTitle(label, params, (Composer) obj, changed);
                return kotlin.Unit.INSTANCE;
            case 3:
                app.albetro.strings.BillingComposablesKt.SectionHeader(label, params, (Composer) obj, changed);
                return kotlin.Unit.INSTANCE;
            case 4:
                app.pelverix.ui.ReceivingScreensKt.LabeledContent(label, params, (Composer) obj, changed);
                return kotlin.Unit.INSTANCE;
            case 5:
                app.albetro.ui4.SeoHealthComposables.SectionHeader(label, params, (Composer) obj, changed);
                return kotlin.Unit.INSTANCE;
            case 6:
                app.albetro.ui4.StorefrontScreensKt.SectionHeader(label, params, (Composer) obj, changed);
                return kotlin.Unit.INSTANCE;
            case 7:
                app.albetro.ui4.FeatureScreens.TitledSection(label, params, (Composer) obj, changed);
                return kotlin.Unit.INSTANCE;
            case 8:
                app.albetro.ui4.FreightTableUi.drawTitledSection(label, params, (Composer) obj, changed);
                return kotlin.Unit.INSTANCE;
            case 9:
                app.albetro.ui4.FulfillmentComposablesKt.showUppercaseHeader(label, params, (Composer) obj, changed);
                return kotlin.Unit.INSTANCE;
            case 10:
                app.albetro.ui4.TrackingUi.sectionWithContent(label, params, (Composer) obj, changed);
                return kotlin.Unit.INSTANCE;
            default:
                app.albetro.ui4.ScreenComposablesKt.SectionTitle(label, params, (Composer) obj, changed);
                return kotlin.Unit.INSTANCE;
        }
    }
}
