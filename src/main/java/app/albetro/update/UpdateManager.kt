package app.albetro.update

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import app.albetro.core.update.PackageInstallReceiver
import app.albetro.crash.CrashReporter
import app.albetro.ui4.UpdateStore
import app.albetro.update.ManifestoDoApk as ReleaseInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.security.MessageDigest

// Camada de IO da atualização: lê o manifesto dos releases, baixa e instala o
// APK, avisa via Toast e abre as configurações de "instalar apps desta origem".

object UpdateManager {

/** Tamanho do buffer de leitura usado no cálculo do hash. */
private const val BUFFER = 64 * 1024

/**
 * One shared client serves both the manifest and the APK download, so they reuse its connection
 * pool.
 */
private val httpClient = OkHttpClient()

// Momento da última tentativa de checagem.
@Volatile
internal var lastCheckAttempt = 0L

// Instalação em andamento: enquanto ligado, o aviso opcional não é mostrado.
@Volatile
internal var installing = false

// --- Releases ---------------------------------------------------------------

/**
 * Lê o manifesto dos releases. Devolve null se a resposta falhar ou não trouxer
 * `versionCode` e `url` válidos; JSON inválido propaga a exceção.
 */
fun fetchLatestRelease(): ReleaseInfo? {
    // The timestamp makes each request URL distinct, so no cache can answer with an older
    // manifest.
    val request = Request.Builder()
        .url("https://updates.example/downloads/android-latest.json?t=" + System.currentTimeMillis())
        .build()
    // Network failures from execute() are not caught here and reach the caller.
    httpClient.newCall(request).execute().use { response ->
        if (!response.isSuccessful) return null
        val body = response.body ?: return null
        val json = JSONObject(body.string())
        // A missing versionCode reads as -1 and is rejected below. A versionCode of 0 passes.
        val versionCode = json.optInt("versionCode", -1)
        val url = json.optString("url", "")
        if (versionCode < 0 || url.isBlank()) return null
        return ReleaseInfo(
            versionCode,
            json.optString("version", ""),
            url,
            json.optString("filename", "boom-update.apk"),
            json.optString("sha256", "").ifBlank { null },
        )
    }
}

// --- Download -----------------------------------------------------------------

/**
 * Baixa o APK para `cacheDir/updates`. Aceita somente respostas de host
 * autorizado; o SHA-256 do arquivo é validado antes da instalação.
 */
fun downloadUpdate(context: Context, url: String, filename: String): File? {
    val request = Request.Builder().url(url).build()
    httpClient.newCall(request).execute().use { response ->
        if (!response.isSuccessful) return null
        // Host final da resposta, após eventuais redirecionamentos.
        if (!UpdateSources.isAllowedHost(response.request.url.host)) return null
        // File(...).name keeps only the last path segment, so "a/../x.apk" is stored as "x.apk"
        // inside updates. A name with no segment, such as "/", falls back to the default.
        val safeName = filename.ifBlank { "boom-update.apk" }.let { File(it).name }.ifBlank {
            "boom-update.apk"
        }
        val updatesDir = File(context.cacheDir, "updates").apply { mkdirs() }
        val file = File(updatesDir, safeName)
        val body = response.body ?: return null
        // FileOutputStream truncates an earlier file with the same name. A failed copy throws and
        // leaves a partial file behind.
        body.source().inputStream().use { input ->
            FileOutputStream(file).use { output -> input.copyTo(output) }
        }
        return file
    }
}

// --- Instalação / agendamento ------------------------------------------------

/** Abre a tela do sistema para liberar "instalar apps desta origem" ao app. */
fun openUnknownSourcesSettings(context: Context) {
    val intent = Intent(
        Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
        Uri.parse("package:" + context.packageName),
    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // startActivity throws when no activity handles the intent, and that failure is dropped.
    runCatching { context.startActivity(intent) }
}

/** Mostra a mensagem em um Toast, na thread principal. */
suspend fun showToast(context: Context, message: String) {
    // Toast must be created on the main thread, and callers may be running on IO.
    withContext(Dispatchers.Main) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}

/** Broadcast que dispara a instalação da atualização pendente. */
fun pendingInstallIntent(context: Context): PendingIntent {
    val intent = Intent(context, PackageInstallReceiver::class.java)
        .setAction("app.albetro.update.INSTALAR_PENDENTE")
        .setPackage(context.packageName)
    // Request code 0 with FLAG_UPDATE_CURRENT returns the same PendingIntent on every call. It is
    // IMMUTABLE because nothing fills it in.
    return PendingIntent.getBroadcast(
        context,
        0,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
    )
}

/**
 * Instala a atualização pendente via PackageInstaller depois de conferir o
 * SHA-256 do arquivo; registra cada estágio em [UpdateStore].
 */
internal fun installPendingUpdate(context: Context) {
    val pending = UpdateStore.loadPendingUpdate() ?: return
    // Consome antes de instalar: um gatilho repetido não reinstala o mesmo arquivo.
    UpdateStore.savePendingUpdate(null)
    // If the file is missing or the target is not newer than the installed build, it stops here.
    // The entry is already cleared, so it is not retried.
    val file = File(pending.caminho)
    // 294: build instalado.
    if (!file.exists() || pending.alvo <= 294) return
    // Any outcome other than DIVERGE goes on to install. The file is deleted only when the hash
    // diverges.
    val outcome = UpdateSources.verifyHash(pending.sha256, sha256Hex(file))
    if (outcome == ResultadoDoSha256.DIVERGE) {
        file.delete()
        UpdateStore.saveState(pending.alvo, "hash_divergente", null)
        return
    }
    UpdateStore.saveState(pending.alvo, "instalando", null)
    // Only installApk failures are caught. They clear installing and record the exception class
    // name as the error.
    runCatching { installApk(context, file) }.onFailure {
        installing = false
        UpdateStore.saveState(pending.alvo, "erro", it.javaClass.simpleName)
        CrashReporter.report("updater:instalar-pendente", it)
    }
}

internal fun installApk(context: Context, file: File) {
    val pm = context.packageManager
    // setAppPackageName limits the session to this app's own package.
    val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
    params.setAppPackageName(context.packageName)
    // setRequireUserAction exists only from Android 12 (S) on.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) params.setRequireUserAction(
        PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED
    )
    val installer = pm.packageInstaller
    val sessionId = installer.createSession(params)
    installer.openSession(sessionId).use { session ->
        file.inputStream().use { input ->
            session.openWrite("boom-update.apk", 0, file.length()).use { output ->
                input.copyTo(output)
                // fsync pushes the written bytes to storage before commit reads them.
                session.fsync(output)
            }
        }
        val callback = Intent(context, PackageInstallReceiver::class.java).setPackage(context.packageName)
        // From S on, a PendingIntent must declare its mutability. MUTABLE lets the installer add
        // its status extras to the callback intent.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0)
        // Using the session id as the request code gives each session its own PendingIntent.
        val pi = PendingIntent.getBroadcast(context, sessionId, callback, flags)
        session.commit(pi.intentSender)
    }
}

/** SHA-256 do arquivo em hex minúscula, para casar com `pending.sha256`. */
internal fun sha256Hex(file: File): String {
    val digest = MessageDigest.getInstance("SHA-256")
    file.inputStream().use { input ->
        val buffer = ByteArray(BUFFER)
        while (true) {
            val read = input.read(buffer)
            // read returns -1 at end of file.
            if (read <= 0) break
            digest.update(buffer, 0, read)
        }
    }
    val out = StringBuilder()
    // %02x formats a negative byte as unsigned, e.g. -1 becomes "ff", so every byte yields exactly
    // two characters.
    for (b in digest.digest()) out.append(String.format("%02x", b))
    return out.toString()
}
}
