// Stands for okhttp3.Headers, built from its names-and-values array (a final class: real holds it).
package T7

import okhttp3.Headers

class r_2(namesAndValues: Array<String>) {
    @JvmField val real: Headers = Headers.headersOf(*namesAndValues)

    override fun equals(other: Any?): Boolean = other is r_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
