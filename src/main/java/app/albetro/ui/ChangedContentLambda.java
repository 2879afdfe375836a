/*
 * Keeps one Function0, one Function1 and the changed flags. On invoke it hands them, with the
 * composer, to one of four composables picked by variant. Every target takes the adjusted flags
 * first, then the composer, then the Function0, then the Function1, whichever screen it is.
 */
package app.albetro.ui;

import androidx.compose.runtime.Composer;

import app.albetro.feature.newentity.NewEntityScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.albetro.ui4.CalreRoScreensKt;
import app.albetro.ui4.DispatchPanelsKt;
import app.albetro.ui4.WhatsAppTemplatesScreensKt;

/** Restart lambda for composables taking a clear callback and a query callback. */
public final class ChangedContentLambda implements Function2 {
  public final int variant;
  public final Function0 onClearSearch;
  public final Function1 onQueryChange;
  public final int changed;

  /**
   * Takes the variant last. The other constructor takes the two callbacks in reverse order and
   * always selects variant 0, the searchBar branch.
   */
  public ChangedContentLambda(Function0 function0, Function1 function1, int i, int i2) {
    this.variant = i2;
    this.onClearSearch = function0;
    this.onQueryChange = function1;
    this.changed = i;
  }

  public ChangedContentLambda(Function1 function1, Function0 function0, int i) {
    this.variant = 0;
    this.onQueryChange = function1;
    this.onClearSearch = function0;
    this.changed = i;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    int i = this.variant;
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    // Variant 3, and any value outside 0 to 2 including negatives, falls to the default branch and
    // opens TemplateFormDialog.
    switch (i) {
      case 0:
        // Bit 0 is ORed into the stored flags, so changed 4 becomes 5 before C0.d_2.c0.
        int updateChangedFlags = C0.d_2.c0(this.changed | 1);
        Function1 onQueryChange = this.onQueryChange;
        CalreRoScreensKt.searchBar(updateChangedFlags, composer, this.onClearSearch, onQueryChange);
        return Unit.INSTANCE;
      case 1:
        NewEntityScreen.CompanyFormScreen(C0.d_2.c0(this.changed | 1), composer, this.onClearSearch, this.onQueryChange);
        return Unit.INSTANCE;
      case 2:
        DispatchPanelsKt.DispatchTabs(C0.d_2.c0(this.changed | 1), composer, this.onClearSearch, this.onQueryChange);
        return Unit.INSTANCE;
      default:
        WhatsAppTemplatesScreensKt.TemplateFormDialog(C0.d_2.c0(this.changed | 1), composer, this.onClearSearch, this.onQueryChange);
        return Unit.INSTANCE;
    }
  }
}
