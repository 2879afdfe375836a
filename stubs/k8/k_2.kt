// Stands for okio.BufferedSource (a sealed interface in okio 3): it holds the real source; k is
// readUtf8Line.
package k8

import okio.BufferedSource

class k_2(@JvmField val real: BufferedSource) {
    fun k(): String? = real.readUtf8Line()
}
