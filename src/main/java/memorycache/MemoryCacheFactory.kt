/*
 * Builds the in-memory bitmap cache set, sizing the cache as a fraction of the app's memory class.
 * The init block picks that fraction once: 0.2 normally, or 0.15 on low-RAM devices. build then
 * chooses an entry policy and converts the fraction into a byte budget. It returns an LRU cache
 * when the budget is positive and an empty cache otherwise.
 */
package memorycache

import sizepolicy.SizeEntryPolicy
import countpolicy.CountEntryPolicy
import lrucache.LruBitmapCache
import emptycache.EmptyBitmapCache

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo

internal class MemoryCacheFactory(val context: Context) {
    val useDefaultPolicy = true
    val enabled = true
    var memoryPercent: Double

    init {
        var percent = 0.2

        // Use a smaller percent if the system is low-ram.
        try {
            // If getting the service fails, the default of 0.2 is kept.
            val manager = context.getSystemService(ActivityManager::class.java)
            if (manager.isLowRamDevice) {
                percent = 0.15
            }
        } catch (e: Exception) {

        }


        memoryPercent = percent
    }

    /** Build the [MemoryCacheSet]. */
    fun build(): MemoryCacheSet {
        val policy = when {
            useDefaultPolicy -> SizeEntryPolicy(2)
            else -> CountEntryPolicy(7)
        }
        val cache = when {
            enabled -> {
                // With 0.2 and 256 MB, the budget is 0.2 × 256 × 1024 × 1024 = 53,687,091 bytes
                // after truncation.
                val size = if (memoryPercent > 0) {
                    val context = context
                    val availableMemory = try {
                        val manager = context.getSystemService(ActivityManager::class.java)
                        val largeHeap = context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP != 0
                        // The memory class is in megabytes, and apps that declare a large heap use
                        // the larger class.
                        if (largeHeap) manager.largeMemoryClass else manager.memoryClass
                    } catch (e : Exception){
                        // If the lookup fails, 256 MB is assumed.
                        256
                    }
                    (memoryPercent * availableMemory * 1024.0 * 1024.0).toInt()
                } else {
                    0
                }
                // A budget of zero, for example from memoryPercent 0, gives an empty cache instead
                // of an LRU cache.
                if (size > 0) LruBitmapCache(size, policy) else EmptyBitmapCache(14, policy)
            }
            else -> EmptyBitmapCache(14, policy)
        }
        return MemoryCacheSet(cache, policy )
    }
}
