/*
 * An in-memory KeyStoreSpi that stands in for Android's "AndroidKeyStore" on the test JVM. Entries
 * live in companion maps that every instance and every test in the JVM share. Tests write keys
 * into them directly instead of going through KeyStore. install registers a provider under that
 * name once. After that, KeyStore.getInstance("AndroidKeyStore") builds this class, and engineLoad
 * does nothing, so stored keys persist. Only key entries are supported; raw byte keys, certificate
 * entries and store throw UnsupportedOperationException.
 */
package app.albetro.feature.centraldesms

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.Security
import java.security.cert.Certificate
import java.util.Collections
import java.util.Date

/** O Keystore "AndroidKeyStore" do aparelho, que a JVM dos testes não tem: chaves em memória. */
class TestKeyStore : KeyStoreSpi() {
    /**
     * Passwords are ignored; a missing alias returns null.
     */
    override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
    override fun engineContainsAlias(alias: String) = alias in keys
    override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { keys[alias] = key }
    override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    /**
     * Enumerates a copy of the aliases, so changing keys while iterating cannot throw.
     */
    override fun engineAliases() = Collections.enumeration(keys.keys.toList())
    override fun engineSize() = keys.size
    override fun engineIsKeyEntry(alias: String) = alias in keys
    override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
    /**
     * No chains are kept; engineGetCertificate reads only what a test put into certs.
     */
    override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
    override fun engineGetCertificate(alias: String): Certificate? = certs[alias]
    override fun engineGetCreationDate(alias: String): Date? = null
    override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
    override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
    override fun engineIsCertificateEntry(alias: String) = false
    override fun engineGetCertificateAlias(cert: Certificate): String? = null
    override fun engineStore(stream: OutputStream?, password: CharArray?) = throw UnsupportedOperationException()

    companion object {
        // Static state: keys written in one test stay visible in later tests in the same JVM
        // unless removed.
        val keys = HashMap<String, Key>()
        val certs = HashMap<String, Certificate>()

        fun install() {
            // Checks by name, so repeated install calls add the provider once. A provider already
            // registered under that name is left in place.
            if (Security.getProvider("AndroidKeyStore") == null) {
                Security.addProvider(object : Provider("AndroidKeyStore", "1.0", "chaves do aparelho nos testes") {
                    // Maps the KeyStore type "AndroidKeyStore" to this class name. JCA builds it
                    // reflectively, which needs the public no-argument constructor.
                    init { put("KeyStore.AndroidKeyStore", TestKeyStore::class.java.name) }
                })
            }
        }
    }
}
