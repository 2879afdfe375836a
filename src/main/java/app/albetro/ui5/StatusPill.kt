/*
 * Groups the icon text, label and color shown by one pill.
 */
package app.albetro.ui5

data class StatusPill(val icon: String, val label: String, val color: V0.t_2)
