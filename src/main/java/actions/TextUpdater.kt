/*
 * Each instance applies one fixed edit, chosen by kind, to the object given to invoke, using text
 * as the new value. Most kinds copy text unchanged into a single string field of a lead form,
 * attribution, autopilot, pool, brand or payments object. Kind 0 appends a new LeadFormField built
 * from text, kind 25 upper-cases text, and kinds 26 to 28 filter and format it for a PedidoUi.
 * Kind 23 and the final branch instead act on a SemanticsPropertyReceiver through t1.v_2 and
 * return Unit rather than a copy. The argument must match the type its kind expects, or the cast
 * throws ClassCastException.
 */
package actions

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.albetro.feature.leadforms.LeadForm
import app.albetro.feature.leadforms.LeadFormField
import app.albetro.feature.marketing.AttrGoogleCfg
import app.albetro.feature.marketing.AttrMetaCfg
import app.albetro.feature.marketing.AttrTikTokCfg
import app.albetro.feature.marketing.AttributionSettings
import app.albetro.feature.marketing.AutopilotPolicy
import app.albetro.feature.marketing.BrandVisual
import app.albetro.feature.marketing.PoliticaDoPool
import app.albetro.feature.payments.PaymentsSettings
import app.ponto.PedidoUi

/**
 * kind selects the branch once at construction; any kind other than 0..28, negative ones included,
 * reaches the final semantics branch.
 */
class TextUpdater(
    val text: String, val kind: Int,
) : (Any) -> Any? {

    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                p1 as LeadForm
                // A null field list is treated as empty, so the first field added to a form
                // without fields yields a one-element list.
                val fields = (p1.fields ?: emptyList()).toMutableList()
                // The id is the prefix field_ followed by the current epoch milliseconds; the
                // third argument is empty and the field starts as not required.
                fields += LeadFormField("field_${System.currentTimeMillis()}", text, "", required = false)
                return p1.copy(fields = fields)
            }
            1 -> {
                p1 as AttrMetaCfg
                return p1.copy(pixelId = text)
            }
            2 -> {
                p1 as AttrMetaCfg
                return p1.copy(testEventCode = text)
            }
            3 -> {
                p1 as AttrMetaCfg
                return p1.copy(dontUploadReason = text)
            }
            4 -> {
                p1 as AttrGoogleCfg
                return p1.copy(labelGclid = text)
            }
            5 -> {
                p1 as AttrGoogleCfg
                return p1.copy(conversionId = text)
            }
            6 -> {
                p1 as AttrGoogleCfg
                return p1.copy(labelLead = text)
            }
            7 -> {
                p1 as AttrGoogleCfg
                return p1.copy(dontUploadReason = text)
            }
            8 -> {
                p1 as AttrTikTokCfg
                return p1.copy(pixelId = text)
            }
            9 -> {
                p1 as AttrTikTokCfg
                return p1.copy(accessToken = text)
            }
            10 -> {
                p1 as AttributionSettings
                return p1.copy(defaultCurrency = text)
            }
            11 -> {
                p1 as AutopilotPolicy
                return p1.copy(workingHoursStart = text)
            }
            12 -> {
                p1 as AutopilotPolicy
                return p1.copy(workingHoursEnd = text)
            }
            13 -> {
                p1 as AutopilotPolicy
                return p1.copy(timezone = text)
            }
            14 -> {
                p1 as PoliticaDoPool
                return p1.copy(withdrawalResume = text)
            }
            15 -> {
                p1 as PoliticaDoPool
                return p1.copy(hardLockReturnTime = text)
            }
            16 -> {
                p1 as BrandVisual
                return p1.copy(primaryColorHex = text)
            }
            17 -> {
                p1 as BrandVisual
                return p1.copy(primaryTextColorHex = text)
            }
            18 -> {
                p1 as BrandVisual
                return p1.copy(secondaryColorHex = text)
            }
            19 -> {
                p1 as BrandVisual
                return p1.copy(secondaryTextColorHex = text)
            }
            20 -> {
                p1 as BrandVisual
                return p1.copy(darkColorHex = text)
            }
            21 -> {
                p1 as BrandVisual
                return p1.copy(darkTextColorHex = text)
            }
            22 -> {
                p1 as BrandVisual
                return p1.copy(faviconUrl = text)
            }
            23 -> {
                p1 as SemanticsPropertyReceiver
                // This branch changes the receiver in place instead of copying it, calling d with
                // text and then f with 5 in that order.
                t1.v_2.d(p1, text)
                t1.v_2.f(p1, 5)
                return Unit
            }
            24 -> {
                p1 as PaymentsSettings
                return p1.copy(pixKey = text)
            }
            25 -> {
                p1 as PaymentsSettings
                // The type is stored upper-cased, so "email" and "EMAIL" are saved the same way.
                return p1.copy(pixKeyType = text.uppercase())
            }
            26 -> {
                p1 as PedidoUi
                // Keeps up to four digits and shows them as HH:MM.
                val mask = text.filter { it.isDigit() }.take(4)
                // Examples: "9a305" keeps the digits "9305" and becomes "93:05"; "930" becomes
                // "93:0"; "12" stays "12" with no colon; "123456" is cut to "12:34".
                val formatted = if (mask.length > 2) mask.take(2) + ":" + mask.drop(2) else mask
                return p1.copy(newPunchTime = formatted)
            }
            27 -> {
                p1 as PedidoUi
                // Longer input is truncated to its first 1000 characters, not rejected.
                return p1.copy(justification = text.take(1000))
            }
            28 -> {
                p1 as PedidoUi
                // Keeps up to eight digits and shows them as DD/MM/YYYY.
                val digits = text.filter { it.isDigit() }.take(8)
                val formatted = buildString {
                    // A slash goes before the 3rd and 5th digits only once those digits exist:
                    // "2512202" becomes "25/12/202" and "251" becomes "25/1", so a partial entry
                    // never ends with a slash.
                    digits.forEachIndexed { i, c ->
                        if (i == 2 || i == 4) append('/')
                        append(c)
                    }
                }
                return p1.copy(newValiditade = formatted)
            }
            else -> {
                p1 as SemanticsPropertyReceiver
                // Unlike kind 23, this branch makes one call, passing text inside a fixed
                // template, and returns Unit.
                t1.v_2.d(p1, "Definir PIN de $text")
                return Unit
            }
        }
    }
}
