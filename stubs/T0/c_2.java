// Stand-in for androidx.compose.ui.focus.FocusEventModifierNode: n is onFocusEvent with the state
// under its generated name (o the form some callers use to send one).
package T0;

import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.focus.FocusState;

public interface c_2 extends FocusEventModifierNode {
    void n(s_2 focusState);

    @Override
    default void onFocusEvent(FocusState focusState) {
        n(s_2.of(focusState));
    }

    default void o(FocusState focusState) {
        onFocusEvent(focusState);
    }
}
