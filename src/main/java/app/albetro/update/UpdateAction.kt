/*
 * Wraps one update-prompt action as a no-argument function, so a dialog can hold it as a plain
 * callback. The action code chooses between opening the download page through UpdateChecker and
 * opening the device's biometric or security settings.
 */
package app.albetro.update

import android.content.Context
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.os.Build
import android.provider.Settings

// Ações do aviso: abrir a página de download ou as configurações de
// biometria/segurança do aparelho.
internal class UpdateAction(private val context: Context, private val action: Int) : () -> Unit {
    override fun invoke() {
        // Any code other than the two download codes, including OPEN_SECURITY, falls to the
        // settings branch. runCatching drops a failed startActivity, such as when no matching
        // settings screen exists.
        when (action) {
            UpdateAction.OPEN_UPDATE  -> UpdateChecker.openDownloadPage(context)
            UpdateAction.OPEN_DOWNLOAD -> UpdateChecker.openDownloadPage(context)
            else -> runCatching {
                val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Intent(Settings.ACTION_BIOMETRIC_ENROLL)
                        .putExtra(
                            Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                            BiometricManager.Authenticators.BIOMETRIC_STRONG,
                        )
                } else {
                    Intent(Settings.ACTION_SECURITY_SETTINGS)
                }
                context.startActivity(intent)
            }
        }
    }
    companion object {
        const val OPEN_UPDATE    = 0
        const val OPEN_DOWNLOAD = 1
        const val OPEN_SECURITY = 2
    }
}
