/*
 * Wraps one composable call as a two-argument function of a Composer and an Integer, so it can be
 * invoked again later with the same captured data. The int variant picks which of sixteen screen
 * composables runs. first and second hold that call's two arguments, and changed holds the flags
 * passed along with them. Each call casts first and second to the types the chosen composable
 * takes, passes the Composer through and returns Unit. A variant paired with arguments of the
 * wrong types only shows up as a ClassCastException when invoke runs.
 */
package app.albetro.finance;

import androidx.compose.runtime.Composer;
import app.albetro.audience.AudienceItem;
import app.albetro.audience.AudienceState;
import app.albetro.feature.alravio.FreightRate;
import app.albetro.feature.alravio.FreightTableSummary;
import app.albetro.feature.fulfillment.FulfillmentOrder;
import app.albetro.feature.inbox.ServerConversation;
import app.albetro.feature.instagram.InstagramPost;
import app.albetro.feature.team.OrgMember;
import app.albetro.feature.tracking.TrackingPixelConfig;
import app.albetro.inbox.InboxFilter;
import app.albetro.instagram.InstagramComment;
import app.albetro.instagram.InstagramMessage;
import app.albetro.promo.AudienceKt;
import app.albetro.promo.AlraVioKt;
import app.albetro.promo.FulfillmentKt;
import app.albetro.promo.InboxComposables;
import app.albetro.promo.InstagramKt;
import app.albetro.promo.ScreensKt;
import app.albetro.promo.StatementScreenKt;
import app.albetro.promo.TeamKt;
import app.albetro.promo.TrackingKt;
import app.albetro.queue.QueueSummary;
import app.albetro.tracking.TrackingSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionDispatchLambda implements Function2 {
    /**
     * Selects the branch in invoke. The values 0 to 14 each name one composable, and any other
     * value falls to queueHeader, including the 15 set by the queue-summary constructor.
     */
    public final int variant;
    /**
     * First argument of the chosen composable in cases 0 to 14. In the default branch it holds the
     * QueueSummary, which is passed as the second argument.
     */
    public final Object first;
    public final Object second;
    /**
     * Flags captured at construction. invoke never changes this field but sets the lowest bit of a
     * copy on each call before handing it on.
     */
    public final int changed;

    /**
     * General form: both arguments arrive as plain objects, and nothing checks them against
     * variantIndex until invoke casts them.
     */
    public ActionDispatchLambda(int changedFlags, Object firstArg, Object secondArg, int variantIndex) {
        variant = variantIndex;
        first = firstArg;
        second = secondArg;
        changed = changedFlags;
    }

    /**
     * Queue-header form. It fixes variant at 15 so invoke reaches the default branch, and it
     * stores summary in first and onClick in second. The default branch swaps them back, so
     * queueHeader receives onClick then summary, matching this constructor's parameter order.
     */
    public ActionDispatchLambda(t7.a_2 onClick, QueueSummary summary, int changedFlags) {
        variant = 15;
        this.second = onClick;
        this.first = summary;
        changed = changedFlags;
    }

    // Recomposes the composable picked by variant with the captured arguments.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = variant;
        Composer composer = (Composer) obj;
        // Both casts run before the switch, so a non-Composer first argument or a non-Integer
        // second argument fails for every variant. The Integer is then only dereferenced, by
        // intValue in most branches and getClass in case 8 and the default, so a null second
        // argument throws NullPointerException in every branch.
        Integer integer = (Integer) obj2;
        switch (i) {
            case 0:
                {
                    integer.intValue();
                    // changed | 1 sets the lowest bit, so captured flags 6 become 7, and that
                    // value goes through C0.d_2.c0 before reaching the composable. Every branch
                    // repeats this step.
                    int flags = C0.d_2.c0(changed | 1);
                    ScreensKt.queueCard((QueueItem) first, (t7.a_2) this.second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    integer.intValue();
                    int flags = C0.d_2.c0(changed | 1);
                    StatementScreenKt.statementEntryRow((StatementEntry) first, (StatementEntryDetail) this.second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    integer.intValue();
                    int flags = C0.d_2.c0(changed | 1);
                    StatementScreenKt.statementContent((StatementState) first, (StatementViewModel) this.second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    integer.intValue();
                    int flags = C0.d_2.c0(changed | 1);
                    AlraVioKt.freightTableCard((FreightTableSummary) first, (t7.a_2) this.second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    integer.intValue();
                    int flags = C0.d_2.c0(changed | 1);
                    // Case 4 takes a boxed Double rather than a callback as its second argument,
                    // so first must be a FreightRate and second a Double or null.
                    AlraVioKt.freightRateRow((FreightRate) first, (Double) this.second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    integer.intValue();
                    int flags = C0.d_2.c0(changed | 1);
                    FulfillmentKt.fulfillmentOrderCard((FulfillmentOrder) first, (t7.a_2) this.second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    integer.intValue();
                    int flags = C0.d_2.c0(changed | 1);
                    TeamKt.memberRow((OrgMember) first, (t7.a_2) this.second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    integer.intValue();
                    int flags = C0.d_2.c0(changed | 1);
                    // Cases 7, 9, 11 and 12 cast second to t7.c_2. Cases 0, 3, 5, 6, 10, 13 and
                    // the default cast it to t7.a_2. The two types can't be swapped between these
                    // branches without a ClassCastException.
                    InboxComposables.inboxFilterBar((InboxFilter) first, (t7.c_2) this.second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    integer.getClass();
                    int flags = C0.d_2.c0(changed | 1);
                    // Case 8 takes a String as the second argument, and a null String passes the
                    // cast.
                    InboxComposables.conversationRow((ServerConversation) first, (String) this.second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    integer.intValue();
                    int flags = C0.d_2.c0(changed | 1);
                    TrackingKt.trackingSettingsCard((TrackingSettings) first, (t7.c_2) this.second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    integer.intValue();
                    int flags = C0.d_2.c0(changed | 1);
                    TrackingKt.pixelConfigCard((TrackingPixelConfig) first, (t7.a_2) this.second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    integer.intValue();
                    int flags = C0.d_2.c0(changed | 1);
                    InstagramKt.commentRow((InstagramComment) first, (t7.c_2) this.second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    integer.intValue();
                    int flags = C0.d_2.c0(changed | 1);
                    InstagramKt.messageRow((InstagramMessage) first, (t7.c_2) this.second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    integer.intValue();
                    int flags = C0.d_2.c0(changed | 1);
                    InstagramKt.postCard((InstagramPost) first, (t7.a_2) this.second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    integer.intValue();
                    int flags = C0.d_2.c0(changed | 1);
                    AudienceKt.audienceItemRow((AudienceItem) first, (AudienceState) this.second, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    integer.getClass();
                    int flags = C0.d_2.c0(changed | 1);
                    // Reached through the queue-summary constructor, or through any variant
                    // outside 0 to 14 given to the general constructor.
                    ScreensKt.queueHeader((t7.a_2) this.second, (QueueSummary) first, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
