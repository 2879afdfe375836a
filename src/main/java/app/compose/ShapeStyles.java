/*
 * Holds a static composition local whose default is AutomationUiState.SHAPE_DEFAULT.
 */
package app.compose;

import C0.StaticLocal;

import C0.EmptyValue;

public abstract class ShapeStyles {
    public static final StaticLocal DEFAULT_SHAPE_STYLE = new StaticLocal(EmptyValue.DEFAULT, AutomationUiState.SHAPE_DEFAULT);
}
