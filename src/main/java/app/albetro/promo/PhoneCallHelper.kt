/*
 * Finds the phone account for a chosen SIM, places a call through TelecomManager and records the
 * outcome, with the screen and power state, in a diagnostic log. Separately, statusDaPorta turns a
 * permission reading and an action area into a door status, and mensagemDaPorta turns that status
 * into an explanatory Portuguese message. Both look up the action's required capabilities in
 * WmsPermissions.modules by the area's key.
 */
package app.albetro.promo

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import app.albetro.promo.readSimCards
import app.sms.DiagnosticLog
import app.inventory.PermissionArea as AdjustmentType
import app.inventory.PermissionsLoaded
import app.inventory.PermissionsReading as LeituraState
import app.inventory.PermissionsUnavailable
import app.inventory.WmsPermissions
import reader.ReaderState as DoorStatus

/** Resolve a conta de telefonia (SIM) para discar pela SIM certa */
internal object PhoneCallHelper {
    /**
     * On Android R and later, the first match comes from asking TelephonyManager for each handle's
     * subscription id, and a handle whose lookup throws counts as no match. Otherwise, or when
     * that finds nothing, the handle's id string is compared with the subscription id or with
     * chipKey. The result is null when TelecomManager is missing or nothing matches.
     */
    @SuppressLint("MissingPermission")
    fun findPhoneAccount(context: Context, chipKey: String?, subscriptionId: Int): PhoneAccountHandle? {
        val telecom = context.getSystemService(TelecomManager::class.java) ?: return null
        // Listing accounts can throw, for example a SecurityException without the phone
        // permission, and that case is treated as an empty list.
        val accounts = runCatching { telecom.callCapablePhoneAccounts }.getOrNull() ?: emptyList()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val tm = context.getSystemService(TelephonyManager::class.java)
            accounts.firstOrNull { handle ->
                tm?.let { runCatching { it.getSubscriptionId(handle) }.getOrNull() } == subscriptionId
            }?.let { return it }
        }
        // For example, subscriptionId 3 matches a handle whose id is "3".
        return accounts.firstOrNull { it.id == subscriptionId.toString() || (chipKey != null && it.id == chipKey) }
    }

    /** Disca pela SIM escolhida e registra no diagnóstico o estado do aparelho no momento da chamada */
    @SuppressLint("MissingPermission")
    fun placeCall(context: Context, numero: String, subscriptionId: Int, origem: String?) {
        // If no SIM has this subscriptionId, or no account is found for it, the extras stay empty
        // and the system picks the account.
        val chip = readSimCards(context).firstOrNull { it.subscriptionId == subscriptionId }
        val handle = chip?.let { findPhoneAccount(context, it.handleId, it.subscriptionId) }
        val extras = Bundle()
        if (handle != null) {
            // This key is the value of TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, which asks
            // Telecom to route the call through that account.
            extras.putParcelable("android.telecom.extra.PHONE_ACCOUNT_HANDLE", handle)
        }
        val keyguard = context.getSystemService(KeyguardManager::class.java)
        val power = context.getSystemService(PowerManager::class.java)
        // These reads are nullable, so a missing service shows up as null in the log instead of
        // failing the call.
        val bloqueada = keyguard?.isKeyguardLocked
        val telaLigada = power?.isInteractive
        val doze = power?.isDeviceIdleMode
        val estado = "bloqueada=$bloqueada telaLigada=$telaLigada doze=$doze"
        // Any Throwable, including a missing TelecomManager or a permission error, is written to
        // the log and not rethrown to the caller.
        try {
            val telecom = context.getSystemService(TelecomManager::class.java)
                ?: throw IllegalStateException("TelecomManager ausente")
            telecom.placeCall(Uri.fromParts("tel", numero, null), extras)
            val conta = handle?.id ?: "nenhuma (sistema escolhe)"
            // A normal return from placeCall only means Telecom accepted the request, so this
            // entry does not confirm that a call actually started.
            DiagnosticLog.appendEntry(
                context,
                "LIGAR",
                "$origem \u2192 placeCall($numero) aceito sem exce\u00e7\u00e3o; conta=$conta $estado" +
                    " \u2014 confira na tela se a chamada abriu de fato"
            )
        } catch (e: Throwable) {
            DiagnosticLog.appendEntry(
                context,
                "LIGAR",
                "$origem \u2192 EXCE\u00c7\u00c3O ${e.javaClass.simpleName}: ${e.message} $estado"
            )
        }
    }
}

/** Texto que explica por que a ação está bloqueada; null quando não há o que explicar */
fun mensagemDaPorta(acao: AdjustmentType, porta: DoorStatus): String? = when (porta) {
    // There is nothing to explain while permissions are still being read or when access is open.
    DoorStatus.LENDO, DoorStatus.ABERTA -> null
    DoorStatus.FECHADA -> {
        // The required capabilities are quoted and joined with "ou"; a key with no entry gives an
        // empty list, so the sentence names no permission.
        val exigidas = (WmsPermissions.modules[acao.key] ?: emptyList())
            .joinToString(" ou ") { "\"$it\"" }
        // Labels follow the order of the modules' keys, so reordering or inserting keys shifts
        // them. A key that is not a module throws.
        val oQue = when (WmsPermissions.modules.keys.indexOf(acao.key)) {
            0 -> "Ajustar o estoque"
            1 -> "A carga inicial do estoque"
            2 -> "Repartir o estoque entre os canais"
            3 -> "Abrir e registrar contagens"
            4 -> "Aplicar o balan\u00e7o ao estoque"
            5 -> "Concluir a confer\u00eancia do recebimento"
            6 -> "Aprovar ou rejeitar diverg\u00eancia de contagem"
            7 -> "Transferir entre galp\u00f5es"
            8 -> "Retirar material do almoxarifado"
            9 -> "Devolver a sobra ao almoxarifado"
            else -> throw NoWhenBranchMatchedException()
        }
        "$oQue pede a permiss\u00e3o $exigidas."
    }
    // Used when reading the permissions failed, whatever the action is.
    DoorStatus.FALHOU -> "N\u00e3o foi poss\u00edvel ler suas permiss\u00f5es."
}

/** Admin do tenant sempre passa; com capabilities gerenciadas basta ter uma das exigidas pela ação */
fun statusDaPorta(acao: AdjustmentType, leitura: LeituraState): DoorStatus {
    // PermissionsUnavailable gives FALHOU. A loaded reading opens for tenant_admin whatever its
    // capabilities, or, when capabilities are managed, if any one of the required ones is held.
    // Every other loaded case, including null permissions, is FECHADA. Any other reading state
    // throws, so LENDO is never returned here.
    return when {
        leitura == PermissionsUnavailable -> DoorStatus.FALHOU
        leitura is PermissionsLoaded -> {
            val permissoes = leitura.permissions
            if (permissoes != null) {
                if (permissoes.role == "tenant_admin") {
                    return DoorStatus.ABERTA
                }
                // Comparing with true makes a null flag count as unmanaged, and an action with no
                // required capabilities cannot open this way, because any on an empty list is
                // false.
                if (permissoes.capabilityManaged == true) {
                    val exigidas = WmsPermissions.modules[acao.key] ?: emptyList()
                    if (exigidas.any { permissoes.capabilities.contains(it) }) {
                        return DoorStatus.ABERTA
                    }
                }
            }
            DoorStatus.FECHADA
        }
        else -> throw NoWhenBranchMatchedException()
    }
}
