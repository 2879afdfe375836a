/*
 * Builds a Counters from a context, an action string and a VersionResolver.
 */
package app.platform;

import android.content.Context;

public interface ResolverFactory {
    Counters createResolver(Context context, String action, VersionResolver queryResolver);
}
