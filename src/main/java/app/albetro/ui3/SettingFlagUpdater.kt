/*
 * Sets one boolean field on the object it receives and returns the result, with the field chosen
 * by a fixed case index, so one class can serve as the update function for many toggles. Most
 * cases cast the input to a settings or state type and return a copy with the flag applied. The
 * cast throws if the input is not the type that the index expects. Two cases act on a scope
 * instead and return Unit.
 */
package app.albetro.ui3

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.albetro.feature.booking.BookingDayHours
import app.albetro.feature.inbox.ServerConversation
import app.albetro.feature.marketing.AttrGoogleCfg
import app.albetro.feature.marketing.AttrMetaCfg
import app.albetro.feature.marketing.AttrTikTokCfg
import app.albetro.feature.marketing.AttributionSettings
import app.albetro.feature.marketing.AutopilotPolicy
import app.albetro.feature.marketing.FadigaDoPool
import app.albetro.feature.marketing.PoliticaDoPool
import app.albetro.feature.payments.PaymentsSettings
import app.albetro.feature.settings.AiSettingsPayload
import app.albetro.feature.settings.DealAutoCreationSettings
import app.albetro.feature.settings.NotificationPreferences
import app.albetro.posto.MaterialUiState

/** Applies [flag] to one boolean setting of the received object; [caseIndex] selects which one. */
class SettingFlagUpdater(
    private val flag: Boolean,
    private val caseIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * The copy cases build their result with copy(), so the receiver passed in is left as it was.
     */
    override fun invoke(receiver: Any?): Any? {
        // Indexes outside 0..28, negatives included, reach the last branch and set isAiManaged on
        // a conversation.
        when (caseIndex) {
            0 -> return (receiver as AttrMetaCfg).copy(sendAsConversion = flag)
            1 -> return (receiver as AttrMetaCfg).copy(strictMode = flag)
            2 -> return (receiver as AttrMetaCfg).copy(enabled = flag)
            3 -> return (receiver as AttrMetaCfg).copy(enhancedMatching = flag)
            4 -> return (receiver as AttrGoogleCfg).copy(conversionTracking = flag)
            5 -> return (receiver as AttrGoogleCfg).copy(enhancedConversions = flag)
            6 -> return (receiver as AttrTikTokCfg).copy(advancedMatching = flag)
            7 -> return (receiver as AttrTikTokCfg).copy(enabled = flag)
            8 -> return (receiver as AttributionSettings).copy(captureTouches = flag)
            9 -> return (receiver as AutopilotPolicy).copy(active = flag)
            10 -> return (receiver as PoliticaDoPool).copy(avisarIaPosicao = flag)
            11 -> return (receiver as PoliticaDoPool).copy(dndAtivo = flag)
            12 -> return (receiver as FadigaDoPool).copy(ativo = flag)
            13 -> return (receiver as PaymentsSettings).copy(enabled = flag)
            14 -> return (receiver as PaymentsSettings).copy(onlineTotalEnabled = flag)
            15 -> return (receiver as PaymentsSettings).copy(onlineServicoEnabled = flag)
            16 -> return (receiver as PaymentsSettings).copy(onlineSinalEnabled = flag)
            // This passes 0.25 to a when the flag is set and 1 otherwise, and returns Unit rather
            // than the receiver.
            17 -> {
                (receiver as GraphicsLayerScope).a(if (flag) 0.25f else 1f)
                return Unit
            }
            18 -> return (receiver as BookingDayHours).copy(closed = flag)
            // Turning instructions on or off also empties the focus text and clears its error.
            19 -> {
                receiver as MaterialUiState
                return receiver.copy(
                    mostrarInstrucoes = flag,
                    instrucoesFoco = "",
                    erroDasInstrucoes = null,
                )
            }
            // Changing the brand flag resets the brand text and its error in both directions.
            20 -> {
                receiver as MaterialUiState
                return receiver.copy(
                    marca = flag,
                    textoDaMarca = "",
                    erroDaMarca = null,
                )
            }
            // When the logo is turned on and the station name is blank, the name becomes "Posto".
            // For example, flag true with "  " gives "Posto", while flag false keeps "  ". The
            // logo error is cleared either way.
            21 -> {
                receiver as MaterialUiState
                return receiver.copy(
                    mostrarLogo = flag,
                    stationName =
                        if (flag && receiver.stationName.isBlank())
                            "Posto"
                        else
                            receiver.stationName,
                    erroDoLogo = null,
                )
            }
            // A font change resets the language, the extraction list, the running flag, the error
            // and the result together, so no earlier extraction stays on screen.
            22 -> {
                receiver as MaterialUiState
                return receiver.copy(
                    font = flag,
                    idioma = "",
                    extrair = emptyList(),
                    extraindo = false,
                    erroDaExtracao = null,
                    resultadoDaExtracao = null,
                )
            }
            23 -> return (receiver as AiSettingsPayload).copy(approveBeforeSend = flag)
            24 -> return (receiver as DealAutoCreationSettings).copy(
                televisitaUsePadrao = flag,
            )
            25 -> return (receiver as NotificationPreferences).copy(mutedPush = flag)
            26 -> return (receiver as NotificationPreferences).copy(agendaAlerts = flag)
            27 -> return (receiver as NotificationPreferences).copy(agendaToasts = flag)
            // This hands t1.v_2.d the semantics receiver and a spoken text that states the current
            // sound state and what a tap will do. It returns Unit.
            28 -> {
                t1.v_2.d(
                    receiver as SemanticsPropertyReceiver,
                    if (flag) "Som ligado. Toque para desligar." else "Som desligado. Toque para ligar.",
                )
                return Unit
            }
            else -> return (receiver as ServerConversation).copy(isAiManaged = flag)
        }
    }
}
