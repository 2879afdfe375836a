/*
 * Turns the minimum and latest builds published by the server into an EstadoDaAtualizacao, exposed
 * as a StateFlow for the update prompt. checkForUpdate fetches the distribution data into
 * latestInfo. publishUpdateStatus then derives the gesture and destination from that data, the
 * locally dismissed build and UpdateManager.installing. dismissOptional records a dismissal and
 * republishes. openDownloadPage reads the last published destination.
 */
package app.albetro.update

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.albetro.BoomApp
import app.origin.ApiConfig
import app.albetro.update.EstadoDaDistribuicao as DistributionState
import app.albetro.update.UpdateManager.installing
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONObject
import java.util.Locale

/**
 * Decide se o app mostra o aviso de atualização (bloqueante ou opcional) a
 * partir do build mínimo e do último build publicados pelo servidor.
 */
object UpdateChecker {

    /** Estado atual do aviso de atualização. */
    private val _statusState = MutableStateFlow(
        EstadoDaAtualizacao(
            gesto = UpdateGesture.NADA,
            instalado = 294,
            minimo = null,
            publicado = null,
            destino = "${ApiConfig.baseUrl.trimEnd('/')}/baixar",
        )
    )
    /**
     * Read-only view; only this object writes the underlying MutableStateFlow.
     */
    val status: StateFlow<EstadoDaAtualizacao> = _statusState.asStateFlow()

    /**
     * Volatile, so a check on one thread sees the timestamp and data written by another.
     */
    @Volatile private var lastCheckAt = 0L
    @Volatile private var latestInfo: DistributionState? = null

    fun openDownloadPage(context: Context) {
        val destination = _statusState.value.destino.ifBlank { "${ApiConfig.baseUrl.trimEnd('/')}/baixar" }
        runCatching {
            // FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context. runCatching
            // drops a failure, such as no app handling the URL.
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(destination)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /** Consulta o build mínimo publicado pelo servidor, no máximo uma vez por minuto. */
    suspend fun checkForUpdate() {
        val now = System.currentTimeMillis()
        if (now - lastCheckAt < 60_000L) return
        // The timestamp is stored before the request, so a failed attempt still blocks retries for
        // a minute. For example, a call at 50_000 ms after one at 0 returns at once.
        lastCheckAt = now

        val info = withContext(Dispatchers.IO) {
            // A non-2xx status, a blank body or any exception (network, malformed JSON) yields
            // null. The elvis return then leaves latestInfo and the published status untouched.
            runCatching {
                // ?platform=android + cabeçalho anti-cache.
                val request = Request.Builder()
                    .url("${ApiConfig.baseUrl.trimEnd('/')}/api/mobile/minimo?platform=android")
                    .header("Cache-Control", "no-cache")
                    .build()
                updateCheckClient.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) return@runCatching null
                    val body = response.body?.string().orEmpty()
                    if (body.isBlank()) return@runCatching null
                    val json = JSONObject(body)
                    // updateUrl vazio vira null.
                    DistributionState(
                        minBuild = json.optPositiveInteger("minBuild"),
                        latestBuild = json.optPositiveInteger("latestBuild"),
                        updateUrl = json.optString("updateUrl").ifBlank { null },
                    )
                }
            }.getOrNull()
        } ?: return

        latestInfo = info
        publishUpdateStatus()
    }

    /** "Agora não" no aviso opcional: guarda a última build como dispensada e republica o aviso. */
    fun dismissOptional() {
        // There is nothing to dismiss until a latest build has been fetched.
        val ultima = latestInfo?.latestBuild ?: return
        BoomApp.instance.getSharedPreferences("boom.atualizacao", Context.MODE_PRIVATE).edit()
            .putInt("aviso.build.dispensado", ultima).apply()
        publishUpdateStatus()
    }

    fun publishUpdateStatus() {
        val info = latestInfo
        // Mode 0 is MODE_PRIVATE. An absent key reads as 0, so no build counts as dismissed.
        val ignoredOptional = BoomApp.instance.getSharedPreferences("boom.atualizacao", 0)
            .getInt("aviso.build.dispensado", 0)
        val minBuild = info?.minBuild
        val latestBuild = info?.latestBuild
        // 294: build instalado.
        val blocked = minBuild != null && 294 < minBuild
        // Dismissing hides only the stored build. With latest 300 and 300 dismissed, 300 < 300 is
        // false, while a later 301 shows the prompt again.
        val optional = !installing && latestBuild != null &&
            latestBuild > 294 && ignoredOptional < latestBuild
        // Só aceita URL https sem trecho bloqueado; senão fica a página padrão.
        var destination = "${ApiConfig.baseUrl.trimEnd('/')}/baixar"
        val candidate = info?.updateUrl?.trim().orEmpty()
        if (candidate.startsWith("https://")) {
            // Lowercased only for the fragment check; the destination keeps the original case.
            val lowered = candidate.lowercase(Locale.ROOT)
            if (DownloadDestinations.blockedFragments.none { lowered.contains(it) }) {
                destination = candidate
            }
        }
        _statusState.value = EstadoDaAtualizacao(
            gesto = when {
                blocked -> UpdateGesture.BLOQUEAR
                optional -> UpdateGesture.AVISAR
                else -> UpdateGesture.NADA
            },
            instalado   = 294,
            minimo      = minBuild,
            publicado   = latestBuild,
            destino     = destination,
        )
    }
}
