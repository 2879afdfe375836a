/*
 * Composable content callback that draws one of two dialogs from the same title, subtitle, dismiss
 * callback and body content. The kind fixed at construction picks the dialog, and invoke only
 * forwards the stored values.
 */
package app.ui;

import app.albetro.promo.OrdersComponentsKt;
import app.albetro.support2.CadenceStepActions;
import C0.Composer;
import f7.Unit;
import t7.Function0;
import t7.Function2;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final Function0 onDismiss;
    public final Function2 content;
    public final int flags;

    /**
     * Parameter names differ from the fields: fullName becomes title, motiveDescription becomes
     * subtitle, nameInFont becomes content and packetKind becomes kind.
     */
    public ContentLambda(String fullName, String motiveDescription, Function0 onDismiss, Function2 nameInFont, int flags, int packetKind) {
        this.kind = packetKind;
        this.title = fullName;
        this.subtitle = motiveDescription;
        this.onDismiss = onDismiss;
        this.content = nameInFont;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                OrdersComponentsKt.TitledDialog(this.title, this.subtitle, this.onDismiss, this.content, composer, C0.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                CadenceStepActions.StepActionDialog(this.title, this.subtitle, this.onDismiss, this.content, composer2, C0.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
