/*
 * Mutable FocusProperties that stores canFocus and the last enter and exit handlers it is given;
 * each new handler replaces the old one.
 */
package app.focus;

import app.coroutines.FocusDirectionHandler;

public final class FocusPropertiesImpl implements FocusProperties {
    /**
     * Stays false until setCanFocus is called.
     */
    public boolean canFocusValue;
    /**
     * Typed Object, so the handler passed to onEnter is kept as is.
     */
    public Object enterHandler;
    public Object exitHandler;
    public FocusRequester nextFocus;
    public FocusRequester previousFocus;
    public FocusRequester upFocus;
    public FocusRequester downFocus;
    public FocusRequester leftFocus;
    public FocusRequester rightFocus;
    public FocusRequester startFocus;
    public FocusRequester endFocus;

    @Override
    public final boolean canFocus() {
        return this.canFocusValue;
    }

    @Override
    public final void onExit(FocusDirectionHandler block) {
        this.exitHandler = block;
    }

    @Override
    public final void onEnter(FocusDirectionHandler block) {
        this.enterHandler = block;
    }

    @Override
    public final void setCanFocus(boolean canFocus) {
        this.canFocusValue = canFocus;
    }
}
