/*
 * Composable callback that draws one of three text fields from the same text, change callback and
 * options. Kind 0 selects OrderTextField, 1 selects CampaignTextField, and any other value selects
 * InputField.
 */
package app.ui;

import app.albetro.promo.CampaignActions;
import app.albetro.promo.OrdersComponentsKt;
import app.albetro.promo.PipelineScreensKt;
import C0.Composer;
import f7.Unit;
import t7.Function1;
import t7.Function2;

public final class DialogContentLambda implements Function2 {
    public final int kind;
    public final String text;
    public final Function1 onClick;
    public final O0.q_2 options;
    public final int flags;

    /**
     * onChange is kept in the onClick field and modifier in options; both are passed unchanged to
     * whichever text field the kind selects.
     */
    public DialogContentLambda(String text, Function1 onChange, O0.q_2 modifier, int flags, int packetKind) {
        this.kind = packetKind;
        this.text = text;
        this.onClick = onChange;
        this.options = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int i = this.kind;
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        switch (i) {
            case 0:
                OrdersComponentsKt.OrderTextField(
                        this.text,
                        this.onClick,
                        this.options,
                        composer,
                        C0.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                CampaignActions.CampaignTextField(
                        this.text,
                        this.onClick,
                        this.options,
                        composer,
                        C0.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            default:
                PipelineScreensKt.InputField(
                        this.text,
                        this.onClick,
                        this.options,
                        composer,
                        C0.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
