package app.pipeline

import androidx.compose.runtime.MutableState
import app.albetro.promo.PontoComposables
import app.albetro.promo.setExpanded
import app.albetro.promo.setFlag
import app.albetro.promo.setToggle
import app.calrero.CalreRoRules
import brivavio.CalreRoState

class FlagSetterAction(
    val state: MutableState<Boolean?>,
    val kind: Int,
) : () -> Any {
    /**
     * Kinds 28 and above return an Int count, and all other kinds return Unit after writing the
     * state.
     */
    override fun invoke(): Any {
        // For kinds 28 and up, state must hold a CalreRoState or the cast fails. A receiving
        // with a null status is never counted.
        when (kind) {
            0 -> state.value = true
            1 -> state.value = null
            2 -> state.value = false
            3 -> state.value = false
            4 -> state.value = false
            5 -> state.value = false
            6 -> state.value = false
            7 -> state.value = true
            8 -> state.value = false
            9 -> state.value = false
            10 -> state.value = false
            11 -> state.value = true
            12 -> state.value = true
            13 -> state.value = null
            // Kinds 14 to 19, 26 and 27 pass the state to helpers instead of assigning it
            // directly.
            14 -> setFlag(state, true)
            15 -> setFlag(state, false)
            16 -> setToggle(state, true)
            17 -> setToggle(state, false)
            18 -> setExpanded(state, true)
            19 -> setExpanded(state, false)
            20 -> state.value = true
            21 -> state.value = null
            22 -> state.value = true
            23 -> state.value = false
            24 -> state.value = false
            25 -> state.value = null
            26 -> PontoComposables.updateState(state, true)
            27 -> PontoComposables.updateState(state, false)
            // Number of inbound arrivals whose status (default "scheduled") is an active one
            28 -> return ((state as MutableState<*>).value as CalreRoState).arrivals.count { patio ->
                (patio.status ?: "scheduled") in CalreRoRules.activeStatuses && patio.appointmentType == "inbound"
            }
            // Number of receivings that are pending, partial or received
            else -> return ((state as MutableState<*>).value as CalreRoState).receivings.count { item ->
                setOf("pending", "partial", "received").contains(item.status)
            }
        }
        return Unit
    }
}
