// Stand-in for androidx.compose.ui.focus.FocusState: the real interface under this name; a() is
// isFocused; of() gives a real state under this name.
package T0;

import androidx.compose.ui.focus.FocusState;

public interface s_2 extends FocusState {
    default boolean a() {
        return isFocused();
    }

    static s_2 of(FocusState real) {
        if (real instanceof s_2) {
            return (s_2) real;
        }
        return new s_2() {
            @Override
            public boolean isFocused() {
                return real.isFocused();
            }

            @Override
            public boolean getHasFocus() {
                return real.getHasFocus();
            }

            @Override
            public boolean isCaptured() {
                return real.isCaptured();
            }
        };
    }
}
