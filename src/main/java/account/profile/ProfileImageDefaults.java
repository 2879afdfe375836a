/*
 * Holds one static value, created at class load by passing ModuleProvider(18) to L5.B4_2.c.
 */
package account.profile;

import app.realtime.ModuleProvider;

public abstract class ProfileImageDefaults {
    public static final f7.p_2 placeholderPainter = L5.B4_2.c(new ModuleProvider(18));
}
