/*
 * Turns one attribution-settings edit into a view model call chosen by a fixed field index. Each
 * index casts the incoming value to Boolean or String, then passes AttributionViewModel a setting
 * key, the value, and a lambda that copies the value into the matching field. Index 0 goes through
 * postPlatformEvents with a one-entry map, and the rest go through per-platform send methods.
 */
package app.albetro.ui3

/**
 * Because it is an (Any?) -> Unit, one instance per field can serve directly as a value-change
 * callback.
 */
class PixelSettingWriter(private val target: AttributionViewModel, private val fieldIndex: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Indices 1–7 target Meta, 8–13 Google and 14–16 TikTok. For example, index 9 with "123"
        // calls sendGoogleEvent("customerId", "123") with a copy that sets customerId to "123".
        when (fieldIndex) {
            0 -> {
                // A value of the wrong type throws ClassCastException here and in every other
                // branch.
                val checked = value as Boolean
                target.postPlatformEvents(mapOf("captureClickIds" to checked)) { it.copy(captureClickIds = checked) }
            }
            1 -> {
                val checked = value as Boolean
                target.sendMetaEvent("enabled", checked) { it.copy(enabled = checked) }
            }
            2 -> {
                val text = value as String
                target.sendMetaEvent("pixelId", text) { it.copy(pixelId = text) }
            }
            3 -> {
                val text = value as String
                target.sendMetaEvent("conversionApiToken", text) { it.copy(conversionApiToken = text) }
            }
            4 -> {
                val text = value as String
                target.sendMetaEvent("testEventCode", text) { it.copy(testEventCode = text) }
            }
            5 -> {
                val checked = value as Boolean
                target.sendMetaEvent("conversionApiEnabled", checked) { it.copy(conversionApiEnabled = checked) }
            }
            6 -> {
                val checked = value as Boolean
                target.sendMetaEvent("sendPurchase", checked) { it.copy(sendPurchase = checked) }
            }
            7 -> {
                val checked = value as Boolean
                target.sendMetaEvent("sendLead", checked) { it.copy(sendLead = checked) }
            }
            8 -> {
                val checked = value as Boolean
                target.sendGoogleEvent("enabled", checked) { it.copy(enabled = checked) }
            }
            9 -> {
                val text = value as String
                target.sendGoogleEvent("customerId", text) { it.copy(customerId = text) }
            }
            10 -> {
                val text = value as String
                target.sendGoogleEvent("conversionLabel", text) { it.copy(conversionLabel = text) }
            }
            11 -> {
                val text = value as String
                target.sendGoogleEvent("ga4MeasurementId", text) { it.copy(ga4MeasurementId = text) }
            }
            12 -> {
                val text = value as String
                target.sendGoogleEvent("ga4ApiSecret", text) { it.copy(ga4ApiSecret = text) }
            }
            13 -> {
                val checked = value as Boolean
                target.sendGoogleEvent("sendPurchase", checked) { it.copy(sendPurchase = checked) }
            }
            14 -> {
                val checked = value as Boolean
                target.sendTikTokEvent("enabled", checked) { it.copy(enabled = checked) }
            }
            15 -> {
                val text = value as String
                target.sendTikTokEvent("pixelId", text) { it.copy(pixelId = text) }
            }
            16 -> {
                val text = value as String
                target.sendTikTokEvent("accessToken", text) { it.copy(accessToken = text) }
            }
            else -> {
                // Every index outside 0–16, negatives included, lands here and writes TikTok
                // sendPurchase, so it too needs a Boolean.
                val checked = value as Boolean
                target.sendTikTokEvent("sendPurchase", checked) { it.copy(sendPurchase = checked) }
            }
        }
    }
}
