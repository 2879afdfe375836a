/*
 * Wraps one of five selectable-chip composables in a single Function2 of (Composer, Int), so the
 * same class can restart whichever composable it was built for. The variant picks the composable,
 * and the label, selected state and click callback are passed to it unchanged.
 */
package app.contacts.memory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.albetro.ui4.ContactsComposablesKt;
import app.albetro.ui4.DispatchPanelsKt;
import app.albetro.ui4.InventoryComponents;
import app.albetro.ui4.StorefrontComposablesKt;
import app.albetro.ui4.StorefrontScreensKt;

public final class ContactsButtonLambda implements Function2 {
  /**
   * Values 0 to 3 pick a specific composable; any other value falls through to FilterChipRow.
   */
  public final int variant;
  public final String label;
  public final boolean selected;
  public final Function0 onClick;
  /**
   * Change flags captured at construction and reused on every restart.
   */
  public final int changed;

  public ContactsButtonLambda(String label, boolean selected, Function0 onClick, int changed, int variant) {
    this.variant = variant;
    this.label = label;
    this.selected = selected;
    this.onClick = onClick;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    int i = this.variant;
    Composer composer = (Composer) composerObject;
    ((Integer) changedObject).intValue();
    switch (i) {
      case 0:
        // Setting bit 0 before updateChangedFlags marks the call as a forced recomposition, as
        // Compose restart lambdas do.
        ContactsComposablesKt.renderFilterChip(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.label, this.onClick, this.selected);
        return Unit.INSTANCE;
      case 1:
        StorefrontScreensKt.SelectableItem(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.label, this.onClick, this.selected);
        return Unit.INSTANCE;
      case 2:
        DispatchPanelsKt.SelectableOption(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.label, this.onClick, this.selected);
        return Unit.INSTANCE;
      case 3:
        StorefrontComposablesKt.FilterChip(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.label, this.onClick, this.selected);
        return Unit.INSTANCE;
      default:
        InventoryComponents.FilterChipRow(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.label, this.onClick, this.selected);
        return Unit.INSTANCE;
    }
  }
}
