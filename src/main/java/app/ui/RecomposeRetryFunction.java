/*
 * Composable callback that draws one of four card-like containers, each from the same action
 * callback and inner content. The kind fixed at construction picks the container.
 */
package app.ui;

import C0.Composer;
import app.albetro.promo.ActionCardsKt;
import app.albetro.promo.InstagramAmbassadorKt;
import app.albetro.promo.OrdersComponentsKt;
import app.albetro.support2.CadenceStepActions;
import f7.Unit;
import t7.Function0;
import t7.Function2;

/** Versão genérica do "recomposição + retry". */
public final class RecomposeRetryFunction implements Function2 {
    public final int kind;
    public final Function0 action;
    public final Function2 content;
    public final int flags;

    public RecomposeRetryFunction(Function0 action, Function2 integerChange, int flags, int packetKind) {
        this.kind = packetKind;
        this.action = action;
        this.content = integerChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object activeChange, Object composer) {
        int i = this.kind;
        Composer composer2 = (Composer) activeChange;
        ((Integer) composer).intValue();
        // Kind 0 draws ClickableContainer, 1 draws StepActionCard, 2 draws ActionCard and any
        // other value draws AmbassadorCard. Each computes its flags the same way, with the lowest
        // bit set before C0.d_2.c0.
        switch (i) {
            case 0: {
                int updatedFlags = C0.d_2.c0(this.flags | 1);
                OrdersComponentsKt.ClickableContainer(this.action, this.content, composer2, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedFlags = C0.d_2.c0(this.flags | 1);
                CadenceStepActions.StepActionCard(this.action, this.content, composer2, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int updatedFlags = C0.d_2.c0(this.flags | 1);
                ActionCardsKt.ActionCard(this.action, this.content, composer2, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = C0.d_2.c0(this.flags | 1);
                InstagramAmbassadorKt.AmbassadorCard(this.action, this.content, composer2, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
