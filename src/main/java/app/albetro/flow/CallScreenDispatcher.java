/*
 * Packs one of eleven UI calls into a single two-argument function object. Each constructor stores
 * up to three arguments, two ints and a kind. invoke casts the stored slots back to the types that
 * kind's call takes and forwards them with the composer it receives. The second invoke argument
 * must be a non-null Integer, but its value is never read, and every branch returns Unit.
 */
package app.albetro.flow;

import app.albetro.promo.CampaignActions;
import app.albetro.promo.CoroutineHelper;
import app.albetro.promo.ErrorEvent;
import app.albetro.promo.IntentUtils;
import app.albetro.promo.ResultCard;
import app.albetro.promo.ScreensKt;

import app.albetro.support2.CadenceStepActions;
import app.albetro.support2.PendingSend;

import app.albetro.feature.contacts.ContactListItem;
import app.albetro.feature.internalcalls.IncomingCallActivity;
import app.albetro.feature.phone.CallRecord;

import app.albetro.finance.BalanceViewModel;
import app.returns.SyncActions;
import telas.RequisicaoScreensKt;
import styles.CardStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class CallScreenDispatcher implements Function2 {
    /**
     * First stored argument. Its type depends on $kind, for example a List in kind 1 and an
     * IncomingCallActivity in kind 0.
     */
    public final Object $arg1;
    public final Object $arg2;
    public final Object $arg3;
    /**
     * In kinds 1, 3, 4, 6 and 7 this is an ordinary int forwarded unchanged. In every other kind
     * it is the flag word, which invoke ORs with 1 before passing it through C0.d_2.c0.
     */
    public final int $changed;
    /**
     * The counterpart of $changed: it is the flag word (with bit 0 set) in kinds 1, 3, 4, 6 and 7,
     * and a raw trailing int in the rest.
     */
    public final int $changed1;
    /**
     * Selects the branch in invoke. The values 0 to 9 have their own case, and any other value
     * falls to the labeledRow default.
     */
    public final int $kind;

    /**
     * Fixed to kind 1. The List, Long and callback land in the slots EventList reads, i becomes
     * its plain int argument, and i2 carries the flags.
     */
    public CallScreenDispatcher(int i, int i2, Long l, List list, t7.c_2 callback1) {
        this.$kind = 1;
        this.$arg1 = list;
        this.$arg2 = l;
        this.$changed = i;
        this.$arg3 = callback1;
        this.$changed1 = i2;
    }

    /**
     * Fixed to kind 4. The callback goes into $arg1 and the two strings into $arg2 and $arg3,
     * which is the layout PendingSendField's casts expect.
     */
    public CallScreenDispatcher(int i, int i2, String str, String str2, t7.c_2 callback1) {
        this.$kind = 4;
        this.$arg2 = str;
        this.$arg3 = str2;
        this.$changed = i;
        this.$arg1 = callback1;
        this.$changed1 = i2;
    }

    /**
     * The caller picks the kind here, so it must pass objects whose types match that kind's casts
     * in invoke; otherwise invoke throws ClassCastException.
     */
    public CallScreenDispatcher(Object first, Object second, Object third, int i, int i2, int i3) {
        this.$kind = i3;
        this.$arg1 = first;
        this.$arg2 = second;
        this.$arg3 = third;
        this.$changed = i;
        this.$changed1 = i2;
    }

    /**
     * Fixed to kind 7 for SyncBar, with i as its leading int and i2 as the flags.
     */
    public CallScreenDispatcher(int i, Function0 clickHandler, Function0 clickHandler2, O0.q_2 modifier, int i2) {
        this.$kind = 7;
        this.$changed = i;
        this.$arg1 = clickHandler;
        this.$arg2 = clickHandler2;
        this.$arg3 = modifier;
        this.$changed1 = i2;
    }

    /**
     * Like the general form but with the ints interleaved. third must satisfy whatever cast the
     * chosen kind applies to $arg3.
     */
    public CallScreenDispatcher(Object first, int i, Object second, f7.e_2 third, int i2, int i3) {
        this.$kind = i3;
        this.$arg1 = first;
        this.$changed = i;
        this.$arg2 = second;
        this.$arg3 = third;
        this.$changed1 = i2;
    }

    /**
     * Puts the strings in $arg2 and $arg3 and obj in $arg1, the layout read by kinds 0, 5 and the
     * default.
     */
    public CallScreenDispatcher(String str, String str2, Object obj, int i, int i2, int i3) {
        this.$kind = i3;
        this.$arg2 = str;
        this.$arg3 = str2;
        this.$arg1 = obj;
        this.$changed = i;
        this.$changed1 = i2;
    }

    /**
     * Copies the fields to locals and switches on $kind. Each branch casts composerArg to C0.p_2
     * and touches changedArg only through intValue or getClass, so a null value throws
     * NullPointerException.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed1 = this.$changed1;
        int changed = this.$changed;
        Unit unit = Unit.INSTANCE;
        Object arg3 = this.$arg3;
        Object arg1 = this.$arg1;
        Object arg2 = this.$arg2;
        switch (this.$kind) {
            case 0:
                ((Integer) changedArg).getClass();
                int i3 = IncomingCallActivity.$stable;
                // Example: with $changed equal to 6, the value handed to c0 is 7. Bit 0 is forced
                // on whatever the stored flags are.
                int c0 = C0.d_2.c0(changed | 1);
                String str = (String) arg2;
                String str2 = (String) arg3;
                ((IncomingCallActivity) arg1).CallerHeader(str, str2, (C0.p_2) composerArg, c0, changed1);
                return unit;
            case 1:
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                // Here $changed1 supplies the flags, and $changed is passed to EventList as its
                // third argument.
                int c02 = C0.d_2.c0(changed1 | 1);
                ErrorEvent.EventList((List) arg1, (Long) arg2, changed, (t7.c_2) arg3, composer, c02);
                return unit;
            case 2:
                C0.p_2 composer2 = (C0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                int c03 = C0.d_2.c0(changed | 1);
                CardStyle other = (CardStyle) arg1;
                K0.e_2 composableLambda = (K0.e_2) arg3;
                ResultCard.StyledCard(other, (O0.q_2) arg2, composableLambda, composer2, c03, changed1);
                return unit;
            case 3:
                C0.p_2 composer3 = (C0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int c04 = C0.d_2.c0(changed1 | 1);
                CampaignActions.CallRecordRow((CallRecord) arg1, changed, (Function0) arg2, (Function0) arg3, composer3, c04);
                return unit;
            case 4:
                C0.p_2 composer4 = (C0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                int c05 = C0.d_2.c0(changed1 | 1);
                String str3 = (String) arg2;
                t7.c_2 callback1 = (t7.c_2) arg1;
                PendingSend.PendingSendField(str3, (String) arg3, changed, callback1, composer4, c05);
                return unit;
            case 5:
                C0.p_2 composer5 = (C0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                int c06 = C0.d_2.c0(changed | 1);
                String str4 = (String) arg2;
                O0.q_2 other2 = (O0.q_2) arg1;
                CadenceStepActions.CadenceStepText(str4, (String) arg3, other2, composer5, c06, changed1);
                return unit;
            case 6:
                C0.p_2 composer6 = (C0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int c07 = C0.d_2.c0(changed1 | 1);
                RequisicaoScreensKt.DepartamentoFiltro((List) arg1, changed, (String) arg2, (t7.c_2) arg3, composer6, c07);
                return unit;
            case 7:
                C0.p_2 composer7 = (C0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                int c08 = C0.d_2.c0(changed1 | 1);
                Function0 onClick = (Function0) arg2;
                O0.q_2 modifier = (O0.q_2) arg3;
                SyncActions.SyncBar(changed, (Function0) arg1, onClick, modifier, composer7, c08);
                return unit;
            case 8:
                C0.p_2 composer8 = (C0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                int c09 = C0.d_2.c0(changed | 1);
                ContactListItem other3 = (ContactListItem) arg1;
                t7.c_2 callback12 = (t7.c_2) arg3;
                IntentUtils.ContactRow(other3, (Function0) arg2, callback12, composer8, c09, changed1);
                return unit;
            case 9:
                C0.p_2 composer9 = (C0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                int c010 = C0.d_2.c0(changed | 1);
                BalanceViewModel other4 = (BalanceViewModel) arg3;
                CoroutineHelper.BalanceSection((Function0) arg1, (Long) arg2, other4, composer9, c010, changed1);
                return unit;
            // Reached for kind 10 and for any other value outside 0 to 9, including negatives.
            default:
                C0.p_2 composer10 = (C0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                int c011 = C0.d_2.c0(changed | 1);
                String str5 = (String) arg2;
                Function2 function2 = (Function2) arg1;
                ScreensKt.labeledRow(str5, (String) arg3, function2, composer10, c011, changed1);
                return unit;
        }
    }
}
