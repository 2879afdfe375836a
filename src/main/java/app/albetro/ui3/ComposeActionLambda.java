/*
 * Packs the arguments of one of several row, card and button renderers into a Function2. Its
 * invoke passes them, with its first argument, to the renderer that kind selects. The constructors
 * fill item, flag, flag2, onAction and onAction2, and what the two untyped callback fields hold
 * depends on the constructor and the kind. invoke casts them back to the types its renderer
 * expects and passes changedFlags, with the lowest bit set, through C0.d_2.c0.
 */
package app.albetro.ui3;

import app.albetro.feature.instagram.InstagramPost;
import app.albetro.feature.marketing.AudienceSegment;
import app.albetro.feature.marketing.PkItem;
import app.albetro.feature.returns.ReturnItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.albetro.ui4.AudienceSegmentUi;
import app.albetro.ui4.ApprovalScreens;
import app.albetro.ui4.StorefrontComposablesKt;
import app.albetro.ui4.UiComponents;
import app.albetro.ui4.GateScreens;
import app.albetro.ui4.WavePickScreenKt;

import app.albetro.ui6.ProductImportScreenKt;

import app.functional.Modifier2;

import app.returns.ui.ReturnsScreensKt;

public final class ComposeActionLambda implements Function2 {
    public final boolean flag;
    public final boolean flag2;
    /**
     * Subject of the row: a segment, item, return or post record, a String label, or a b1.d_2 for
     * kind 2.
     */
    public final Object item;
    public final int kind;
    /**
     * Untyped because its content varies by kind: a Function0 in most kinds, but the second String
     * for kind 1.
     */
    public final Object onAction;
    /**
     * Holds a Function0, a String for kind 4, an r7.c_2 for kind 1, a Modifier2 for kind 5 or an
     * Integer in the default branch.
     */
    public final Object onAction2;
    /**
     * Stored unchanged; invoke sets its lowest bit before handing it on.
     */
    public final int changedFlags;

    /**
     * General form for kinds whose two callbacks are both Function0, namely 0, 3, 6 and 7. A kind
     * whose branch casts onAction2 to another type fails with ClassCastException at invoke time,
     * not here.
     */
    public ComposeActionLambda(Object item, boolean flag, boolean flag2, Function0 onAction, Function0 onAction2, int changedFlags, int kind) {
        this.kind = kind;
        this.item = item;
        this.flag = flag;
        this.flag2 = flag2;
        this.onAction = onAction;
        this.onAction2 = onAction2;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 4: the second String goes into onAction2 and reaches selectableItem as its second text.
     */
    public ComposeActionLambda(String item, String s2, boolean flag, boolean flag2, Function0 onAction, int changedFlags) {
        this.kind = 4;
        this.item = item;
        this.onAction2 = s2;
        this.flag = flag;
        this.flag2 = flag2;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 1: the fields cross their names, with the String stored in onAction and the r7.c_2
     * callback in onAction2, and invoke reads them back in that crossed order.
     */
    public ComposeActionLambda(String item, String onAction2, boolean flag, boolean flag2, r7.c_2 onAction, int changedFlags) {
        this.kind = 1;
        this.item = item;
        this.onAction = onAction2;
        this.flag = flag;
        this.flag2 = flag2;
        this.onAction2 = onAction;
        this.changedFlags = changedFlags;
    }

    /**
     * Serves kind 5 with a Modifier2 in onAction2 and the default branch with an Integer there, so
     * the kind the caller passes must match that object.
     */
    public ComposeActionLambda(String item, boolean flag, boolean flag2, Object onAction2, Function0 onAction, int changedFlags, int kind) {
        this.kind = kind;
        this.item = item;
        this.flag = flag;
        this.flag2 = flag2;
        this.onAction2 = onAction2;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 2: a leading boolean and a b1.d_2 item are passed to
     * StorefrontComposablesKt.ActionButton along with the String label stored in onAction2.
     */
    public ComposeActionLambda(boolean flag, b1.d_2 item, String onAction2, boolean flag2, Function0 onAction, int changedFlags) {
        this.kind = 2;
        this.flag = flag;
        this.item = item;
        this.onAction2 = onAction2;
        this.flag2 = flag2;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Any kind outside 0 to 7 falls to the default branch, which draws a
        // WavePickScreenKt.ZoneTab. Every branch unboxes or null-checks the second argument, so
        // passing null there throws NullPointerException.
        switch (this.kind) {
            case 0:
                C0.p_2 composer = (C0.p_2) object;
                int i = (Integer) object2;
                // Example: a changedFlags of 6 becomes 7 before c0, while a value whose bit 0 is
                // already set, such as 5, passes through as 5.
                int changed = C0.d_2.c0(this.changedFlags | 1);
                Function0 function0 = (Function0) this.onAction;
                Function0 function02 = (Function0) this.onAction2;
                AudienceSegmentUi.SegmentCard((AudienceSegment) this.item, this.flag, this.flag2, function0, function02, composer, changed);
                return Unit.INSTANCE;
            case 1:
                C0.p_2 composer2 = (C0.p_2) object;
                int i2 = (Integer) object2;
                int changed2 = C0.d_2.c0(this.changedFlags | 1);
                r7.c_2 function1 = (r7.c_2) this.onAction2;
                MarketingUi.ToggleRow((String) this.item, (String) this.onAction, this.flag, this.flag2, function1, composer2, changed2);
                return Unit.INSTANCE;
            case 2:
                C0.p_2 composer3 = (C0.p_2) object;
                int i3 = (Integer) object2;
                int changed3 = C0.d_2.c0(this.changedFlags | 1);
                boolean z = this.flag;
                b1.d_2 imageVector = (b1.d_2) this.item;
                StorefrontComposablesKt.ActionButton(z, imageVector, (String) this.onAction2, this.flag2, (Function0) this.onAction, composer3, changed3);
                return Unit.INSTANCE;
            case 3:
                C0.p_2 composer4 = (C0.p_2) object;
                int i4 = (Integer) object2;
                int changed4 = C0.d_2.c0(this.changedFlags | 1);
                Function0 function03 = (Function0) this.onAction;
                Function0 function04 = (Function0) this.onAction2;
                ApprovalScreens.renderItemCard((PkItem) this.item, this.flag, this.flag2, function03, function04, composer4, changed4);
                return Unit.INSTANCE;
            case 4:
                C0.p_2 composer5 = (C0.p_2) object;
                int i5 = (Integer) object2;
                int changed5 = C0.d_2.c0(this.changedFlags | 1);
                Function0 function05 = (Function0) this.onAction;
                UiComponents.selectableItem((String) this.item, (String) this.onAction2, this.flag, this.flag2, function05, composer5, changed5);
                return Unit.INSTANCE;
            case 5:
                C0.p_2 composer6 = (C0.p_2) object;
                ((Integer) object2).getClass();
                int changed6 = C0.d_2.c0(this.changedFlags | 1);
                // onAction2 must hold a Modifier2 here, set through the String and Object
                // constructor with kind 5.
                Modifier2 modifier2 = (Modifier2) this.onAction2;
                Function0 function06 = (Function0) this.onAction;
                ProductImportScreenKt.showActionButton((String) this.item, this.flag, this.flag2, modifier2, function06, composer6, changed6);
                return Unit.INSTANCE;
            case 6:
                C0.p_2 composer7 = (C0.p_2) object;
                int i6 = (Integer) object2;
                int changed7 = C0.d_2.c0(this.changedFlags | 1);
                Function0 function07 = (Function0) this.onAction;
                Function0 function08 = (Function0) this.onAction2;
                ReturnsScreensKt.ReturnSummaryRow((ReturnItem) this.item, this.flag, this.flag2, function07, function08, composer7, changed7);
                return Unit.INSTANCE;
            case 7:
                C0.p_2 composer8 = (C0.p_2) object;
                int i7 = (Integer) object2;
                int changed8 = C0.d_2.c0(this.changedFlags | 1);
                Function0 function09 = (Function0) this.onAction;
                Function0 function010 = (Function0) this.onAction2;
                GateScreens.renderPostCard((InstagramPost) this.item, this.flag, this.flag2, function09, function010, composer8, changed8);
                return Unit.INSTANCE;
            default:
                C0.p_2 composer9 = (C0.p_2) object;
                int i8 = (Integer) object2;
                int changed9 = C0.d_2.c0(this.changedFlags | 1);
                // The cast lets a null Integer through to ZoneTab; only the second invoke argument
                // is unboxed.
                Integer num = (Integer) this.onAction2;
                Function0 function011 = (Function0) this.onAction;
                WavePickScreenKt.ZoneTab((String) this.item, this.flag, this.flag2, num, function011, composer9, changed9);
                return Unit.INSTANCE;
        }
    }
}
