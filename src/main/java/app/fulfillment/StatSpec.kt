/*
 * Holds one stat's title, whole-number value, color and icon together.
 */
package app.fulfillment

import V0.t_2
import b1.d_2

data class StatSpec(val title: String, val value: Int, val color: t_2, val icon: d_2)
