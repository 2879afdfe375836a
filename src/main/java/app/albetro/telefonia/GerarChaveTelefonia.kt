package app.albetro.telefonia

import android.os.Build
import android.security.keystore.StrongBoxUnavailableException
import android.util.Log
import app.albetro.promo.DeviceStoreKt.generateKey
import app.albetro.promo.DeviceStoreKt.keyAlias
import kotlinx.coroutines.CoroutineScope
import java.security.KeyStore

/**
 * Gera a chave de telefonia do aparelho para [desafio] + userId (StrongBox, fallback TEE),
 * removendo antes a entrada antiga do mesmo alias. Devolve true se nasceu no StrongBox.
 * Falha de geração propaga.
 */
suspend fun CoroutineScope.gerarChaveTelefonia(userId: String, aparelhoId: Long, desafio: String): Boolean {
    require(userId.isNotBlank()) { "userId vazio" }
    require(desafio.isNotBlank()) { "desafio do atestado vazio" }
    // Remove só a chave de telefonia deste alias; erro aqui é ignorado.
    runCatching {
        val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        // Failing to delete is ignored, and key generation still goes ahead.
        if (ks.containsAlias(keyAlias(aparelhoId, userId))) ks.deleteEntry(keyAlias(aparelhoId, userId))
    }
    val desafioBytes = desafio.toByteArray(Charsets.UTF_8)
    var comStrongBox = false
    // StrongBox is only tried on API 28 and up.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        try {
            generateKey(userId, aparelhoId, desafioBytes, strongbox = true)
            comStrongBox = true
        } catch (e: StrongBoxUnavailableException) {
            Log.i("ChaveDeTelefonia", "sem StrongBox — a chave de telefonia nasce no TEE")
        }
    }
    // The TEE path also covers every device below API 28.
    if (!comStrongBox) generateKey(userId, aparelhoId, desafioBytes, strongbox = false)
    return comStrongBox
}
