/*
 * One Function3 class serves as every pickup-dialog button slot, told apart by the index each
 * instance carries. The shared instances PART_0 to PART_17 are built once, in static fields.
 * Invoking one casts its first two arguments to RowScope and Composer, then calls
 * PickupButtonComposableKt.PickupButtonComposable with that index. So eighteen slot lambdas share
 * one class, and the content for a given index is chosen inside the Kotlin function rather than
 * here.
 */
package app.dispatch;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The RowScope slot contents of the pickup dialog buttons as one Function3 class: PART_n draws
 * PickupButtonComposable(n) (see PickupButtonComposable.kt for the labels).
 */
public final class PickupButtonComposable implements Function3<Object, Object, Object, Object> {
    public static final PickupButtonComposable PART_0 = new PickupButtonComposable(0);
    public static final PickupButtonComposable PART_1 = new PickupButtonComposable(1);
    public static final PickupButtonComposable PART_2 = new PickupButtonComposable(2);
    public static final PickupButtonComposable PART_3 = new PickupButtonComposable(3);
    public static final PickupButtonComposable PART_4 = new PickupButtonComposable(4);
    public static final PickupButtonComposable PART_5 = new PickupButtonComposable(5);
    public static final PickupButtonComposable PART_6 = new PickupButtonComposable(6);
    public static final PickupButtonComposable PART_7 = new PickupButtonComposable(7);
    public static final PickupButtonComposable PART_8 = new PickupButtonComposable(8);
    public static final PickupButtonComposable PART_9 = new PickupButtonComposable(9);
    public static final PickupButtonComposable PART_10 = new PickupButtonComposable(10);
    public static final PickupButtonComposable PART_11 = new PickupButtonComposable(11);
    public static final PickupButtonComposable PART_12 = new PickupButtonComposable(12);
    public static final PickupButtonComposable PART_13 = new PickupButtonComposable(13);
    public static final PickupButtonComposable PART_14 = new PickupButtonComposable(14);
    public static final PickupButtonComposable PART_15 = new PickupButtonComposable(15);
    public static final PickupButtonComposable PART_16 = new PickupButtonComposable(16);
    public static final PickupButtonComposable PART_17 = new PickupButtonComposable(17);

    public final int index;

    /**
     * The constructor is private, so the eighteen constants are the only instances, and PART_n
     * always carries index n.
     */
    private PickupButtonComposable(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        PickupButtonComposableKt.PickupButtonComposable((RowScope) scope, index, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
