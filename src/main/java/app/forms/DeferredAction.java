/*
 * Stores the arguments of one deferred call to a UI function and makes that call when invoke
 * receives its two arguments, choosing among nine targets by variant. Each constructor fixes the
 * variant except the first, which takes it as a parameter and is the only way to reach variants 2,
 * 3 and 4. The four Object fields first to fourth are slots whose meaning changes per variant.
 * invoke casts each slot back to the type its target needs, so a slot of the wrong type throws
 * ClassCastException only when invoke runs. Every branch returns Unit.
 */
package app.forms;

import C0.p_2;

import V0.t_2;

import app.albetro.components.InfoRowComposablesKt;
import app.albetro.details.DetailComposablesKt;
import app.albetro.feature.obrarel.ObraRelRule;
import app.albetro.feature.newentity.NewEntityScreen;
import app.albetro.pickers.PickerComposablesKt;
import app.albetro.ui4.ActionItemComposablesKt;
import app.albetro.ui4.ObraRelComposablesKt;
import app.albetro.ui4.ToolbarComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.dispatch.i_2;

public final class DeferredAction implements Function2 {
    public final int variant;
    /**
     * The variant decides which int is OR-ed with 1 and passed through C0.d_2.c0. Variants 0, 5, 7
     * and 8 do this to secondaryInt and pass primaryInt as an ordinary argument; variants 1, 2, 3,
     * 4 and 6 do it to primaryInt and pass secondaryInt unchanged as the last argument.
     */
    public final int secondaryInt;
    public final int primaryInt;
    public final Object third;
    public final Object fourth;
    public final Object first;
    public final Object second;

    /**
     * Variant 2 expects first, second and fourth as Strings and third as an O0.q_2; variant 3
     * expects second as an H1.e_2 and third as an O0.q_2; variant 4 expects all four slots as
     * Strings. The slots are filled the same way whatever variant is passed.
     */
    public DeferredAction(String text, Comparable value, Object extra, String otherText, int number, int flags, int variant) {
        this.variant = variant;
        this.first = text;
        this.second = value;
        this.third = extra;
        this.fourth = otherText;
        this.primaryInt = number;
        this.secondaryInt = flags;
    }

    /**
     * Variant 5: number goes to ActionItem's first parameter, text into second, and the two
     * actions into first and third, which is the order ActionItem receives them in.
     */
    public DeferredAction(int number, String text, Function0 action, Function0 otherAction, i_2 option, int flags) {
        this.variant = 5;
        this.primaryInt = number;
        this.second = text;
        this.first = action;
        this.third = otherAction;
        this.fourth = option;
        this.secondaryInt = flags;
    }

    /**
     * Variant 7: the four actions fill first to fourth in order and reach TabBar in that same
     * order after number.
     */
    public DeferredAction(int number, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, int flags) {
        this.variant = 7;
        this.primaryInt = number;
        this.first = firstAction;
        this.second = secondAction;
        this.third = thirdAction;
        this.fourth = fourthAction;
        this.secondaryInt = flags;
    }

    /**
     * Variant 8 is reached only through the default branch. Any variant above 7 is therefore
     * treated as a RuleCard call, and third must then hold a ObraRelRule.
     */
    public DeferredAction(ObraRelRule rule, int number, Function0 action, Function1 onChange, Function0 otherAction, int flags) {
        this.variant = 8;
        this.third = rule;
        this.primaryInt = number;
        this.first = action;
        this.second = onChange;
        this.fourth = otherAction;
        this.secondaryInt = flags;
    }

    /**
     * selected is kept as an Integer reference, so SelectionField gets exactly what was passed,
     * null included, because casting null to Integer does not throw.
     */
    public DeferredAction(Integer selected, Function0 action, Function1 onChange, String text, int flags, int defaults) {
        this.variant = 1;
        this.third = selected;
        this.first = action;
        this.second = onChange;
        this.fourth = text;
        this.primaryInt = flags;
        this.secondaryInt = defaults;
    }

    /**
     * Variant 6 keeps the action in first, although it is the fourth argument of IconActionButton;
     * invoke puts it back in that position.
     */
    public DeferredAction(String text, b1.d_2 image, t_2 option, Function0 action, int flags, int defaults) {
        this.variant = 6;
        this.second = text;
        this.third = image;
        this.fourth = option;
        this.first = action;
        this.primaryInt = flags;
        this.secondaryInt = defaults;
    }

    /**
     * Variant 0: the action goes in first, then the three callbacks go into second to fourth,
     * which is the order NewEntitySheet takes them in after number.
     */
    public DeferredAction(Function0 action, int number, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, int flags) {
        this.variant = 0;
        this.first = action;
        this.primaryInt = number;
        this.second = firstCallback;
        this.third = secondCallback;
        this.fourth = thirdCallback;
        this.secondaryInt = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.variant) {
            case 0:
                p_2 composer = (p_2) composerObject;
                ((Integer) flagsObject).intValue();
                // Example: with secondaryInt 6, OR-ing in 1 gives 7, so c0 receives 7; with 7 the
                // value stays 7.
                int changed = C0.d_2.c0(this.secondaryInt | 1);
                Function1 thirdCallback = (Function1) this.third;
                Function1 fourthCallback = (Function1) this.fourth;
                NewEntityScreen.NewEntitySheet((Function0) this.first, this.primaryInt, (Function1) this.second, thirdCallback, fourthCallback, composer, changed);
                return Unit.INSTANCE;
            case 1:
                p_2 composer2 = (p_2) composerObject;
                ((Integer) flagsObject).intValue();
                int changed2 = C0.d_2.c0(this.primaryInt | 1);
                int defaults = this.secondaryInt;
                PickerComposablesKt.SelectionField((Integer) this.third, (Function0) this.first, (Function1) this.second, (String) this.fourth, composer2, changed2, defaults);
                return Unit.INSTANCE;
            case 2:
                p_2 composer3 = (p_2) composerObject;
                ((Integer) flagsObject).intValue();
                int changed3 = C0.d_2.c0(this.primaryInt | 1);
                int defaults2 = this.secondaryInt;
                // The four slots reach InfoRow in order, first to fourth, followed by the c0
                // result and then secondaryInt unchanged.
                InfoRowComposablesKt.InfoRow((String) this.first, (String) this.second, (O0.q_2) this.third, (String) this.fourth, composer3, changed3, defaults2);
                return Unit.INSTANCE;
            case 3:
                p_2 composer4 = (p_2) composerObject;
                ((Integer) flagsObject).intValue();
                int changed4 = C0.d_2.c0(this.primaryInt | 1);
                int defaults3 = this.secondaryInt;
                DetailComposablesKt.StyledDetailField((String) this.first, (H1.e_2) this.second, (O0.q_2) this.third, (String) this.fourth, composer4, changed4, defaults3);
                return Unit.INSTANCE;
            case 4:
                p_2 composer5 = (p_2) composerObject;
                ((Integer) flagsObject).intValue();
                int changed5 = C0.d_2.c0(this.primaryInt | 1);
                int defaults4 = this.secondaryInt;
                DetailComposablesKt.DetailField((String) this.first, (String) this.second, (String) this.third, (String) this.fourth, composer5, changed5, defaults4);
                return Unit.INSTANCE;
            case 5:
                p_2 composer6 = (p_2) composerObject;
                ((Integer) flagsObject).intValue();
                int changed6 = C0.d_2.c0(this.secondaryInt | 1);
                Function0 otherAction = (Function0) this.third;
                i_2 option = (i_2) this.fourth;
                ActionItemComposablesKt.ActionItem(this.primaryInt, (String) this.second, (Function0) this.first, otherAction, option, composer6, changed6);
                return Unit.INSTANCE;
            case 6:
                p_2 composer7 = (p_2) composerObject;
                ((Integer) flagsObject).intValue();
                int changed7 = C0.d_2.c0(this.primaryInt | 1);
                int defaults5 = this.secondaryInt;
                ToolbarComposablesKt.IconActionButton((String) this.second, (b1.d_2) this.third, (t_2) this.fourth, (Function0) this.first, composer7, changed7, defaults5);
                return Unit.INSTANCE;
            case 7:
                p_2 composer8 = (p_2) composerObject;
                ((Integer) flagsObject).intValue();
                int changed8 = C0.d_2.c0(this.secondaryInt | 1);
                Function0 thirdAction = (Function0) this.third;
                Function0 fourthAction = (Function0) this.fourth;
                ToolbarComposablesKt.TabBar(this.primaryInt, (Function0) this.first, (Function0) this.second, thirdAction, fourthAction, composer8, changed8);
                return Unit.INSTANCE;
            default:
                p_2 composer9 = (p_2) composerObject;
                ((Integer) flagsObject).intValue();
                int changed9 = C0.d_2.c0(this.secondaryInt | 1);
                ObraRelRule obraRelRule = (ObraRelRule) this.third;
                ObraRelComposablesKt.RuleCard(obraRelRule, this.primaryInt, (Function0) this.first, (Function1) this.second, (Function0) this.fourth, composer9, changed9);
                return Unit.INSTANCE;
        }
    }
}
