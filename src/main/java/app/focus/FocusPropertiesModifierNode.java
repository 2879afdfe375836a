/*
 * Applies FocusCallbacks.applyProperties to the properties it receives; modifier is only checked
 * for null, so it must be set before modifyFocusProperties runs.
 */
package app.focus;

import app.functional.KeyInputView;

public final class FocusPropertiesModifierNode extends KeyInputView implements FocusPropertiesModifier {
    public FocusOrderModifier modifier;

    @Override
    public final void modifyFocusProperties(FocusProperties focusProperties) {
        this.modifier.getClass();
        FocusCallbacks.applyProperties.invoke(focusProperties);
    }
}
