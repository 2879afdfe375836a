/*
 * Runs one bench action when invoked as a no-argument function, chosen by the `action` code. Code
 * 0 starts the permission request sequence. Codes 1, 4 and 5 open system settings screens for this
 * package. Code 2 builds a plain-text diagnostic report and offers it through the share sheet.
 * Code 3 cancels the spinner and logs the interruption, and any other code deletes the log file
 * and clears the in-memory log lines.
 */
package app.sms

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import app.albetro.feature.centraldesms.CentralDeSmsActivity
import java.io.File
import app.albetro.promo.PhoneCallHelper
import app.albetro.promo.readSimCards

/**
 * Ações de bancada que abrem telas do sistema ou mexem em serviço do aparelho.
 */
class DiagnosticActions(private val activity: CentralDeSmsActivity, private val action: Int) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                // Loads every required permission into the activity's pending list before
                // `requestNextPermission` runs.
                activity.pendingPermissions = Permissions.requiredPermissions.toList()
                activity.requestNextPermission()
            }
            // `fromParts("package", name, null)` builds a `package:` URI, which scopes the
            // settings screen to this app.
            1 -> activity.startActivitySafely(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)), "Informações do app")
            2 -> {
                // The report has these sections in order: device, permissions, chips, Doze, the
                // last calls, and the Central log.
                val report = buildString {
                    appendLine("CENTRAL DE SMS — relatório do diagnóstico (telefonia e SMS pelo aparelho)")
                    appendLine("gerado: ${DiagnosticLog.timestampNow()}")
                    appendLine()
                    appendLine("== Aparelho ==")
                    appendLine("modelo: ${Build.MANUFACTURER} ${Build.MODEL} (${Build.DEVICE})")
                    appendLine("android: ${Build.VERSION.RELEASE} (SDK ${Build.VERSION.SDK_INT})")
                    appendLine("patch de segurança: ${Build.VERSION.SECURITY_PATCH}")
                    appendLine("build: ${Build.DISPLAY}")
                    // `runCatching` turns a failed package lookup into the text "null" instead of
                    // stopping the report.
                    appendLine("app: ${activity.packageName} ${runCatching { activity.packageManager.getPackageInfo(activity.packageName, 0).versionName }.getOrNull()}")
                    val instalador = runCatching {
                        // `getInstallSourceInfo` needs API 30 and `packageSource` needs API 34.
                        // Older releases fall back to the deprecated installer query. Any
                        // exception is printed as its class name.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            val info = activity.packageManager.getInstallSourceInfo(activity.packageName)
                            "instalador=${info.installingPackageName} iniciador=${info.initiatingPackageName}" + if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) " tipo=${info.packageSource}" else ""
                        } else {
                            @Suppress("DEPRECATION") "instalador=${activity.packageManager.getInstallerPackageName(activity.packageName)}"
                        }
                    }.getOrElse { "instalador ilegível (${it.javaClass.simpleName})" }
                    appendLine(instalador)
                    appendLine()
                    appendLine("== Permissões ==")
                    for (permission in Permissions.permissionStates(activity)) {
                        // `aplica` is checked first, so a permission that does not apply is never
                        // shown as granted or denied.
                        appendLine("${permission.curto}: ${if (!permission.aplica) "não se aplica" else if (permission.concedida) "CONCEDIDA" else "negada"}")
                    }
                    appendLine("op configurações restritas: ${Permissions.postNotificationsMode(activity)}")
                    appendLine()
                    appendLine("== Chips ==")
                    val simCards = readSimCards(activity)
                    // With no SIM cards, a placeholder line is written and the loop below writes
                    // nothing.
                    if (simCards.isEmpty()) appendLine("(nenhum ou sem READ_PHONE_STATE)")
                    for (simCard in simCards) {
                        // When no phone account matches the handle and subscription, the line
                        // shows "?" as the account id.
                        val account = PhoneCallHelper.findPhoneAccount(activity, simCard.handleId, simCard.subscriptionId)
                        appendLine("slot ${simCard.slotIndex} subId ${simCard.subscriptionId} ${simCard.carrier} (${simCard.barName}) número=${simCard.number ?: "não veio"} phoneAccount=${account?.id ?: "?"}")
                    }
                    appendLine()
                    appendLine("== Doze ==")
                    val power = activity.getSystemService(PowerManager::class.java)
                    // A missing `PowerManager` makes the comparison false, so the report shows
                    // "false" rather than failing.
                    appendLine("isento de otimização de bateria: ${power?.isIgnoringBatteryOptimizations(activity.packageName) == true}")
                    appendLine()
                    appendLine("== Registro de chamadas (20 últimas) ==")
                    // On success, each call is written as one line, or "(vazio)" if there are
                    // none. On failure, the exception class and message are written, and the
                    // report still goes on.
                    CallLogReader.loadRecentCalls(activity).fold(onSuccess = { registros ->
                        if (registros.isEmpty()) appendLine("(vazio)")
                        for (registro in registros) {
                            appendLine("${DiagnosticLog.formatTimestamp(registro.timestamp)} ${registro.type} ${registro.number} ${registro.durationSeconds}s conta=${registro.accountId}")
                        }
                    }, onFailure = { error ->
                        appendLine("não leu: ${error.javaClass.simpleName}: ${error.message}")
                    })
                    appendLine()
                    appendLine("== Registro da Central ==")
                    // Relê o arquivo do registro antes de copiar as linhas.
                    DiagnosticLog.loadEntries(activity)
                    // `loadEntries` sets the flow value before returning, so the loop copies the
                    // lines from the file, not only those added in this session.
                    for (line in DiagnosticLog.entriesFlow.value) appendLine(line)
                }
                val send = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, "Central de SMS — ${Build.MANUFACTURER} ${Build.MODEL} Android ${Build.VERSION.RELEASE}")
                    putExtra(Intent.EXTRA_TEXT, report)
                }
                // The chooser opens every time rather than using a default share target.
                activity.startActivitySafely(Intent.createChooser(send, "Exportar relatório"), "share sheet")
            }
            3 -> {
                // If no spinner is running, the safe call skips the cancel, but the interruption
                // is still logged.
                activity.spinner?.cancel()
                DiagnosticLog.appendEntry(activity, "RAJADA", "interrompida")
            }
            4 -> activity.startActivitySafely(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.fromParts("package", activity.packageName, null)), "alarme exato")
            5 -> activity.startActivitySafely(Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.fromParts("package", activity.packageName, null)), "isenção de bateria")
            else -> synchronized(DiagnosticLog) {
                // A failed delete is ignored, and the in-memory list is cleared anyway.
                runCatching { File(activity.applicationContext.filesDir, "bancada-registro.txt").delete() }
                DiagnosticLog.entries.value = emptyList()
            }
        }
    }
}
