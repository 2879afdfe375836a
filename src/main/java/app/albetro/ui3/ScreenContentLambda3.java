/*
 * Stores the arguments of one of five row or card drawing functions and replays them when invoke
 * is called with a C0.p_2 and an Integer. Each constructor fixes kind from its parameter list. The
 * shared Object and Function fields hold different types per kind, which invoke casts back:
 * strings in kinds 0, 1 and 3, callbacks in kind 2, and a WavePickWave and a Set in kind 4.
 */
package app.albetro.ui3;

import app.albetro.feature.selratia.WavePickWave;
import app.albetro.ui4.CouponScreens;
import app.albetro.ui4.ContactDetailKt;
import app.albetro.ui4.WavePickScreenKt;
import app.albetro.ui6.InventoryComposables;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Set;

public final class ScreenContentLambda3 implements Function2 {
    public final int kind;
    public final Object payload;
    public final Object extra;
    /**
     * Holds a third String in kind 0, an O0.q_2 in kind 1, and a Function0 in kinds 2, 3 and 4.
     */
    public final Object callbackOrText;
    public final boolean flag;
    /**
     * Holds a Function1 in kinds 0, 1, 3 and 4, and a Function0 in kind 2.
     */
    public final Function onClick;
    /**
     * In kinds 0 and 1 this gets its low bit set and goes through C0.d_2.c0; in kinds 2, 3 and 4
     * it is passed to the target unchanged as an ordinary int argument.
     */
    public final int changedFlags;
    /**
     * The reverse of changedFlags: passed unchanged in kinds 0 and 1, and given its low bit and
     * run through C0.d_2.c0 in kinds 2, 3 and 4.
     */
    public final int changedBits;

    public ScreenContentLambda3(WavePickWave wavePickWave, int updatedChangedFlags, boolean z, Set set, Function0 function0, Function1 function1, int i) {
        this.kind = 4;
        this.payload = wavePickWave;
        this.changedFlags = updatedChangedFlags;
        this.flag = z;
        this.extra = set;
        this.callbackOrText = function0;
        this.onClick = function1;
        this.changedBits = i;
    }

    /**
     * Kind 2: the four Function0 values fill payload, extra, callbackOrText and onClick in the
     * order selectionSummary takes them.
     */
    public ScreenContentLambda3(int changedFlags, boolean z, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i) {
        this.kind = 2;
        this.changedFlags = changedFlags;
        this.flag = z;
        this.payload = function0;
        this.extra = function02;
        this.callbackOrText = function03;
        this.onClick = function04;
        this.changedBits = i;
    }

    public ScreenContentLambda3(String str, String str2, String str3, boolean z, Function1 function1, int i, int i2) {
        this.kind = 0;
        this.payload = str;
        this.extra = str2;
        this.callbackOrText = str3;
        this.flag = z;
        this.onClick = function1;
        this.changedFlags = i;
        this.changedBits = i2;
    }

    public ScreenContentLambda3(String str, String str2, boolean z, O0.q_2 modifier, Function1 function1, int i, int i2) {
        this.kind = 1;
        this.payload = str;
        this.extra = str2;
        this.flag = z;
        this.callbackOrText = modifier;
        this.onClick = function1;
        this.changedFlags = i;
        this.changedBits = i2;
    }

    /**
     * Kind 3: the int third parameter lands in changedFlags and reaches showFieldRow as its third
     * argument, not as flags.
     */
    public ScreenContentLambda3(String str, String str2, int i, boolean z, Function0 function0, Function1 function1, int i2) {
        this.kind = 3;
        this.payload = str;
        this.extra = str2;
        this.changedFlags = i;
        this.flag = z;
        this.callbackOrText = function0;
        this.onClick = function1;
        this.changedBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                C0.p_2 r = (C0.p_2) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = C0.d_2.c0(this.changedFlags | 1);
                // Each cast must match what the kind 0 constructor stored; a kind paired with the
                // wrong field types throws ClassCastException here.
                CouponScreens.LabeledTextField((String) this.payload, (String) this.extra, (String) this.callbackOrText, this.flag, (Function1) this.onClick, r, updatedFlags, this.changedBits);
                return Unit.INSTANCE;
            case 1:
                C0.p_2 r2 = (C0.p_2) obj;
                ((Integer) obj2).getClass();
                int updatedFlags2 = C0.d_2.c0(this.changedFlags | 1);
                InventoryComposables.LabeledTextField((String) this.payload, (String) this.extra, this.flag, (O0.q_2) this.callbackOrText, (Function1) this.onClick, r2, updatedFlags2, this.changedBits);
                return Unit.INSTANCE;
            case 2:
                C0.p_2 r3 = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                int updatedFlags3 = C0.d_2.c0(this.changedBits | 1);
                InventoryComposables.selectionSummary(this.changedFlags, this.flag, (Function0) this.payload, (Function0) this.extra, (Function0) this.callbackOrText, (Function0) this.onClick, r3, updatedFlags3);
                return Unit.INSTANCE;
            case 3:
                C0.p_2 r4 = (C0.p_2) obj;
                ((Integer) obj2).getClass();
                int updatedFlags4 = C0.d_2.c0(this.changedBits | 1);
                ContactDetailKt.showFieldRow((String) this.payload, (String) this.extra, this.changedFlags, this.flag, (Function0) this.callbackOrText, (Function1) this.onClick, r4, updatedFlags4);
                return Unit.INSTANCE;
            default:
                C0.p_2 r5 = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                int updatedFlags5 = C0.d_2.c0(this.changedBits | 1);
                // The default branch covers kind 4 and any other value; the wave card gets
                // changedFlags as a plain int and the Set from extra.
                WavePickScreenKt.WaveCard((WavePickWave) this.payload, this.changedFlags, this.flag, (Set) this.extra, (Function0) this.callbackOrText, (Function1) this.onClick, r5, updatedFlags5);
                return Unit.INSTANCE;
        }
    }
}
