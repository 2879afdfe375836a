/*
 * A single Function1 applies one boolean to one of many settings or UI state types, and selector
 * chooses the branch. The caller must pass a receiver of the exact type that branch casts to; any
 * other type throws ClassCastException. Most branches return a copy of a data object with one flag
 * replaced. Branches 16 and 17 instead set a property on a Compose receiver and return Unit.
 */
package app.albetro.ui2

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.albetro.callbacks.PegarMaterialUiState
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

/**
 * value is the flag to apply in every branch. Any selector outside 0..28, negative numbers
 * included, falls to the else branch, which sets aiAgentEnabled on a ServerConversation.
 */
class SettingsCopyFunction(private val value: Boolean, private val selector: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> (p1 as AttrMetaCfg).copy(includeInDefaultContext = value)
        1 -> (p1 as AttrMetaCfg).copy(sendCapi = value)
        2 -> (p1 as AttrMetaCfg).copy(enabled = value)
        3 -> (p1 as AttrMetaCfg).copy(capiEnabled = value)
        4 -> (p1 as AttrGoogleCfg).copy(enabled = value)
        5 -> (p1 as AttrGoogleCfg).copy(includeInDefaultContext = value)
        6 -> (p1 as AttrTikTokCfg).copy(includeInDefaultContext = value)
        7 -> (p1 as AttrTikTokCfg).copy(enabled = value)
        8 -> (p1 as AttributionSettings).copy(cookieOnly = value)
        9 -> (p1 as AutopilotPolicy).copy(enabled = value)
        10 -> (p1 as PoliticaDoPool).copy(usarNosDiretos = value)
        11 -> (p1 as PoliticaDoPool).copy(ativo = value)
        12 -> (p1 as FadigaDoPool).copy(ativo = value)
        13 -> (p1 as PaymentsSettings).copy(enabled = value)
        14 -> (p1 as PaymentsSettings).copy(pixEnabled = value)
        15 -> (p1 as PaymentsSettings).copy(boletoEnabled = value)
        // When value is true, alpha becomes 0.25f; when false, the layer is fully opaque at 1f.
        16 -> (p1 as GraphicsLayerScope).run { alpha = if (value) 0.25f else 1f }
        17 -> (p1 as SemanticsPropertyReceiver).run {
            // The description states the current state and the action a tap will take, so true
            // reads as sound on.
            contentDescription = if (value) "Som ligado. Toque para desligar." else "Som desligado. Toque para ligar."
        }
        18 -> (p1 as BookingDayHours).copy(open = value)
        // Opening or closing the picker also clears illustrationError to an empty string and
        // illustrationResult to null.
        19 -> (p1 as PegarMaterialUiState).copy(illustrationPickerVisible = value, illustrationError = "", illustrationResult = null)
        // Opening or closing the previews also clears previewsError to an empty string and
        // previewsResult to null.
        20 -> (p1 as PegarMaterialUiState).copy(previewsOpen = value, previewsError = "", previewsResult = null)
        // For example, turning the lock on while rebrandNome is blank or only spaces fills in
        // "Posto". Turning it off keeps whatever name is there. rebrandError is cleared in both
        // cases.
        21 -> (p1 as PegarMaterialUiState).let { state ->
            state.copy(
                rebrandLock = value,
                rebrandNome = if (value && state.rebrandNome.isBlank()) "Posto" else state.rebrandNome,
                rebrandError = null,
            )
        }
        // Toggling gallery in either direction empties maquinasDaGaleria and drops galleryCursor
        // and galleryResult. It also sets galleryLoading to false and galleryError to an empty
        // string.
        22 -> (p1 as PegarMaterialUiState).copy(
            gallery = value,
            galleryError = "",
            maquinasDaGaleria = emptyList(),
            galleryLoading = false,
            galleryCursor = null,
            galleryResult = null,
        )
        23 -> (p1 as AiSettingsPayload).copy(enabled = value)
        24 -> (p1 as DealAutoCreationSettings).copy(automaticWithoutConfirmation = value)
        25 -> (p1 as NotificationPreferences).copy(marketingEnabled = value)
        26 -> (p1 as NotificationPreferences).copy(dailyEmailEnabled = value)
        27 -> (p1 as NotificationPreferences).copy(pushEnabled = value)
        28 -> (p1 as ServerConversation).copy(pendingTransfer = value)
        else -> (p1 as ServerConversation).copy(aiAgentEnabled = value)
    }
}
