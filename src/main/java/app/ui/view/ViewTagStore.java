/*
 * A shared map whose keys are held weakly and whose single calls are synchronized.
 */
package app.ui.view;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewTagStore {
    public static final Map tagMap = Collections.synchronizedMap(new WeakHashMap());
}
