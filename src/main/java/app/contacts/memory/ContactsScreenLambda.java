/*
 * Function2 of (Composer, Int) that draws QuestionList with the captured items and action
 * callback, for use as a restart lambda. Both branches of the switch make the same call, so the
 * variant value does not change the output.
 */
package app.contacts.memory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.albetro.ui4.QuestionsUiKt;

import java.util.List;

public final class ContactsScreenLambda implements Function2 {
  public final int variant;
  public final Function0 onAction;
  /**
   * Captured change flags. On each call they get bit 0 set and pass through updateChangedFlags,
   * replacing the incoming argument.
   */
  public final int changed;
  public final List items;

  public ContactsScreenLambda(List items, Function0 onAction, int changed, int variant) {
    this.variant = variant;
    this.items = items;
    this.onAction = onAction;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    switch (this.variant) {
      case 0: {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        QuestionsUiKt.QuestionList(this.items, this.onAction, composer, flags);
        return Unit.INSTANCE;
      }
      default: {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        QuestionsUiKt.QuestionList(this.items, this.onAction, composer, flags);
        return Unit.INSTANCE;
      }
    }
  }
}
