// Stand-in for the foundation collector state that shifts press positions by an offset: a the packed
// offset, b each original press mapped to its shifted copy (so its release or cancel can be remapped).
package app.ui.popup

class O_2(@JvmField val a: Long) {
    @JvmField val b: MutableMap<Any?, Any?> = HashMap()
}
