/*
 * Dispatches one of many small actions on caseIndex over a single MutableState. Most cases write
 * true, false or null, and some pass the value on to setPanelFlag, setFlagState or
 * setBooleanState. Cases 16 and 28 flip a Boolean. Cases 10 to 12 only read a BrivavioUiState and
 * return a count. Every writing case returns Unit, and any index outside 0 to 28 stores 0.
 */
package app.albetro.ui5

import ai.chat.setBooleanState
import androidx.compose.runtime.MutableState
import app.albetro.scheduling.DispatchUtils
import app.albetro.scheduling.BrivavioUiState
import app.albetro.ui4.setFlagState
import app.albetro.ui4.setPanelFlag

/** Callback that changes or reads [state]; [caseIndex] picks the action. */
class StateUpdateAction(
    private val state: MutableState<Any?>,
    private val caseIndex: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> setPanelFlag(state, true)

            1 -> setPanelFlag(state, false)

            2 -> state.value = true

            3 -> state.value = null

            4 -> state.value = true

            5 -> state.value = false

            6 -> state.value = false

            7 -> state.value = null

            8 -> setFlagState(state, true)

            9 -> setFlagState(state, false)

            // Inbound arrivals whose status (default "scheduled") is still active
            10 -> {
                // Cases 10–12 throw ClassCastException unless state holds a BrivavioUiState.
                val chegadas = (state.value as BrivavioUiState).arrivals
                val arrivedScheduled = run {
                    // A null or empty arrivals list counts as 0. An arrival counts only if its
                    // status, or "scheduled" when the status is null, is in activeStatuses and its
                    // appointmentType is "inbound".
                    if (chegadas != null && chegadas.isNotEmpty()) {
                        chegadas.filter { arrival -> DispatchUtils.activeStatuses.contains(arrival.status ?: "scheduled") }
                            .filter { arrival -> arrival.appointmentType == "inbound" }
                            .count()
                    } else {
                        0
                    }
                }

                return arrivedScheduled
            }

            // Receipts that are pending, partial or received
            11 -> {
                val mercadoria = (state.value as BrivavioUiState).receipts
                val receiptsPending = run {
                    if (mercadoria != null && mercadoria.isNotEmpty()) {
                        // The status must exactly match one of the three strings, so a receipt
                        // with a null status is not counted.
                        mercadoria.filter { receipt ->
                            setOf("pending", "partial", "received").contains(receipt.status)
                        }.count()
                    } else {
                        0
                    }
                }
                return receiptsPending
            }

            12 -> {
                val patioVirada = (state.value as BrivavioUiState).eligible
                // Returns the size of eligible as it is, without filtering.
                return patioVirada.size
            }

            13 -> state.value = true

            14 -> state.value = false

            15 -> state.value = null

            // Fails if the state holds null or anything that is not a Boolean; the same applies to
            // case 28.
            16 -> state.value = !(state.value as Boolean)

            17 -> state.value = null

            18 -> state.value = null

            19 -> state.value = true

            20 -> state.value = false

            21 -> state.value = false

            22 -> setBooleanState(state, true)

            23 -> state.value = true

            24 -> setBooleanState(state, false)

            25 -> state.value = false

            26 -> state.value = false

            27 -> state.value = false

            28 -> state.value = !(state.value as Boolean)

            else -> state.value = 0
        }
        // Every case that writes, including else, reaches this line and returns Unit; only cases
        // 10 to 12 return a count.
        return Unit
    }
}
