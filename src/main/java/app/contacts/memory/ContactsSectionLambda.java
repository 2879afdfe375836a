/*
 * Captures a list of options, a selected value, a title and two callbacks, and on each (Composer,
 * Int) call passes them to one of two composables. Variant 0 draws renderFilterRow; any other
 * variant draws InboxScaffold with the same arguments in the same order.
 */
package app.contacts.memory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.albetro.ui4.ContactsComposablesKt;
import app.albetro.ui4.InboxUiKt;

import java.util.List;

public final class ContactsSectionLambda implements Function2 {
  public final int variant;
  public final List options;
  public final String selectedValue;
  public final String title;
  public final Function0 onClick;
  /**
   * Takes one argument, unlike onClick; both callbacks are handed on unchanged.
   */
  public final Function1 onSelect;
  public final int changed;

  public ContactsSectionLambda(List options, String selectedValue, String title, Function0 onClick, Function1 onSelect, int changed, int variant) {
    this.variant = variant;
    this.options = options;
    this.selectedValue = selectedValue;
    this.title = title;
    this.onClick = onClick;
    this.onSelect = onSelect;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    switch (this.variant) {
      case 0: {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ContactsComposablesKt.renderFilterRow(this.options, this.selectedValue, this.title, this.onClick, this.onSelect, composer, flags);
        return Unit.INSTANCE;
      }
      default: {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Every variant other than 0 lands here, not just 1.
        InboxUiKt.InboxScaffold(this.options, this.selectedValue, this.title, this.onClick, this.onSelect, composer, flags);
        return Unit.INSTANCE;
      }
    }
  }
}
