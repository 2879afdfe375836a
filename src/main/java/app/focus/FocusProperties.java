/*
 * Contract for a canFocus flag plus enter and exit handlers; the default handler setters ignore
 * their argument.
 */
package app.focus;

import app.coroutines.FocusDirectionHandler;

public interface FocusProperties {
    boolean canFocus();

    default void onEnter(FocusDirectionHandler block) {
    }

    default void onExit(FocusDirectionHandler block) {
    }

    void setCanFocus(boolean z);
}
