/*
 * Reads the value held in a MutableState, shapes it as the variant requires, and passes the result
 * to onValue. Some variants instead pass a fixed value and reset the state. All reading happens
 * inside invoke, so the value delivered is the one present when invoke runs, not when the instance
 * was built.
 */
package app.albetro.ui;

import androidx.compose.runtime.MutableState;

import app.albetro.feature.team.OrganizationRoleSummary;

import app.albetro.ui6.ProductGalleryUiState;
import app.albetro.ui6.ProductImportScreenKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.albetro.ui3.MediaActionsUiState;

import app.pelverix.ui.CadenceScreens;

import app.albetro.posto.RetiradaComposables;

import profile.ProfileComposablesKt;

import app.returns.ui.ReturnsScreensKt;

import app.albetro.ui4.PipelineBoardKt;
import app.albetro.ui4.PontoComposables;

/** Passes the current value of {@code state} (or a fixed value, depending on the variant) to {@code onValue}. */
public final class ValueCallbackInvoker implements Function0 {
  public final int variant;
  public final Function1 onValue;
  /**
   * The value type depends on the variant: Integer for 0; Boolean for 2 and 14;
   * MediaActionsUiState for 3; ProductGalleryUiState for 12 and 13; Map for 15 and 22;
   * OrganizationRoleSummary for the default; String for the remaining cases that read it. A
   * mismatch throws ClassCastException.
   */
  public final MutableState state;

  public ValueCallbackInvoker(Function1 function1, MutableState mutableState, int i) {
    this.variant = i;
    this.onValue = function1;
    this.state = mutableState;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    String str = null;
    Unit unit = Unit.INSTANCE;
    Function1 function1 = this.onValue;
    MutableState mutableState = this.state;
    switch (this.variant) {
      case 0:
        function1.invoke((Integer) mutableState.getValue());
        return unit;
      case 1:
        function1.invoke((String) mutableState.getValue());
        return unit;
      case 2:
        // The callback runs before the state is set to false, so code inside it still sees the
        // state's previous value.
        function1.invoke(null);
        mutableState.setValue(Boolean.FALSE);
        return unit;
      case 3:
        // Hands onValue whatever e7.p_2.M returns for the current source product names. The other
        // arguments to that call are fixed.
        function1.invoke(e7.p_2.M(((MediaActionsUiState) mutableState.getValue()).sourceProductNames(), " \u00b7 ", null, null, null, 62));
        return unit;
      case 4:
        function1.invoke((String) mutableState.getValue());
        return unit;
      case 5:
        // Only empty strings are skipped. A whitespace value such as two spaces has length 2 and
        // is passed unchanged. A null value throws NullPointerException here.
        if (((String) mutableState.getValue()).length() > 0) {
          function1.invoke((String) mutableState.getValue());
        }
        return unit;
      case 6:
        function1.invoke((String) mutableState.getValue());
        return unit;
      case 7:
        // Cases 7 and 8 clear the panel flag first, then send -1 or 1 respectively.
        PipelineBoardKt.setPanelFlag(mutableState, false);
        function1.invoke(-1);
        return unit;
      case 8:
        PipelineBoardKt.setPanelFlag(mutableState, false);
        function1.invoke(1);
        return unit;
      case 9:
        // Trims before passing, so "  ab " arrives as "ab", and an all-space value arrives as an
        // empty string. Cases 17, 25 and 26 do the same.
        function1.invoke(kotlin.text.StringsKt.trim((String) mutableState.getValue()).toString());
        return unit;
      case 10:
        // Sends a fixed path rather than the state's value, after the flag is cleared.
        PontoComposables.setFlagState(mutableState, false);
        function1.invoke("/rh/ponto/kiosk");
        return unit;
      case 11:
        function1.invoke((String) mutableState.getValue());
        return unit;
      case 12:
        // Passes the changed field of the current gallery state, not the state object itself.
        function1.invoke(((ProductGalleryUiState) mutableState.getValue()).changed);
        return unit;
      case 13:
        function1.invoke(((ProductGalleryUiState) mutableState.getValue()).changed);
        return unit;
      case 14:
        // Same steps as case 2: null goes to onValue, then the Boolean state is set to false.
        function1.invoke(null);
        List list = ProductImportScreenKt.separatorOptions;
        mutableState.setValue(Boolean.FALSE);
        return unit;
      case 15:
        function1.invoke((Map) mutableState.getValue());
        return unit;
      case 16:
        androidx.compose.foundation.shape.RoundedCornerShape shape = ProfileComposablesKt.roundedShape;
        // Sends the raw value, then empties the state, with no blank check, so an empty string can
        // be delivered.
        function1.invoke((String) mutableState.getValue());
        mutableState.setValue("");
        return unit;
      case 17:
        androidx.compose.foundation.shape.RoundedCornerShape shape2 = ProfileComposablesKt.roundedShape;
        function1.invoke(kotlin.text.StringsKt.trim((String) mutableState.getValue()).toString());
        return unit;
      case 18:
        // Blank values, whether empty or whitespace only, are ignored and the state is kept.
        // Otherwise the trimmed text is sent and the state cleared.
        if (!kotlin.text.StringsKt.isBlank((String) mutableState.getValue())) {
          function1.invoke(kotlin.text.StringsKt.trim((String) mutableState.getValue()).toString());
          mutableState.setValue("");
        }
        return unit;
      case 19:
        // Cases 19 to 21 clear the boolean state, then send a fixed command word.
        CadenceScreens.setBooleanState(mutableState, false);
        function1.invoke("pause");
        return unit;
      case 20:
        CadenceScreens.setBooleanState(mutableState, false);
        function1.invoke("resume");
        return unit;
      case 21:
        CadenceScreens.setBooleanState(mutableState, false);
        function1.invoke("cancel");
        return unit;
      case 22:
        // toMap gives onValue a new map, so later changes to the state's map do not show through
        // it.
        function1.invoke(kotlin.collections.MapsKt.toMap((Map) mutableState.getValue()));
        return unit;
      case 23:
        int marker = RetiradaComposables.marker;
        // Like case 18, except that the untrimmed text is sent.
        if (!kotlin.text.StringsKt.isBlank((String) mutableState.getValue())) {
          function1.invoke((String) mutableState.getValue());
          mutableState.setValue("");
        }
        return unit;
      case 24:
        List list2 = ReturnsScreensKt.statusOptions;
        String str2 = (String) mutableState.getValue();
        // Turns blank into null, while non-blank text goes untrimmed. For example, "  " gives null
        // and " a " gives " a ".
        if (!kotlin.text.StringsKt.isBlank(str2)) {
          str = str2;
        }
        function1.invoke(str);
        return unit;
      case 25:
        function1.invoke(kotlin.text.StringsKt.trim((String) mutableState.getValue()).toString());
        return unit;
      case 26:
        function1.invoke(kotlin.text.StringsKt.trim((String) mutableState.getValue()).toString());
        return unit;
      case 27:
        function1.invoke((String) mutableState.getValue());
        return unit;
      // Any variant not listed, including negatives, expects an OrganizationRoleSummary in the
      // state.
      default:
        function1.invoke((OrganizationRoleSummary) mutableState.getValue());
        return unit;
    }
  }
}
