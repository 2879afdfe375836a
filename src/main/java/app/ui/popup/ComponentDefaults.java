/*
 * Holds one shared default ComponentStyle, built once when the class loads.
 */
package app.ui.popup;

import components.ComponentStyle;

public abstract class ComponentDefaults {
    public static final ComponentStyle defaultStyle = new ComponentStyle(7, null);
}
