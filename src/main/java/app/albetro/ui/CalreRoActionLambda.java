/*
 * Picks one of seven calls by the kind value fixed at construction, each passing the same six
 * captured values plus the incoming composer. invoke treats its first argument as a Composer and
 * its second as a Number, sets the low bit of the stored changed flags and feeds the result
 * through d_2.c0. It then calls the chosen function with (id, selected, color, modifier, composer,
 * flags). Every branch returns Unit.INSTANCE, and no field is written after the constructor.
 */
package app.albetro.ui;

import app.albetro.ui4.ActivitiesScreenKt;
import app.albetro.ui4.CalreRoScreensKt;
import app.albetro.ui4.GateScreens;

import app.albetro.ui6.ProductImportScreenKt;

import app.pelverix.ui.CadenceScreens;
import app.pelverix.ui.QuestionScreensKt;

import C0.Composer;
import C0.d_2;

import O0.q_2;

import d7.Unit;

import r7.Function2;

/**
 * Instances hold no mutable state, so invoking one again repeats the same call with the same
 * captured arguments.
 */
public final class CalreRoActionLambda implements Function2 {
    public final String $id;
    public final int $selected;
    public final long color;
    public final q_2 $modifier;
    /**
     * Base flag word; invoke ORs in 1 before use, so with changed = 4 the value given to d_2.c0 is
     * 5, and with changed = 5 it stays 5.
     */
    public final int changed;
    /**
     * Read only in invoke: 0 to 5 pick a specific target and every other value, negatives
     * included, reaches the default StatRow call.
     */
    public final int kind;

    public CalreRoActionLambda(String str, int i, long j, q_2 modifier, int i2, int i3) {
        this.kind = i3;
        this.$id = str;
        this.$selected = i;
        this.color = j;
        this.$modifier = modifier;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The cast runs first, so an argument that is not a Composer fails before the
                // Number check; the getClass call below throws NullPointerException on a null
                // second argument, and its result is discarded.
                Composer c = (Composer) obj;
                ((Number) obj2).getClass();
                int changedFlags = d_2.c0(this.changed | 1);
                CalreRoScreensKt.labelWithCount(this.$id, this.$selected, this.color, this.$modifier, c, changedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer c2 = (Composer) obj;
                ((Number) obj2).getClass();
                int changedFlags2 = d_2.c0(this.changed | 1);
                // Copying fields into locals first does not change the call; the arguments match
                // those of the other branches.
                String id = this.$id;
                long j = this.color;
                q_2 modifier2 = this.$modifier;
                ActivitiesScreenKt.ActivitiesScreen(id, this.$selected, j, modifier2, c2, changedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer c3 = (Composer) obj;
                ((Number) obj2).getClass();
                int changedFlags3 = d_2.c0(this.changed | 1);
                String id2 = this.$id;
                long j2 = this.color;
                q_2 modifier22 = this.$modifier;
                ProductImportScreenKt.showStepNumber(id2, this.$selected, j2, modifier22, c3, changedFlags3);
                return Unit.INSTANCE;
            case 3:
                Composer c4 = (Composer) obj;
                ((Number) obj2).getClass();
                int changedFlags4 = d_2.c0(this.changed | 1);
                String id3 = this.$id;
                long j3 = this.color;
                q_2 modifier23 = this.$modifier;
                QuestionScreensKt.StatItem(id3, this.$selected, j3, modifier23, c4, changedFlags4);
                return Unit.INSTANCE;
            // Only this branch unboxes with intValue instead of calling getClass; both throw on a
            // null second argument and neither result is used.
            case 4:
                Composer c5 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags5 = d_2.c0(this.changed | 1);
                CadenceScreens.showStatCard(this.$id, this.$selected, this.color, this.$modifier, c5, changedFlags5);
                return Unit.INSTANCE;
            case 5:
                Composer c6 = (Composer) obj;
                ((Number) obj2).getClass();
                int changedFlags6 = d_2.c0(this.changed | 1);
                String id4 = this.$id;
                long j4 = this.color;
                q_2 modifier24 = this.$modifier;
                GateScreens.renderMetricItem(id4, this.$selected, j4, modifier24, c6, changedFlags6);
                return Unit.INSTANCE;
            // Reached for kind 6 and for any out-of-range value, so an instance built with an
            // unexpected kind still calls StatRow rather than failing.
            default:
                Composer c7 = (Composer) obj;
                ((Number) obj2).getClass();
                int changedFlags7 = d_2.c0(this.changed | 1);
                long j5 = this.color;
                q_2 modifier25 = this.$modifier;
                GateScreens.StatRow(this.$id, this.$selected, j5, modifier25, c7, changedFlags7);
                return Unit.INSTANCE;
        }
    }
}
