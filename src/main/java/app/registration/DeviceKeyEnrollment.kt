package app.registration

import android.os.Build
import android.security.keystore.StrongBoxUnavailableException
import android.util.Log
import app.biometric.BiometricKeys
import app.albetro.core.aparelho.AtestadoAndroid
import app.albetro.core.aparelho.CadastroDoAparelho
import java.security.KeyStore
import java.util.Base64
import kotlin.jvm.internal.Ref

/**
 * Gera a chave no Keystore e envia o cadastro do aparelho.
 *
 * StrongBox só onde existe (Android 9+). O resto cai no TEE.
 */
suspend fun deviceKeyEnrollment(
    clientHolder: ApiClientHolder,
    userIdRef: Ref.ObjectRef<String>,
    state: DeviceRegistrationState
) : Any? {
    val client = clientHolder.value
    val challenge = client.getAttestationChallenge().valor
        ?: error("o servidor não emitiu o desafio do atestado")

    val userId = userIdRef.element
    require(!userId.isBlank()) { "userId vazio" }

    // A chave anterior sai antes da nova nascer.
    BiometricKeys.deleteKey(userId)
    // StrongBox primeiro, onde existe; sem ele, a chave nasce no TEE.
    var accessible = false
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        try {
            BiometricKeys.generateKey(
                userId = userId,
                attestationChallenge = challenge.toByteArray(),
                useStrongBox = true
            )
            accessible = true
        } catch (_: StrongBoxUnavailableException) {
            Log.i("ChaveDoAparelho", "sem StrongBox — a chave nasce no TEE")
        }
    }
    if (!accessible) {
        BiometricKeys.generateKey(
            userId = userId,
            attestationChallenge = challenge.toByteArray(),
            useStrongBox = false
        )
    }

    val publicKey = BiometricKeys.getPublicKey(userId)
        ?: error("a chave não nasceu no Keystore")

    val chain = runCatching {
        KeyStore.getInstance("AndroidKeyStore").run {
            load(null)
            getCertificateChain(BiometricKeys.aliasFor(userId))
                ?.map { Base64.getEncoder().encodeToString(it.encoded) }
        } ?: emptyList()
    }.getOrDefault(emptyList())

    // Sem cadeia de certificados, o atestado vai com a lista vazia.
    val attestation = AtestadoAndroid(chain)

    val manufacturer = (Build.MANUFACTURER ?: "").trim()
    val niceMake = manufacturer.replaceFirstChar { it.uppercase() }
    val model = (Build.MODEL ?: "").trim()
    val fullName = if (model.startsWith(niceMake, ignoreCase = true)) model
             else "$niceMake $model"
    val displayName = fullName.trim().ifBlank { "Android" }

    val input = CadastroDoAparelho(
        publicKey = publicKey,
        attestation = attestation,
        deviceName = displayName.take(200),
        // A senha só vai quando foi pedida e preenchida.
        password = state.password.takeIf { state.askingPassword && it.isNotBlank() }
    )

    return client.enrollDevice(input)
}
