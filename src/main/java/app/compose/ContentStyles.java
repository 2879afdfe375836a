/*
 * Holds a static composition local whose default is AutomationUiState.CONTENT_DEFAULT.
 */
package app.compose;

import C0.StaticLocal;

import C0.EmptyValue;

public abstract class ContentStyles {
    public static final StaticLocal DEFAULT_CONTENT_STYLE = new StaticLocal(EmptyValue.DEFAULT, AutomationUiState.CONTENT_DEFAULT);
}
