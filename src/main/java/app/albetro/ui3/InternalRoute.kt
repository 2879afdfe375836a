/*
 * Marketing action carrying an internal route path, printed as RotaInterna.
 */
package app.albetro.ui3

data class InternalRoute(val path: String) : MarketingAction {
    override fun toString(): String = "RotaInterna(path=$path)"
}
