/*
 * Holds one setter callback per attribution setting, each built once around the given
 * AttributionViewModel. Every callback hands the store the touched key and value, plus a copy
 * lambda that patches the same field in local state. The account-level toggle goes through
 * updateSettings as a one-entry map. Meta, Google and pixel fields go through updateMeta,
 * updateGoogle or updatePixel with the key name and value.
 */
package app.albetro.ui2

/**
 * Cada campo de conta envia só a chave tocada para a API, junto com o patch local
 * do estado.
 */
internal class SettingsFieldUpdater(store: AttributionViewModel) {
    /**
     * updateSettings receives a one-entry map, so only captureClickIds is included in the changes
     * passed along.
     */
    val captureClickIds: (Boolean) -> Unit = { v ->
        store.updateSettings(mapOf("captureClickIds" to v)) { it.copy(captureClickIds = v) }
    }

    /**
     * The string key and the copied field carry the same name. Renaming one without the other
     * would make the sent key and the local patch disagree.
     */
    val metaEnabled: (Boolean) -> Unit = { v ->
        store.updateMeta("enabled", v) { it.copy(enabled = v) }
    }

    val metaPixelId: (String) -> Unit = { v ->
        store.updateMeta("pixelId", v) { it.copy(pixelId = v) }
    }

    val metaConversionApiToken: (String) -> Unit = { v ->
        store.updateMeta("conversionApiToken", v) { it.copy(conversionApiToken = v) }
    }

    val metaTestEventCode: (String) -> Unit = { v ->
        store.updateMeta("testEventCode", v) { it.copy(testEventCode = v) }
    }

    val metaConversionApiEnabled: (Boolean) -> Unit = { v ->
        store.updateMeta("conversionApiEnabled", v) { it.copy(conversionApiEnabled = v) }
    }

    val metaSendPurchase: (Boolean) -> Unit = { v ->
        store.updateMeta("sendPurchase", v) { it.copy(sendPurchase = v) }
    }

    val metaSendLead: (Boolean) -> Unit = { v ->
        store.updateMeta("sendLead", v) { it.copy(sendLead = v) }
    }

    val googleEnabled: (Boolean) -> Unit = { v ->
        store.updateGoogle("enabled", v) { it.copy(enabled = v) }
    }

    val googleCustomerId: (String) -> Unit = { v ->
        store.updateGoogle("customerId", v) { it.copy(customerId = v) }
    }

    val googleConversionLabel: (String) -> Unit = { v ->
        store.updateGoogle("conversionLabel", v) { it.copy(conversionLabel = v) }
    }

    val googleGa4MeasurementId: (String) -> Unit = { v ->
        store.updateGoogle("ga4MeasurementId", v) { it.copy(ga4MeasurementId = v) }
    }

    val googleGa4ApiSecret: (String) -> Unit = { v ->
        store.updateGoogle("ga4ApiSecret", v) { it.copy(ga4ApiSecret = v) }
    }

    val googleSendPurchase: (Boolean) -> Unit = { v ->
        store.updateGoogle("sendPurchase", v) { it.copy(sendPurchase = v) }
    }

    /**
     * These keys repeat ones used by Meta (enabled, pixelId, sendPurchase). Only the update method
     * called tells the groups apart.
     */
    val pixelEnabled: (Boolean) -> Unit = { v ->
        store.updatePixel("enabled", v) { it.copy(enabled = v) }
    }

    val pixelId: (String) -> Unit = { v ->
        store.updatePixel("pixelId", v) { it.copy(pixelId = v) }
    }

    val pixelAccessToken: (String) -> Unit = { v ->
        store.updatePixel("accessToken", v) { it.copy(accessToken = v) }
    }

    val pixelSendPurchase: (Boolean) -> Unit = { v ->
        store.updatePixel("sendPurchase", v) { it.copy(sendPurchase = v) }
    }
}
