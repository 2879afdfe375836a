/*
 * Pairs a phone number with an organization channel; toString prints it as ChipComCanal.
 */
package app.albetro.telefonia

import app.albetro.feature.centraldesms.telefonia.CanalDaOrg

data class ChipChannel(
    val numero: String,
    val canal: CanalDaOrg
) {
    override fun toString(): String =
        "ChipComCanal(numero=$numero, canal=$canal)"
}
