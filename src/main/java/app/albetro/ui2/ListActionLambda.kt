/*
 * Serves as a list callback whose behavior depends on kind. Index kinds look up the item at a
 * numeric argument and return null. Scope kinds cast the argument to S_2, pass every element to
 * S_2.g, S_2.e or S_2.h and return Unit. Kind 15 appends a String to the same list the other kinds
 * read.
 */
package app.albetro.ui2

import k1.S_2
import k1.T_2

class ListActionLambda(
    val kind: Int,
    val list: ArrayList<Any?>,
) : (Any?) -> Any? {

    // Os casos por índice leem o item e não definem tipo de conteúdo (null).
    override fun invoke(arg: Any?): Any? = when (kind) {
        // The lookup result is discarded, but an index outside 0 until size still throws, as does
        // a non-Number argument.
        0 -> { list[(arg as Number).toInt()]; null }
        1 -> { list[(arg as Number).toInt()]; null }
        2 -> {
            val scope = arg as S_2
            for (i in 0 until list.size) {
                // Every element is cast to T_2, so one element of another type stops the loop with
                // an exception.
                S_2.g(scope, list[i] as T_2, 0, 0)
            }
            Unit
        }
        3 -> {
            val scope = arg as S_2
            // This covers the same indices as 0 until size; for an empty list lastIndex is -1, so
            // the body never runs.
            for (i in 0..list.lastIndex) {
                S_2.g(scope, list[i] as T_2, 0, 0)
            }
            Unit
        }
        4 -> { list[(arg as Number).toInt()]; null }
        5 -> { list[(arg as Number).toInt()]; null }
        6 -> {
            val scope = arg as S_2
            for (i in 0 until list.size) {
                S_2.e(scope, list[i] as T_2, 0, 0)
            }
            Unit
        }
        7 -> { list[(arg as Number).toInt()]; null }
        8 -> { list[(arg as Number).toInt()]; null }
        9 -> { list[(arg as Number).toInt()]; null }
        10 -> { list[(arg as Number).toInt()]; null }
        11 -> { list[(arg as Number).toInt()]; null }
        12 -> { list[(arg as Number).toInt()]; null }
        13 -> {
            val scope = arg as S_2
            for (i in 0 until list.size) {
                S_2.h(scope, list[i] as T_2, 0, 0)
            }
            Unit
        }
        14 -> {
            val scope = arg as S_2
            for (i in 0 until list.size) {
                S_2.g(scope, list[i] as T_2, 0, 0)
            }
            Unit
        }
        15 -> {
            // Strings added here become visible to later index and scope calls on this instance,
            // since they all share one list.
            list.add(arg as String)
            Unit
        }
        else -> {
            // Any kind above 15, or a negative kind, behaves like kind 6.
            val scope = arg as S_2
            for (i in 0 until list.size) {
                S_2.e(scope, list[i] as T_2, 0, 0)
            }
            Unit
        }
    }
}
