/*
 * Stores update state in the private SharedPreferences file "boom.atualizador". One group of keys
 * holds the last update report and another holds the pending APK. Every read and write runs inside
 * runCatching, so errors give null or are dropped instead of being thrown. typingKey builds a
 * stable key for a typing event.
 */
package app.albetro.ui4

import android.content.Context
import android.content.SharedPreferences
import app.albetro.BoomApp
import app.albetro.core.update.RelatoDaAtualizacao
import app.realtime.NotificationSocket.TypingEvent as WsTyping
import app.albetro.update.ApkPendente as PendingApk

object UpdateStore {

    fun getPrefs(): SharedPreferences = BoomApp.instance.getSharedPreferences("boom.atualizador", Context.MODE_PRIVATE)

fun loadUpdateReport(target: Int): RelatoDaAtualizacao? = runCatching {
        val p = getPrefs()
        // The early return exits loadUpdateReport itself, because runCatching is inline. No stored
        // "estado" means there is no report.
        val estado = p.getString("estado", null) ?: return null
        val r = RelatoDaAtualizacao(
            estado = estado,
            alvo = p.getInt("alvo", 0),
            detalhe = p.getString("detalhe", null),
            em = p.getString("em", "") ?: "" )
        // Se a versao alvo ja esta instalada, o relato passa a "instalada" e perde o detalhe.
        if (target >= r.alvo && r.estado != "instalada") {
            // If "alvo" is missing it defaults to 0, so any non-negative target marks the report
            // as installed. For example, alvo 42 with target 42 gives "instalada".
            r.copy(estado = "instalada", detalhe = null)
        } else r
    }.getOrNull()

/**
 * detalhe is cut to 200 characters. "em" stores the current Instant in ISO-8601. apply writes in
 * the background.
 */
fun saveState(target: Int, estado: String, detalhe: String?) { runCatching { getPrefs().edit().putString("estado", estado).putInt("alvo", target).putString("detalhe", detalhe?.take(200)).putString("em", java.time.Instant.now().toString()).apply() } }

internal fun loadPendingUpdate(): PendingApk? = runCatching {
        val p = getPrefs()
        val c = p.getString("pendente.caminho", null)
        // The path key alone decides whether a pending APK exists. Missing alvo or versao default
        // to 0 and "".
        if (c == null) null else PendingApk(c, p.getInt("pendente.alvo", 0), p.getString("pendente.versao", "") ?: "", p.getString("pendente.sha", null))
    }.getOrNull()

internal fun savePendingUpdate(p: PendingApk?) { runCatching {
        val e = getPrefs().edit()
        // null removes all four pending keys. commit writes synchronously, unlike apply in
        // saveState.
        if (p == null) e.remove("pendente.caminho").remove("pendente.alvo").remove("pendente.versao").remove("pendente.sha")
        else e.putString("pendente.caminho", p.caminho).putInt("pendente.alvo", p.alvo).putString("pendente.versao", p.versao).putString("pendente.sha", p.sha256)
        e.commit()
    } }

    /** Chave de quem esta digitando: o id do contato, senao o nome, senao "contato". */
    fun typingKey(ev: WsTyping): String {
        ev.userId?.trim()?.takeIf { it.isNotEmpty() }?.let { return it }
        // The "nome:" prefix keeps a name-based key from ever equalling a user id.
        ev.userName?.trim()?.takeIf { it.isNotEmpty() }?.let { return "nome:$it" }
        return "contato"
    }
}
