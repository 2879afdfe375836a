/*
 * Holds one app-wide value, initially null, also exposed as sharedStateFlow.
 */
package app.returns;

import G7.G_2;
import G7.L_2;
import G7.Z_2;

public abstract class ReturnsSharedState {
    public static final Z_2 sharedState = L_2.b(null);
    public static final G_2 sharedStateFlow = new G_2(sharedState);
}
