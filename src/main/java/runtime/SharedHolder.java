/*
 * Offers a single shared instance plus the same empty PersistentLocalMap that Defaults holds.
 */
package runtime;

import composition.PersistentLocalMap;

public final class SharedHolder {
    public static final SharedHolder instance = new SharedHolder();
    public static final PersistentLocalMap defaultValue = PersistentLocalMap.EMPTY;
}
