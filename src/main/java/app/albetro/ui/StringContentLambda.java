/*
 * Keeps a label, two booleans, a second object and two int flag words. On invoke it re-runs either
 * CalreRoScreensKt.infoRow or PaymentsComposablesKt.CheckboxRow with them, and the constructor
 * used decides which.
 */
package app.albetro.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.albetro.ui4.CalreRoScreensKt;
import app.albetro.ui4.PaymentsComposablesKt;

/** Restart lambda for a labelled row: an info row (variant 0) or a checkbox row (variant 1). */
public final class StringContentLambda implements Function2 {
  public final int variant;
  public final String text;
  /**
   * Despite its name, this holds a String in variant 0 and a Function1 in variant 1. Invoke casts
   * it back according to variant.
   */
  public final Object onCheckedChange;
  public final boolean enabled;
  public final boolean checked;
  public final int changed;
  public final int defaults;

  /**
   * Selects variant 0. The second string is stored in onCheckedChange and later handed to infoRow
   * as its second argument.
   */
  public StringContentLambda(String str, String str2, boolean z, boolean z2, int i, int i2) {
    this.variant = 0;
    this.text = str;
    this.onCheckedChange = str2;
    this.enabled = z;
    this.checked = z2;
    this.changed = i;
    this.defaults = i2;
  }

  /**
   * Selects variant 1. Here the booleans come before the callback, matching CheckboxRow's
   * parameter order.
   */
  public StringContentLambda(String str, boolean z, boolean z2, Function1 function1, int i, int i2) {
    this.variant = 1;
    this.text = str;
    this.enabled = z;
    this.checked = z2;
    this.onCheckedChange = function1;
    this.changed = i;
    this.defaults = i2;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    switch (this.variant) {
      case 0:
        {
          Composer composer = (Composer) obj;
          ((Integer) obj2).intValue();
          // Only changed gets bit 0 set; defaults is passed on as stored. For changed 2 and
          // defaults 8, infoRow receives C0.d_2.c0(3) and 8.
          int updateChangedFlags = C0.d_2.c0(this.changed | 1);
          String text = this.text;
          boolean checked = this.checked;
          int defaults = this.defaults;
          CalreRoScreensKt.infoRow(text, (String) this.onCheckedChange, this.enabled, checked, composer, updateChangedFlags, defaults);
          return Unit.INSTANCE;
        }
      // Reached only by variant 1. The field is final, and the two constructors set only 0 or 1.
      default:
        {
          Composer composer2 = (Composer) obj;
          ((Integer) obj2).intValue();
          int updateChangedFlags2 = C0.d_2.c0(this.changed | 1);
          String text = this.text;
          Function1 onCheckedChange = (Function1) this.onCheckedChange;
          int defaults = this.defaults;
          PaymentsComposablesKt.CheckboxRow(text, this.enabled, this.checked, onCheckedChange, composer2, updateChangedFlags2, defaults);
          return Unit.INSTANCE;
        }
    }
  }
}
