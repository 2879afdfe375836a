/*
 * Handles update broadcasts. A custom action installs the pending update on a background thread.
 * Any other broadcast is read as a PackageInstaller status result: the outcome is recorded against
 * the report's alvo in UpdateStore. On the user-action and failure paths, UpdateManager.installing
 * is cleared. On failure the receiver also logs, reports to CrashReporter and shows a toast.
 */
package app.albetro.core.update

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Build
import android.util.Log
import android.widget.Toast
import app.albetro.crash.CrashReporter
import app.albetro.ui4.UpdateStore
import app.albetro.update.UpdateManager

class PackageInstallReceiver : BroadcastReceiver() {

  override fun onReceive(context: Context, intent: Intent) {
    if (intent.action == "app.albetro.update.INSTALAR_PENDENTE") {
      // Instala a atualização pendente em segundo plano e encerra o broadcast ao fim.
      val result = goAsync()
      Thread {
        try {
          UpdateManager.installPendingUpdate(context)
        } finally {
          result.finish()
        }
      }.start()
      return
    }

    // A missing report gives 0, which skips every UpdateStore state write below.
    val alvo = UpdateStore.loadUpdateReport(0)?.alvo ?: 0

    // An intent without EXTRA_STATUS defaults to STATUS_FAILURE and takes the failure branch.
    when (intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)) {
      PackageInstaller.STATUS_SUCCESS -> {
        Log.i("AppUpdater", "Atualização instalada com sucesso.")
        if (alvo > 0) UpdateStore.saveState(alvo, "instalada", null)
      }

      PackageInstaller.STATUS_PENDING_USER_ACTION -> {
        // O sistema pede confirmação: guarda o alvo recusado em silêncio e
        // abre a confirmação do sistema.
        if (alvo > 0) {
          runCatching {
            UpdateStore.getPrefs().edit().putInt("silencio.recusado", alvo).apply()
          }
          UpdateStore.saveState(alvo, "confirmacao_pedida", null)
        }
        UpdateManager.installing = false

        // The typed getParcelableExtra overload exists only from API 33, so older releases use the
        // deprecated untyped call.
        @Suppress("DEPRECATION")
        val confirmacao = if (Build.VERSION.SDK_INT >= 33) {
          intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
        } else {
          intent.getParcelableExtra(Intent.EXTRA_INTENT)
        }
        // A receiver context needs FLAG_ACTIVITY_NEW_TASK to start an activity, and a failed
        // launch is swallowed by runCatching.
        confirmacao?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)?.let {
          runCatching { context.startActivity(it) }
        }
      }

      else -> {
        val msg = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE)
        Log.w("AppUpdater", "Falha ao instalar atualização: $msg")
        if (alvo > 0) UpdateStore.saveState(alvo, "falhou", msg)
        UpdateManager.installing = false
        CrashReporter.reportar("updater:instalar", IllegalStateException("instalação recusada pelo sistema: $msg"))
        runCatching {
          Toast.makeText(context, "Não foi possível atualizar o Boom.", Toast.LENGTH_SHORT).show()
        }
      }
    }
  }
}
