/*
 * Carries the arguments of one of three composable calls and replays that call when invoked with
 * two arguments, the first cast to C0.p_2 and the second to Integer. Each constructor fixes
 * variant at 0, 1 or 2 and stores its arguments in shared fields, several typed Object or
 * Function, so invoke must cast them back to the types that constructor received. Variant 0 calls
 * PipelineBoardKt.FilterSheet, 1 calls BookingScreenKt.StaffProfileCard and any other value calls
 * TeamComposables.RoleSelector.
 */
package app.albetro.ui5;

import app.albetro.feature.booking.BookingStaffProfile;
import app.pelverix.ui.BookingScreenKt;
import app.albetro.ui4.PipelineBoardKt;
import app.albetro.ui4.TeamComposables;

import java.util.List;
import java.util.Set;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BookingFormContent implements Function2 {
    // Selects the lambda body to run.
    public final int variant;
    public final Object data;
    public final boolean enabled;
    public final Function0 onAction;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The variant is the one set by the constructor used, so each cast below matches what was
        // stored; e.g. the List-first constructor sets 2 and lands in default, where label and
        // extra are read back as String.
        switch (this.variant) {
            case 0:
                // The second argument is only unboxed, so a non-Integer value throws
                // ClassCastException and null throws NullPointerException before any call is made.
                C0.p_2 composer = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                // changed is forwarded with its lowest bit set, through C0.d_2.c0; e.g. 4 becomes
                // 5 before that call.
                PipelineBoardKt.FilterSheet(this.enabled, (List) this.data, (String) this.label, this.onAction, (Set) this.extra, this.onDismiss, (Function2) this.content, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                C0.p_2 composer2 = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                BookingScreenKt.StaffProfileCard((BookingStaffProfile) this.data, this.enabled, this.onAction, (Function2) this.content, (Function2) this.label, (Function2) this.extra, this.onDismiss, composer2, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            default:
                C0.p_2 composer3 = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                TeamComposables.RoleSelector((List) this.data, this.enabled, (String) this.label, this.onAction, (String) this.extra, (r7.c_2) this.content, this.onDismiss, composer3, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 1: content, label and extra all hold Function2 values, and invoke casts them back as
     * such.
     */
    public BookingFormContent(BookingStaffProfile bookingStaffProfile, boolean z, Function0 function0, Function2 function2, Function2 function22, Function2 function23, Function0 function02, int i) {
        this.variant = 1;
        this.data = bookingStaffProfile;
        this.enabled = z;
        this.onAction = function0;
        this.content = function2;
        this.label = function22;
        this.extra = function23;
        this.onDismiss = function02;
        this.changed = i;
    }

    /**
     * Variant 0: label holds a String and extra holds a Set.
     */
    public BookingFormContent(boolean z, List list, String str, Function0 function0, Set set, Function0 function02, Function2 function2, int i) {
        this.variant = 0;
        this.enabled = z;
        this.data = list;
        this.label = str;
        this.onAction = function0;
        this.extra = set;
        this.onDismiss = function02;
        this.content = function2;
        this.changed = i;
    }

    /**
     * Variant 2: extra holds a second String and content holds the r7.c_2 value.
     */
    public BookingFormContent(List list, boolean z, String str, Function0 function0, String str2, r7.c_2 function1, Function0 function02, int i) {
        this.variant = 2;
        this.data = list;
        this.enabled = z;
        this.label = str;
        this.onAction = function0;
        this.extra = str2;
        this.content = function1;
        this.onDismiss = function02;
        this.changed = i;
    }

    /**
     * Typed Object so each variant can store a different type here; only the casts in invoke give
     * it a meaning.
     */
    public final Object label;
    public final Object extra;
    public final Function0 onDismiss;
    public final Function content;
}
