/*
 * Implements n_2 by returning the given insets unchanged.
 */
package app.ui.view;

import app.ui.view.f_2;
import app.ui.view.n_2;

public final class PassThroughInsets implements n_2 {

    @Override
    public final f_2 a(f_2 insets) {
        return insets;
    }
}
