// Stand-in for kotlin.enums.EnumEntries (a sealed list of an enum's constants): a list under this
// name; of() gives the real entries under it.
package n7

import kotlin.enums.EnumEntries

interface b_2 : List<Any?> {
    private class Wrapped(val real: EnumEntries<*>) : b_2, List<Any?> by real

    companion object {
        @JvmStatic
        fun of(real: EnumEntries<*>): b_2 = Wrapped(real)
    }
}
