/*
 * Drives the phone approval flow against the stub server. The route opens with one pending
 * approval seeded, and a P-256 key pair is placed in the test keystore under the current user's
 * alias. The test then taps approve and passes a simulated biometric prompt. Afterwards it reads
 * back what the server stored and checks two things: the decision, and that the signature verifies
 * against the generated public key over the seeded payload. The keystore entries and the pending
 * approval are removed at the end so they don't leak into other tests.
 */
package app.albetro.aprovacao

import android.hardware.biometrics.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import app.albetro.core.net.ApiClient
import app.albetro.feature.centraldesms.TestKeyStore
import app.albetro.stubserver.StubServer
import app.boom.auth.DeAcesso
import app.boom.auth.KeyStoreAuth
import app.navigation.RouteTestBase
import approval.ApprovalRequests
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.security.KeyPairGenerator
import java.security.PublicKey
import java.security.Signature
import java.security.cert.Certificate
import java.security.spec.ECGenParameterSpec
import java.util.Base64

/** Aprovar no celular: o pedido é assinado com a chave do aparelho, liberada pela biometria, e a decisão chega ao servidor. */
@RunWith(RobolectricTestRunner::class)
class ApprovalApproveTest : RouteTestBase() {
    @After
    fun noPendingApproval() {
        // ApprovalRequests.pending is shared state; resetting it keeps a leftover request from
        // appearing on the next test's screen.
        ApprovalRequests.pending.value = null
    }

    @Test
    fun anApprovalIsApprovedWithTheDeviceKey() {
        // The seeded payload string is exactly what the signature is checked against below, so the
        // two must change together.
        open("/dashboard", """{"/api/auth/approval": [{"id": "ap-8", "finalidade": "login", "nonce": "n2", "payload": "entrar:ap-8:n2"}]}""")
        // A chave P-256 do Rui no Keystore do aparelho, com o certificado da pública.
        val par = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()
        // The alias is derived from the signed-in user's id; a null id fails the test with the
        // screen text, which shows where startup stopped.
        val alias = KeyStoreAuth.keyAlias(AuthViewModel.currentUserId() ?: error(screen.text()))
        TestKeyStore.install()
        TestKeyStore.keys[alias] = par.private
        TestKeyStore.certs[alias] = Certificado(par.public)
        try {
            ApprovalRequests.submit(DeAcesso("ap-8", "login", null, null))
            screen.settle()
            screen.click("Aprovar com biometria")
            confirmarBiometria()
            assertTrue(screen.text(), "Pedido aprovado." in screen.text())
            // Reads the stored approval straight over the raw client; escaped slashes are
            // unescaped so the decision and the base64 signature match the plain patterns below.
            val gravada = ApiClient.rawClient.newCall(Request.Builder().url(StubServer.startShared().url() + "api/auth/approval/ap-8").build())
                .execute().use { it.body!!.string() }.replace("\\/", "/")
            assertTrue(gravada, "\"decisao\":\"approve\"" in gravada)
            val assinatura = Regex("\"signature\":\"([^\"]+)\"").find(gravada)!!.groupValues[1]
            // SHA256withECDSA over the same payload bytes: a signature made with another key or
            // over other text fails this check.
            val confere = Signature.getInstance("SHA256withECDSA").apply { initVerify(par.public); update("entrar:ap-8:n2".toByteArray()) }
            assertTrue(confere.verify(Base64.getDecoder().decode(assinatura)))
        } finally {
            TestKeyStore.keys.remove(alias)
            TestKeyStore.certs.remove(alias)
        }
    }

    /** O certificado que o Keystore guarda com a chave: dele o app lê a chave pública. */
    private class Certificado(private val chave: PublicKey) : Certificate("X.509") {
        /**
         * The app reads only the public key from this certificate; both verify overrides do
         * nothing, so no certificate check happens in the test.
         */
        override fun getEncoded(): ByteArray = chave.encoded
        override fun verify(key: PublicKey) {}
        override fun verify(key: PublicKey, sigProvider: String) {}
        override fun toString() = "certificado de teste"
        override fun getPublicKey() = chave
    }

    /**
     * O dedo do usuário no diálogo biométrico do sistema (o de Robolectric): a confirmação devolve,
     * como o sistema, o CryptoObject que o app entregou ao diálogo.
     */
    private fun confirmarBiometria() {
        // The androidx biometric fragment is found by its tag; it exists only after the approve
        // tap has opened the prompt.
        val dialogo = (screen.activity as FragmentActivity).supportFragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment")!!
        // Takes the CryptoObject the app handed to the prompt, so the success result carries the
        // app's own initialised Signature, as the system's would.
        val entregue = ReflectionHelpers.callInstanceMethod<androidx.biometric.BiometricPrompt.CryptoObject>(ReflectionHelpers.getField(dialogo, "mViewModel"), "getCryptoObject")
        val sessao = ReflectionHelpers.getStaticField<Any>(ShadowBiometricPrompt::class.java, "currentAuthenticateSession")
        // Builds the platform AuthenticationResult by reflection, wrapping the Signature the app
        // supplied.
        val resultado = ReflectionHelpers.callConstructor(BiometricPrompt.AuthenticationResult::class.java,
            ClassParameter.from(BiometricPrompt.CryptoObject::class.java, BiometricPrompt.CryptoObject(entregue.signature!!)), ClassParameter.from(Int::class.javaPrimitiveType, 2))
        // Calls the callback that Robolectric's shadow recorded for the current session, then
        // settles so the app can finish signing and sending.
        ReflectionHelpers.getField<BiometricPrompt.AuthenticationCallback>(sessao, "callback").onAuthenticationSucceeded(resultado)
        screen.settle()
    }
}
