/*
 * Keeps its FocusRequester's requesterNodes in step with attachment, adding the node on attach and
 * removing it on detach, so focusRequester must be set before the node attaches.
 */
package app.focus;

import app.functional.KeyInputView;

public final class FocusRequesterNode extends KeyInputView implements FocusTarget {
    public FocusRequester focusRequester;

    @Override
    public final void onAttachFocus() {
        this.focusRequester.requesterNodes.add(this);
    }

    @Override
    public final void onDetachFocus() {
        this.focusRequester.requesterNodes.remove(this);
    }
}
