/*
 * Caches the server menu response in a private preferences file together with an owner key, so a
 * cached menu is returned only while the same user and organization are in session.
 */
package app.dashboard.ui

import android.content.Context
import app.albetro.BoomApp
import app.albetro.auth.SessionManager
import app.albetro.feature.menu.MenuResponse
import com.squareup.moshi.JsonAdapter

/**
 * Cache do payload de menu do servidor e resolução da chave de dono da sessão.
 */
internal object MenuCacheStorage {
    private const val CACHE_PREFS = "boom_menu_cache"
    const val KEY_MENU_PAYLOAD = "menu_payload_v1"
    const val KEY_MENU_PAYLOAD_OWNER = "menu_payload_owner_v1"

    /**
     * The key has the form "id:organizationId". With no user in the session it is null, and
     * loadCachedMenu then returns null without reading the preferences.
     */
    fun currentOwnerKey(): String? {
        val user = SessionManager.sessionStateFlow.value.user
        return if (user == null) null else "${user.id}:${user.organizationId}"
    }

    val menuPayloadAdapter: JsonAdapter<MenuResponse> by lazy {
        BoomApp.instance.moshi.adapter(MenuResponse::class.java)
    }
    val cachePrefs get() = BoomApp.instance
        .getSharedPreferences(CACHE_PREFS, Context.MODE_PRIVATE)

    fun loadCachedMenu(): MenuResponse? {
        val ownerKey = currentOwnerKey() ?: return null
        return runCatching {
            // This return is non-local, so it exits loadCachedMenu. A payload saved for another
            // owner, or one with no owner, is ignored.
            if (cachePrefs.getString(KEY_MENU_PAYLOAD_OWNER, null) != ownerKey) return null
            // If parsing fails, runCatching turns the error into null rather than a crash.
            cachePrefs.getString(KEY_MENU_PAYLOAD, null)?.let { menuPayloadAdapter.fromJson(it) }
        }.getOrNull()
    }
}
