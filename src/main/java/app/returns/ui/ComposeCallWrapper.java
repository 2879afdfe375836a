/*
 * Stores the arguments of one of three composable calls in shared fields, so a single Function2
 * type can invoke any of them again later. The constructor sets variant to 0, 1 or 2, and invoke
 * casts the fields back to the types that constructor stored. It then calls ReturnItemCard,
 * SwipeableConversation or AdjustStockDialog, passing the composer taken from the first argument
 * and C0.d_2.c0(changedBits | 1). The second argument is unboxed but not used.
 */
package app.returns.ui;

import app.albetro.feature.inbox.ServerConversation;
import app.albetro.feature.products.BoomProduct;
import app.albetro.feature.returns.ReturnItem;

import inbox.InboxViewModel;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.albetro.ui4.InboxUiKt;
import app.albetro.ui4.InventoryComponents;

public final class ComposeCallWrapper implements Function2 {
    public final int variant;
    /**
     * Holds a ReturnItem, a ServerConversation or a BoomProduct, depending on variant.
     */
    public final Object subject;
    /**
     * Holds a Function1 in variants 0 and 2, and an InboxViewModel in variant 1.
     */
    public final Object extra;
    public final boolean enabled;
    public final boolean selected;
    public final String label;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    /**
     * Holds a Function1 in variant 0, a Function0 in variant 1, and a List in variant 2.
     */
    public final Object content;
    /**
     * Holds a Function2 in variant 0, an O0.q_2 modifier in variant 1, and a String in variant 2.
     */
    public final Object trailing;
    public final int changedBits;

    /**
     * Parameter order differs from field order: z goes to enabled, str to label, z2 to selected,
     * function1 to extra and function12 to content.
     */
    public ComposeCallWrapper(ReturnItem returnItem, boolean z, String str, boolean z2, Function0 function0, Function0 function02, Function1 function1, Function1 function12, Function2 function2, int i) {
        this.variant = 0;
        this.subject = returnItem;
        this.enabled = z;
        this.label = str;
        this.selected = z2;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.extra = function1;
        this.content = function12;
        this.trailing = function2;
        this.changedBits = i;
    }

    /**
     * Here z goes to enabled and z2 to selected. The four parameters after them fill label, the
     * two Function0 callbacks and content, in that order.
     */
    public ComposeCallWrapper(ServerConversation serverConversation, InboxViewModel inboxViewModel, boolean z, boolean z2, String str, Function0 function0, Function0 function02, Function0 function03, O0.q_2 modifier, int i) {
        this.variant = 1;
        this.subject = serverConversation;
        this.extra = inboxViewModel;
        this.enabled = z;
        this.selected = z2;
        this.label = str;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.content = function03;
        this.trailing = modifier;
        this.changedBits = i;
    }

    /**
     * Here enabled comes from the fourth parameter and selected from the sixth, and str2 is stored
     * in trailing.
     */
    public ComposeCallWrapper(BoomProduct boomProduct, List list, String str, boolean z, Function0 function0, boolean z2, String str2, Function0 function02, Function1 function1, int i) {
        this.variant = 2;
        this.subject = boomProduct;
        this.content = list;
        this.label = str;
        this.enabled = z;
        this.onPrimary = function0;
        this.selected = z2;
        this.trailing = str2;
        this.onSecondary = function02;
        this.extra = function1;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The constructors only ever set 0, 1 or 2, so the default branch handles variant 2.
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                C0.p_2 composer = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                ReturnItem returnItem = (ReturnItem) this.subject;
                boolean z = this.enabled;
                String str = this.label;
                boolean z2 = this.selected;
                Function0 function0 = this.onPrimary;
                Function0 function02 = this.onSecondary;
                Function1 function1 = (Function1) this.extra;
                Function1 function12 = (Function1) this.content;
                Function2 function2 = (Function2) this.trailing;
                // OR-ing with 1 sets the lowest bit before the value goes to C0.d_2.c0. For
                // example, 6 becomes 7, and 7 stays 7.
                int iC0 = C0.d_2.c0(this.changedBits | 1);
                ReturnsScreensKt.ReturnItemCard(returnItem, z, str, z2, function0, function02, function1, function12, function2, composer, iC0);
                return unit;
            case 1:
                C0.p_2 composer2 = (C0.p_2) obj;
                ((Integer) obj2).getClass();
                int iC01 = C0.d_2.c0(this.changedBits | 1);
                InboxUiKt.SwipeableConversation((ServerConversation) this.subject, (InboxViewModel) this.extra, this.enabled, this.selected, this.label, this.onPrimary, this.onSecondary, (Function0) this.content, (O0.q_2) this.trailing, composer2, iC01);
                return unit;
            default:
                C0.p_2 composer3 = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                int iC02 = C0.d_2.c0(this.changedBits | 1);
                // These casts mirror the variant 2 constructor: content back to List, trailing to
                // String, and extra to Function1.
                InventoryComponents.AdjustStockDialog((BoomProduct) this.subject, (List) this.content, this.label, this.enabled, this.onPrimary, this.selected, (String) this.trailing, this.onSecondary, (Function1) this.extra, composer3, iC02);
                return unit;
        }
    }
}
