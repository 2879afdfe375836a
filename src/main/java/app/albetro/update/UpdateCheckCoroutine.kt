/*
 * Runs an over-the-air update check asynchronously in the caller's scope and returns a Deferred
 * holding a Result. It fetches the latest release and stops unless its versionCode is above 294.
 * It then checks, in order, the install permission, an APK already saved as pending, the URL's
 * host, the download and the SHA-256. It ends by either saving the APK to install when the user
 * leaves or installing it at once. Each exit records a state string through UpdateStore.saveState
 * under the target versionCode. UpdateManager.installing is raised before a download and lowered
 * on every failure exit. Exceptions are caught, turned into a failed Result and reported, so they
 * do not escape the coroutine.
 */
package app.albetro.update

import android.content.Context
import android.os.Build
import app.albetro.BoomApp
import app.albetro.crash.CrashReporter
import app.albetro.ui4.UpdateStore
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal fun CoroutineScope.launchOtaCheck(context: Context): Deferred<Result<Unit>> {
    // Declared outside runCatching so onFailure knows which version failed; it stays 0 until a
    // release above 294 is found.
    var target = 0
    return async {
        runCatching {
            val update = UpdateManager.fetchLatestRelease()
            // Só segue para versionCode acima de 294.
            if (update == null || update.versionCode <= 294) return@runCatching
            target = update.versionCode

            if (!context.packageManager.canRequestPackageInstalls()) {
                UpdateStore.saveState(target, "sem_permissao", null)
                // True only when the stored value equals this target; a failed read counts as 0,
                // meaning not asked yet.
                val jaPedido = runCatching {
                    UpdateStore.getPrefs().getInt("permissao.pedida", 0)
                }.getOrDefault(0) == target
                if (!jaPedido) {
                    // Pede a permissão uma vez por versão.
                    runCatching {
                        // Stores the target so the toast and settings screen appear once per
                        // version; a write failure is swallowed so the prompt still shows.
                        BoomApp.instance.getSharedPreferences("boom.atualizador", 0).edit()
                            .putInt("permissao.pedida", target).apply()
                    }
                    UpdateManager.showToast(
                        context,
                        "Atualização ${update.versionName} disponível — ative " +
                            "\"Instalar apps desconhecidos\" pro Boom pra " +
                            "atualizar automaticamente.",
                    )
                    UpdateManager.openUnknownSourcesSettings(context)
                }
                // Leaves without downloading; the state stays "sem_permissao" until a later check
                // finds the permission granted.
                return@runCatching
            }

            // APK desta versão já baixado numa verificação anterior: não baixa de novo.
            val pendente = UpdateStore.loadPendingUpdate()
            // Reuses the earlier download only for the same target whose file still exists.
            // Otherwise it falls through to a fresh download, and the hash is not checked again
            // here.
            if (pendente != null && pendente.alvo == target && File(pendente.caminho).exists()) {
                UpdateManager.installing = true
                return@runCatching
            }

            // Origem fora da allowlist: não baixa.
            if (!UpdateSources.isAllowedHost(update.url)) {
                // The rejected URL is saved as the state detail.
                UpdateStore.saveState(target, "origem_recusada", update.url)
                CrashReporter.report(
                    "updater:origem-recusada",
                    IllegalStateException("APK ${update.versionName} com origem fora da allowlist (url=${update.url})"),
                )
                return@runCatching
            }

            // Raised before downloading; the null-download and hash-mismatch exits and onFailure
            // lower it again.
            UpdateManager.installing = true
            UpdateStore.saveState(target, "baixando", null)
            UpdateManager.showToast(context, "Baixando atualização ${update.versionName}…")

            // A null result means the download failed, and it is handled as a failure exit.
            val file = UpdateManager.downloadUpdate(context, update.url, update.filename)
            if (file == null) {
                UpdateManager.installing = false
                UpdateStore.saveState(target, "download_falhou", null)
                CrashReporter.report(
                    "updater:download",
                    IllegalStateException(
                        "APK ${update.versionName} não baixou (url=${update.url})",
                    ),
                )
                return@runCatching
            }

            // Integridade: o sha256 do APK baixado tem que bater com o do
            // manifesto. Divergência: descarta o APK e NÃO instala.
            // Manifesto sem sha256 instala com aviso.
            val hashDecision = UpdateSources.verifyHash(update.sha256, UpdateManager.sha256Hex(file))
            when (hashDecision) {
                ResultadoDoSha256.CONFERE -> Unit
                // With no hash in the manifest the mismatch is only reported, and installation
                // continues.
                ResultadoDoSha256.SEM_PROVA -> CrashReporter.report(
                    "updater:manifesto-sem-hash",
                    IllegalStateException(
                        "manifesto de ${update.versionName} sem sha256 — instalando sem prova",
                    ),
                )
                ResultadoDoSha256.DIVERGE -> {
                    // The mismatched file is removed so the pending-APK check can never reuse it;
                    // the delete result is ignored.
                    file.delete()
                    UpdateManager.installing = false
                    UpdateStore.saveState(target, "hash_divergente", null)
                    CrashReporter.report(
                        "updater:hash-divergente",
                        IllegalStateException(
                            "APK ${update.versionName} NÃO bate com o sha256 do manifesto (url=${update.url})",
                        ),
                    )
                    UpdateManager.showToast(context, "Atualização recusada: o arquivo baixado não confere. Nada foi instalado.")
                    return@runCatching
                }
            }

            // A partir da API 31, se esta versão não foi recusada antes, a
            // instalação fica para quando o usuário sair do app; senão instala agora.
            val recusouEstaVersao = runCatching {
                // Equal to the target only if the deferred install was refused for this exact
                // version; a failed read counts as not refused.
                BoomApp.instance.getSharedPreferences("boom.atualizador", 0).getInt("silencio.recusado", 0)
            }.getOrDefault(0) == target
            // Example: on SDK 33 with a stored value of 0 and a target of 300, the choice is
            // AO_SAIR. On SDK 30, or when the stored value is 300, it is AGORA.
            val momento = if (Build.VERSION.SDK_INT >= 31 && !recusouEstaVersao) {
                MomentoInstalacao.AO_SAIR
            } else {
                MomentoInstalacao.AGORA
            }
            when (momento) {
                MomentoInstalacao.AO_SAIR -> {
                    // Saving it lets the next check take the early return above without
                    // downloading again; installing stays true.
                    UpdateStore.savePendingUpdate(
                        ApkPendente(file.absolutePath, target, update.versionName, update.sha256),
                    )
                    UpdateStore.saveState(target, "pronta", null)
                    UpdateManager.showToast(
                        context,
                        "Atualização ${update.versionName} pronta — instala sozinha depois que você sair do Boom.",
                    )
                }
                MomentoInstalacao.AGORA -> {
                    UpdateStore.saveState(target, "instalando", null)
                    UpdateManager.installApk(context, file)
                }
            }
        }.onFailure { t ->
            // Qualquer falha: libera a flag, registra o estado e reporta.
            UpdateManager.installing = false
            // Failures before a qualifying release save no state; the detail is the exception's
            // simple class name.
            if (target > 0) UpdateStore.saveState(target, "erro", t.javaClass.simpleName)
            CrashReporter.report("updater:check", t)
        }
    }
}
