/*
 * Holds the shared empty PersistentLocalMap that AbstractHandler.getDefault returns.
 */
package runtime;

import composition.PersistentLocalMap;

public abstract class Defaults {
    public static final PersistentLocalMap defaultValue = PersistentLocalMap.EMPTY;
}
