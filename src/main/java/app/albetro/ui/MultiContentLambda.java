/*
 * Stores three object arguments and two ints. On invoke it casts them to the types one of twelve
 * composables expects and calls that composable with the composer. Four constructors fill the same
 * fields in different argument orders, and invoke reads the fields by variant, so the constructor
 * call and the variant must agree. The two ints swap roles across variants. Six cases treat flags
 * as the changed flags and pass index as a plain argument. The other six treat index as the
 * changed flags and pass flags unchanged as a trailing defaults argument.
 */
package app.albetro.ui;

import androidx.compose.runtime.Composer;

import app.albetro.feature.contacts.ContactListItem;
import app.albetro.feature.internalcalls.IncomingCallActivity;
import app.albetro.feature.phone.CallRecord;

import app.dispatch.DispatchViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.pelverix.ui.AutomationScreens;
import app.pelverix.ui.CadenceScreens;

import app.albetro.posto.PostoDaTela;
import app.albetro.posto.RetiradaComposables;

import pix.PixViewModel;

import app.returns.ui.ReturnsScreensKt;

import app.albetro.ui4.ContactDetailKt;
import app.albetro.ui4.CalreRoScreensKt;
import app.albetro.ui4.DispatchPanelsKt;
import app.albetro.ui4.ErrorMessage;
import app.albetro.ui4.PagamentoTelasKt;
import app.albetro.ui4.PhoneScreens;
import app.albetro.ui4.PixScreensKt;

import app.haptics.LoadState;

/**
 * Restart lambda for composables with three object arguments. Depending on the variant, {@code index}
 * and {@code flags} are either composable arguments or the changed/default flags.
 */
public final class MultiContentLambda implements Function2 {
  /**
   * Values 0 to 10 select a case. Any other value runs the default branch, which expects an
   * IncomingCallActivity in first.
   */
  public final int variant;
  public final int index;
  public final Object first;
  public final Object second;
  public final Object third;
  public final int flags;

  /**
   * Argument order is (index, first, second, third, flags, variant).
   */
  public MultiContentLambda(int i, Object obj, Object obj2, Object obj3, int i2, int i3) {
    this.variant = i3;
    this.index = i;
    this.first = obj;
    this.second = obj2;
    this.third = obj3;
    this.flags = i2;
  }

  /**
   * Always variant 2: the call record goes to first, the two callbacks to second and third, and i2
   * becomes the changed flags. For example, (record, 3, a, b, 0x10) later calls
   * CallLogEntry(record, 3, a, b, composer, C0.d_2.c0(0x11)).
   */
  public MultiContentLambda(CallRecord callRecord, int i, Function0 function0, Function0 function02, int i2) {
    this.variant = 2;
    this.first = callRecord;
    this.index = i;
    this.second = function0;
    this.third = function02;
    this.flags = i2;
  }

  /**
   * Places index between second and third. Here third is typed Function1, which suits cases 0 and
   * 3, where third is cast back to Function1.
   */
  public MultiContentLambda(Object obj, Object obj2, int i, Function1 function1, int i2, int i3) {
    this.variant = i3;
    this.first = obj;
    this.second = obj2;
    this.index = i;
    this.third = function1;
    this.flags = i2;
  }

  /**
   * Same as the first constructor, except that index follows the three objects instead of leading
   * them.
   */
  public MultiContentLambda(Object obj, Object obj2, Object obj3, int i, int i2, int i3) {
    this.variant = i3;
    this.first = obj;
    this.second = obj2;
    this.third = obj3;
    this.index = i;
    this.flags = i2;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    int flags = this.flags;
    int index = this.index;
    Unit unit = Unit.INSTANCE;
    Object first = this.first;
    Object third = this.third;
    Object second = this.second;
    // Types are checked only here, not at construction. A field whose runtime type does not match
    // the chosen case fails with ClassCastException when the composable is re-run.
    switch (this.variant) {
      case 0:
        {
          Composer composer = (Composer) obj;
          ((Integer) obj2).intValue();
          // Case 0 uses flags as the changed flags and index as an ordinary argument. For flags
          // 0x20, warehouseFilter receives C0.d_2.c0(0x21). A null in second passes the Integer
          // cast.
          int updateChangedFlags = C0.d_2.c0(flags | 1);
          CalreRoScreensKt.warehouseFilter((List) first, (Integer) second, this.index, (Function1) third, composer, updateChangedFlags);
          return unit;
        }
      case 1:
        {
          Composer composer = (Composer) obj;
          ((Integer) obj2).intValue();
          // Here the roles swap: index holds the changed flags, and flags is passed as stored as
          // the last argument. Cases 4, 7, 9, 10 and the default follow this same split.
          int updateChangedFlags = C0.d_2.c0(index | 1);
          LoadState loadState = (LoadState) first;
          K0.e_2 content = (K0.e_2) third;
          int defaults = this.flags;
          ErrorMessage.showError(loadState, (O0.q_2) second, content, composer, updateChangedFlags, defaults);
          return unit;
        }
      case 2:
        {
          Composer composer = (Composer) obj;
          ((Integer) obj2).intValue();
          int updateChangedFlags = C0.d_2.c0(flags | 1);
          PhoneScreens.CallLogEntry((CallRecord) first, this.index, (Function0) second, (Function0) third, composer, updateChangedFlags);
          return unit;
        }
      case 3:
        {
          Composer composer = (Composer) obj;
          ((Integer) obj2).intValue();
          int updateChangedFlags = C0.d_2.c0(flags | 1);
          String label = (String) first;
          int value = this.index;
          Function1 onChange = (Function1) third;
          AutomationScreens.LabeledTextField(label, (String) second, value, onChange, composer, updateChangedFlags);
          return unit;
        }
      case 4:
        {
          Composer composer = (Composer) obj;
          ((Integer) obj2).intValue();
          int updateChangedFlags = C0.d_2.c0(index | 1);
          String label = (String) first;
          O0.q_2 modifier = (O0.q_2) third;
          int defaults = this.flags;
          CadenceScreens.showLabeledField(label, (String) second, modifier, composer, updateChangedFlags, defaults);
          return unit;
        }
      case 5:
        {
          Composer composer = (Composer) obj;
          ((Integer) obj2).intValue();
          int updateChangedFlags = C0.d_2.c0(flags | 1);
          String text = (String) second;
          Function0 function0 = (Function0) third;
          // Here index leads the argument list, ahead of the PostoDaTela in first.
          RetiradaComposables.showRetiradaScreen(this.index, (PostoDaTela) first, text, function0, composer, updateChangedFlags);
          return unit;
        }
      case 6:
        {
          Composer composer = (Composer) obj;
          ((Integer) obj2).intValue();
          int updateChangedFlags = C0.d_2.c0(flags | 1);
          Function0 function0 = (Function0) second;
          O0.q_2 modifier = (O0.q_2) third;
          // Cases 6 and 8 also pass index first, followed by a Function0 taken from first and
          // another from second.
          ReturnsScreensKt.SelectionBar(this.index, (Function0) first, function0, modifier, composer, updateChangedFlags);
          return unit;
        }
      case 7:
        {
          Composer composer = (Composer) obj;
          ((Integer) obj2).intValue();
          int updateChangedFlags = C0.d_2.c0(index | 1);
          ContactListItem contactListItem = (ContactListItem) first;
          Function1 function1 = (Function1) third;
          int defaults = this.flags;
          ContactDetailKt.showContactDetail(contactListItem, (Function0) second, function1, composer, updateChangedFlags, defaults);
          return unit;
        }
      case 8:
        {
          Composer composer = (Composer) obj;
          ((Integer) obj2).intValue();
          int updateChangedFlags = C0.d_2.c0(flags | 1);
          Function0 function0 = (Function0) second;
          DispatchViewModel viewModel = (DispatchViewModel) third;
          DispatchPanelsKt.ManifestDetailScreen(this.index, (Function0) first, function0, viewModel, composer, updateChangedFlags);
          return unit;
        }
      case 9:
        {
          Composer composer = (Composer) obj;
          ((Integer) obj2).intValue();
          int updateChangedFlags = C0.d_2.c0(index | 1);
          PixViewModel viewModel = (PixViewModel) third;
          int defaults = this.flags;
          // The second field must be a Long or null. An Integer stored there fails the cast.
          PixScreensKt.renderPixSheet((Function0) first, (Long) second, viewModel, composer, updateChangedFlags, defaults);
          return unit;
        }
      case 10:
        {
          Composer composer = (Composer) obj;
          ((Integer) obj2).intValue();
          int updateChangedFlags = C0.d_2.c0(index | 1);
          String label = (String) first;
          Function2 content = (Function2) third;
          int defaults = this.flags;
          PagamentoTelasKt.mostrarCampoRotulo(label, (String) second, content, composer, updateChangedFlags, defaults);
          return unit;
        }
      default:
        {
          Composer composer = (Composer) obj;
          ((Integer) obj2).intValue();
          int marker = IncomingCallActivity.marker;
          int updateChangedFlags = C0.d_2.c0(index | 1);
          String text = (String) second;
          String text2 = (String) third;
          // CallStatusScreen is an instance method on first. A null first therefore throws
          // NullPointerException instead of a cast error.
          int defaults = this.flags;
          ((IncomingCallActivity) first).CallStatusScreen(text, text2, composer, updateChangedFlags, defaults);
          return unit;
        }
    }
  }
}
