// Stands for the key lambda that androidx.compose.foundation.lazy's LazyListScope.items(list, key) builds
// (the int picks the merged lambda class's variant): for an index, the caller's key of that item.
package g0

@Suppress("UNCHECKED_CAST")
class D0_2(@JvmField val key: Any, @JvmField val variant: Int, @JvmField val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = (key as (Any?) -> Any).invoke(items[index])
}
