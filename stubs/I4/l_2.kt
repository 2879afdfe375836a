// Stands for a no-argument callback under the minifier's name (the callers only run it): b runs it.
package I4

fun interface l_2 {
    fun b()
}
