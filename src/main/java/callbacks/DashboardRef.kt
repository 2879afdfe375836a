/*
 * Stores a Function0 cast to l_2; construction throws ClassCastException otherwise.
 */
package callbacks

import kotlin.jvm.internal.l_2

class DashboardRef(function: Function0<*>) {
    val function: l_2 = function as l_2
}
