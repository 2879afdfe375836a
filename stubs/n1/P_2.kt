// Stands for the ComponentCallbacks2 that ui's AndroidCompositionLocals registers for its resource id
// cache: a configuration change or low memory empties the cache.
package n1

import android.content.ComponentCallbacks2
import android.content.res.Configuration

class P_2(private val cache: MutableMap<Any?, Any?>) : ComponentCallbacks2 {
    override fun onConfigurationChanged(newConfig: Configuration) = cache.clear()
    @Deprecated("Deprecated in Java") override fun onLowMemory() = cache.clear()
    override fun onTrimMemory(level: Int) = cache.clear()
}
