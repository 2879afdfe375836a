// Stand-in for androidx.collection.MutableIntObjectMap: holds the real map; e is get(key), h is
// set(key, value).
package X

import androidx.collection.MutableIntObjectMap

class u_2 {
    @JvmField val real: MutableIntObjectMap<Any?> = MutableIntObjectMap()

    fun e(key: Int): Any? = real[key]

    fun h(key: Int, value: Any?) {
        real[key] = value
    }
}
