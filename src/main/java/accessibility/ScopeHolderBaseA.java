/*
 * An abstract ScopeHolder subclass that adds no members of its own.
 */
package accessibility;

import app.albetro.support2.ScopeHolder;

public abstract class ScopeHolderBaseA extends ScopeHolder {
}
