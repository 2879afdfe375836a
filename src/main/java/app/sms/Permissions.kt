/*
 * Collects the permissions that the SMS features use and reports each one's state. For every
 * permission it checks whether it applies on this Android level and whether checkSelfPermission
 * grants it. It also reads this app's notification AppOps mode and turns that mode into a readable
 * label. It looks up the device's default SMS app as well.
 */
package app.sms

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.provider.Telephony
import androidx.core.content.ContextCompat

object Permissions {

    /**
     * Adds POST_NOTIFICATIONS only from Android 13 (TIRAMISU) on, so on older levels the set has
     * seven entries instead of eight.
     */
    val requiredPermissions: Set<String> = buildSet {
        add(Manifest.permission.READ_PHONE_STATE)
        add(Manifest.permission.SEND_SMS)
        add(Manifest.permission.RECEIVE_SMS)
        add(Manifest.permission.READ_SMS)
        add(Manifest.permission.READ_CALL_LOG)
        add(Manifest.permission.CALL_PHONE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            add(Manifest.permission.POST_NOTIFICATIONS)
        }
        add(Manifest.permission.READ_PHONE_NUMBERS)
    }

    /** Permissões de SMS e do registro de chamadas. */
    val smsPermissions: Set<String> = setOf(
        Manifest.permission.SEND_SMS,
        Manifest.permission.RECEIVE_SMS,
        Manifest.permission.READ_SMS,
        Manifest.permission.READ_CALL_LOG,
    )

    /** O app de SMS padrão do aparelho (null se não houver). */
    fun defaultSmsPackage(context: Context): String? = Telephony.Sms.getDefaultSmsPackage(context)

    fun isGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Always returns eight rows in a fixed order, and POST_NOTIFICATIONS is always included,
     * unlike in requiredPermissions. Below Android 13 that row has aplica set to false.
     */
    fun permissionStates(context: Context): List<Estado> = listOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.SEND_SMS,
        Manifest.permission.RECEIVE_SMS,
        Manifest.permission.READ_SMS,
        Manifest.permission.READ_CALL_LOG,
        Manifest.permission.CALL_PHONE,
        Manifest.permission.POST_NOTIFICATIONS,
        Manifest.permission.READ_PHONE_NUMBERS,
    ).map { permission ->
        val notifications = permission == Manifest.permission.POST_NOTIFICATIONS
        // A permission that does not apply counts as granted. Below Android 13 the notifications
        // row therefore reports concedida as true without calling isGranted.
        val applies = !notifications || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        Estado(
            nome = permission,
            // Nome sem o prefixo "android.permission."
            curto = permission.substringAfterLast('.'),
            aplica = applies,
            concedida = !applies || isGranted(context, permission),
        )
    }

    /**
     * Lê o modo da operação de AppOps deste app; se o aparelho não conhece
     * a operação, informa o tipo do erro.
     */
    fun postNotificationsMode(context: Context): String {
        // Below Android 13 the method answers without touching AppOps at all.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return "não se aplica (Android < 13)"
        }
        val appOps = context.getSystemService(AppOpsManager::class.java)
            ?: return "AppOpsManager ausente"
        // Any exception thrown by the check is caught and reported with its class name instead of
        // being propagated to the caller.
        val mode = runCatching {
            appOps.unsafeCheckOpNoThrow(
                "android:post_notification",
                Process.myUid(),
                context.packageName,
            )
        }.getOrElse { return "op desconhecida neste aparelho (${it.javaClass.simpleName})" }
        // IGNORED and ERRORED are both labelled as an active block. Any value not listed falls
        // through to "modo N".
        return when (mode) {
            AppOpsManager.MODE_ALLOWED -> "permitido"
            AppOpsManager.MODE_IGNORED -> "ignorado (trava ativa)"
            AppOpsManager.MODE_ERRORED -> "errado (trava ativa)"
            AppOpsManager.MODE_DEFAULT -> "padrão"
            else -> "modo $mode"
        }
    }
}
