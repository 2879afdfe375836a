/*
 * Wraps a labor entry as feed content, labelled "Labor" in toString.
 */
package ai.media.upload

import app.albetro.feature.production.apontar.model.WoLaborEntry

data class LaborItem(val entry: WoLaborEntry) : FeedContent {
    override fun toString(): String = "Labor(entry=$entry)"
}
