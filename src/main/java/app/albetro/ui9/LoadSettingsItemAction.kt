/*
 * Suspend action that asks the settings API to restore the deal whose id is index converted to
 * Long, and returns the result of that call.
 */
package app.albetro.ui9

import app.albetro.core.net.ApiClient

class LoadSettingsItemAction(private val owner: TrashViewModel, private val index: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return ApiClient.settingsSub.restoreDeal(index.toLong())
    }
}
