/*
 * Extends v_2 with access to a ContentHost that holds the menu state.
 */
package app.ui.lifecycle;

import androidx.lifecycle.v_2;

import host.ContentHost;

public interface MenuStateOwner extends v_2 {
    ContentHost getMenuState();
}
