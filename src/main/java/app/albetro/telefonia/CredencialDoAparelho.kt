package app.albetro.telefonia

import app.albetro.promo.DeviceStoreKt
import java.security.KeyStore
import java.security.PrivateKey
import java.security.Signature

/** O aparelho pareado e a sua chave no Keystore, que assina os pedidos (ECDSA P-256 com SHA-256). */
class CredencialDoAparelho(val pareamento: PairingInfo) {
    val aparelhoId: Long get() = pareamento.aparelhoId

    fun assinar(dados: ByteArray): ByteArray {
        val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        val chave = ks.getKey(DeviceStoreKt.keyAlias(pareamento.orgId, pareamento.userId), null) as PrivateKey
        return Signature.getInstance("SHA256withECDSA").run {
            initSign(chave)
            update(dados)
            sign()
        }
    }
}
