package app.boom.auth

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import app.albetro.MainActivity
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.Signature
import java.security.spec.ECGenParameterSpec
import java.util.Base64
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Guarda a chave P-256 do usuário no AndroidKeyStore e assina com ela as
 * mensagens, depois da confirmação biométrica.
 */
object KeyStoreAuth {

    fun keyAlias(userId: String) = "boom.auth.p256.$userId"

    /** Diz se o aparelho guarda uma chave para este usuário. */
    fun hasKey(userId: String): Boolean {
        // A blank id never has a key, so the keystore is not queried for it.
        if (userId.isBlank()) return false
        // Any keystore failure is reported as having no key.
        return runCatching {
            val store = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            store.containsAlias(keyAlias(userId))
        }.getOrDefault(false)
    }

    /** Devolve a chave pública (X.509, em Base64) ou nulo se não houver. */
    fun getPublicKey(userId: String): String? = runCatching {
        val store = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        val cert = store.getCertificate(keyAlias(userId))
        // The encoded form of an EC public key is X.509 SubjectPublicKeyInfo, Base64-encoded with
        // padding.
        cert?.publicKey?.encoded?.let { Base64.getEncoder().encodeToString(it) }
    }.getOrNull()

    /**
     * Gera o par de chaves P-256 do usuário. Cada uso da chave exige
     * autenticação biométrica, e um novo cadastro de biometria a invalida.
     * O desafio entra no atestado da chave.
     */
    fun generateKey(userId: String, challenge: ByteArray, requireStrongBox: Boolean) {
        val builder = KeyGenParameterSpec.Builder(
            keyAlias(userId),
            KeyProperties.PURPOSE_SIGN,
        ).run {
            setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
            setDigests(KeyProperties.DIGEST_SHA256)
            setUserAuthenticationRequired(true)
            setInvalidatedByBiometricEnrollment(true)
            // The challenge ends up inside the attestation certificate of the new key, which ties
            // the key to this request.
            setAttestationChallenge(challenge)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // A timeout of 0 makes every single use need a fresh strong-biometric check, so
                // signing only works through the CryptoObject handed to the prompt.
                setUserAuthenticationParameters(0, KeyProperties.AUTH_BIOMETRIC_STRONG)
            } else {
                // Before R, -1 gives the same per-use rule.
                setUserAuthenticationValidityDurationSeconds(-1)
            }
            // StrongBox exists only from P on, so on older releases this flag is ignored and the
            // key is generated without it.
            if (requireStrongBox && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                setIsStrongBoxBacked(true)
            }
            this
        }
        val generator =
            KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore")
        generator.initialize(builder.build())
        generator.generateKeyPair()
    }

    /** Apaga a chave do usuário no aparelho, se houver. */
    fun deleteKey(userId: String) {
        runCatching {
            val store = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            if (store.containsAlias(keyAlias(userId))) store.deleteEntry(keyAlias(userId))
        }
    }

    /**
     * Assina a mensagem com a chave do usuário, depois da confirmação biométrica.
     *
     * @return a assinatura em Base64
     */
    suspend fun authenticate(
        activity: MainActivity,
        userId: String,
        message: String,
        title: String,
        subtitle: String,
    ): String = signChallenge(activity, userId, message, title, subtitle)

    /**
     * Assina a mensagem com a chave do usuário. O diálogo biométrico do sistema
     * libera o uso da chave; a assinatura só é feita com o objeto que ele devolve.
     */
    suspend fun signChallenge(
        activity: MainActivity,
        userId: String,
        message: String,
        title: String,
        subtitle: String,
        description: String? = null,
    ): String {
        val store = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        val key = store.getKey(keyAlias(userId), null) as? PrivateKey
            ?: throw NoCertificateException()

        val signature = Signature.getInstance("SHA256withECDSA")
        try {
            // The Signature must be initialized before the prompt, because the CryptoObject wraps
            // this exact instance. A new biometric enrollment makes this call fail, since the key
            // is built to be invalidated by one.
            signature.initSign(key)
        } catch (e: KeyPermanentlyInvalidatedException) {
            // Removing the dead key makes hasKey return false, so the user goes back to
            // registration.
            deleteKey(userId)
            throw AuthError("a biometria deste celular mudou — cadastre-o de novo")
        }
        val bioCrypto = BiometricPrompt.CryptoObject(signature)

        val approved = suspendCancellableCoroutine<BiometricPrompt.CryptoObject> { cont ->
            val executor = ContextCompat.getMainExecutor(activity)
            val callback = object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    val crypto = result.cryptoObject
                    // The isActive check keeps the continuation from being resumed twice, for
                    // example after it was cancelled or after an error.
                    if (cont.isActive) {
                        if (crypto != null) {
                            cont.resume(crypto)
                        } else {
                            cont.resumeWithException(SigningException("o sistema não devolveu a assinatura"))
                        }
                    }
                }

                // Single failed reads are not handled, so the dialog stays open. Only a terminal
                // error, including the "Cancelar" button, ends the wait.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    if (cont.isActive) cont.resumeWithException(SigningException(errString.toString()))
                }
            }
            val prompt = BiometricPrompt(activity, executor, callback)
            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(title)
                .setSubtitle(subtitle)
                .setDescription(description)
                .setNegativeButtonText("Cancelar")
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                .build()
            prompt.authenticate(promptInfo, bioCrypto)
            // If the coroutine is cancelled, the dialog is closed too.
            cont.invokeOnCancellation { prompt.cancelAuthentication() }
        }

        // Só sai a assinatura desta atualização, já aprovada.
        val resulting = approved.signature ?: throw SigningException("o sistema não devolveu a assinatura")
        // The message is fed in only now, after approval. It is encoded as UTF-8, so the signed
        // bytes are the exact bytes the other side must rebuild.
        resulting.update(message.toByteArray(Charsets.UTF_8))
        return Base64.getEncoder().encodeToString(resulting.sign())
    }

    /**
     * Lê um pedido de aprovação dos dados recebidos. Título e corpo passados
     * têm preferência sobre os dos dados; entradas malformadas dão nulo.
     */
    fun parsePayload(title: String?, body: String?, data: Map<String, String?>): AuthPayload? {
        return when (data["type"]?.trim()) {
            "auth_approval" -> {
                val approvalId = data["approvalId"]?.trim()?.takeIf { it.isNotEmpty() } ?: return null
                val finalidade = data["finalidade"]?.trim()?.takeIf { it.isNotEmpty() }
                // Title and body given as arguments win over the ones in the data, even when those
                // are empty strings.
                DeAcesso(approvalId, finalidade, title ?: data["title"], body ?: data["body"])
            }

            "device_approval" -> {
                // The id must parse as a positive Long. "0", "-3" or "abc" reject the whole
                // request.
                val deviceId = data["deviceId"]?.trim()?.toLongOrNull()?.takeIf { it > 0L } ?: return null
                // The literal text "null" counts as no label. The label is not trimmed.
                val label = data["deviceLabel"]?.takeIf { !it.isBlank() && it != "null" }
                DeAparelho(deviceId, label)
            }

            else -> null
        }
    }
}
