package g2;

/**
 * Stands for androidx.customview.view.AbsSavedState's EMPTY_STATE class (an empty subclass); the
 * first commit holds AbsSavedState itself as app.state.saved.SavedState.
 */
public final class a_2 extends app.state.saved.SavedState {
}
