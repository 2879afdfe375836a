/*
 * Holds every argument of CalreRoScreensKt.matchCard and, when invoked with a Composer and an
 * Integer whose value is ignored, calls matchCard again with the same stored values and that
 * composer. The stored fields are final, so each later invoke redraws the card from the values
 * captured at construction.
 */
package app.albetro.ui;

import androidx.compose.runtime.Composer;

import app.albetro.feature.wmscrossdock.WmsCalreRoMatch;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.albetro.ui4.CalreRoScreensKt;

/** Restart lambda for the cross-dock match card. */
public final class CalreRoMatchContent implements Function2 {
  public final WmsCalreRoMatch match;
  public final List manualOptions;
  public final boolean canWrite;
  public final String customPortLabel;
  public final Function0 onUnmatch;
  public final boolean manualMode;
  public final Function1 onSetManualContainer;
  public final Function0 onClearManualContainer;
  /**
   * These are the flags from the original call. The field is final, so invoke adjusts a copy each
   * time and the stored value stays as passed.
   */
  public final int changed;

  public CalreRoMatchContent(WmsCalreRoMatch wmsCalreRoMatch, List list, boolean z, String str, Function0 function0, boolean z2, Function1 function1, Function0 function02, int i) {
    this.match = wmsCalreRoMatch;
    this.manualOptions = list;
    this.canWrite = z;
    this.customPortLabel = str;
    this.onUnmatch = function0;
    this.manualMode = z2;
    this.onSetManualContainer = function1;
    this.onClearManualContainer = function02;
    this.changed = i;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object composer, Object obj) {
    Composer composer2 = (Composer) composer;
    ((Integer) obj).intValue();
    // Only bit 0 is added and the other bits are kept. For example, changed 6 (binary 110) becomes
    // 7 before going to C0.d_2.c0, and the result is matchCard's last argument.
    int updateChangedFlags = C0.d_2.c0(this.changed | 1);
    CalreRoScreensKt.matchCard(this.match, this.manualOptions, this.canWrite, this.customPortLabel, this.onUnmatch, this.manualMode, this.onSetManualContainer, this.onClearManualContainer, composer2, updateChangedFlags);
    return Unit.INSTANCE;
  }
}
