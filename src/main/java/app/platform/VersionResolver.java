/*
 * Two int lookups keyed by context and action; the second also takes a boolean.
 */
package app.platform;

import android.content.Context;

public interface VersionResolver {
    int queryVersion(Context context, String action);
    int compareVersion(Context context, String action, boolean inclusive);
}
