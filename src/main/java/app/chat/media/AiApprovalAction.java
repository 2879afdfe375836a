/*
 * Wraps a call to AiApprovalCard.ApprovalSummaryContent as a two-argument function that takes a
 * Composer and an Integer. The constructor captures a summary, a flag, two callbacks, a string and
 * a flags int, and invoke hands them back to that composable together with the Composer it
 * receives.
 */
package app.chat.media;

import androidx.compose.runtime.Composer;
import app.albetro.feature.chat.AiApprovalSummary;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AiApprovalAction implements Function2 {
    public final int $$changed;
    public final AiApprovalSummary $onTap;
    public final boolean $onPress;
    public final String $showDialog$delegate;
    public final Function0 $supplier;
    public final Function2 $valid;
    public final int kind;

    /**
     * The last argument becomes kind, which chooses the branch in invoke; the int before it is
     * kept in $$changed as the flags value.
     */
    public AiApprovalAction(AiApprovalSummary summary, boolean z, Function2 function2, Function0 function0, String str, int i, int i2) {
        this.kind = i2;
        this.$onTap = summary;
        this.$onPress = z;
        this.$valid = function2;
        this.$supplier = function0;
        this.$showDialog$delegate = str;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call with the same captured values, so the value of kind
        // does not change the outcome.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set on the stored flags before they go through C0.d_2.c0; the Integer
                // argument is only cast, and its value is not read.
                int updateChangedFlags = C0.d_2.c0(this.$$changed | 1);
                AiApprovalSummary summary = this.$onTap;
                AiApprovalCard.ApprovalSummaryContent(summary, this.$onPress, this.$valid, this.$supplier, this.$showDialog$delegate, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = C0.d_2.c0(this.$$changed | 1);
                AiApprovalSummary summary2 = this.$onTap;
                AiApprovalCard.ApprovalSummaryContent(summary2, this.$onPress, this.$valid, this.$supplier, this.$showDialog$delegate, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
