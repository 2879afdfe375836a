// Stand-in for kotlinx.collections.immutable.ImmutableList (a read-only list type taken by screens and
// held by UI state); that library is not on the class path, so it extends the real List.
package f7

interface b_2 : List<Any?>
