/*
 * Input handler that runs a scroll block through its owner's dispatch, tagged as user input. It
 * returns the suspend marker while dispatch is suspended and Unit once dispatch completes.
 */
package app.ui.popup;

import animation.InputContinuation;
import animation.InputHandler;
import animation.Pager;
import animation.ScrollScope;

import kotlin.Unit;
import gestures.InputBlock;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import scroll.InteractionSource;

public final class UserInputHandler implements InputHandler {
    public final HtmlStripper owner;
    public final Pager pager;

    public UserInputHandler(HtmlStripper htmlStripper) {
        this.owner = htmlStripper;
        this.pager = new Pager(2, htmlStripper);
    }

    @Override
    public final Object handle(ScrollScope scrollScope, InputContinuation inputContinuation) {
        InteractionSource interactionSource = InteractionSource.UserInput;
        HtmlStripper htmlStripper = this.owner;
        Object dispatch = htmlStripper.dispatch(interactionSource, new InputBlock(this, scrollScope, null), inputContinuation);
        // Passing COROUTINE_SUSPENDED back up lets the caller suspend too. Any other result means
        // dispatch has finished, and that value is replaced by Unit.
        if (dispatch == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return dispatch;
        }
        return Unit.INSTANCE;
    }
}
