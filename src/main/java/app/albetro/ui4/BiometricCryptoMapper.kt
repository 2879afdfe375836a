/*
 * Holds two bridges to platform types. One builds a Compose Saver from save and restore lambdas.
 * The other maps a BiometricCryptoObject onto a BiometricPrompt.CryptoObject.
 */
package app.albetro.ui4

import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import biometric.BiometricCryptoObject
import biometric.CryptoObjectFactory
import biometric.IdentityCryptoFactory

/**
 * restore is cast without a check from taking a List to taking Any, so it works only when Compose
 * hands back the list that save produced.
 */
@Suppress("UNCHECKED_CAST")
fun <T, S> toStateFlow(
  save: SaverScope.(value: T) -> List<S>,
  restore: (list: List<S>) -> T?,
): Saver<T, Any> =
  Saver(
    save = { value -> save(value) },
    restore = restore as (Any) -> T?,
  )

/**
 * Fields are tried in a fixed order: cipher, signature, mac, then identity credential. The first
 * non-null one wins, so an object with both a cipher and a mac maps by its cipher. The identity
 * credential is used only on API 30 and above, and null is returned when nothing matches.
 */
fun toCryptoObject(cryptoObject: BiometricCryptoObject?): BiometricPrompt.CryptoObject? {
  if (cryptoObject == null) {
    return null
  }
  val cipher = cryptoObject.cipher
  if (cipher != null) {
    return CryptoObjectFactory.fromCipher(cipher)
  }
  val signature = cryptoObject.signature
  if (signature != null) {
    return CryptoObjectFactory.fromSignature(signature)
  }
  val mac = cryptoObject.mac
  if (mac != null) {
    return CryptoObjectFactory.fromMac(mac)
  }
  if (Build.VERSION.SDK_INT >= 30) {
    val identityCredential = cryptoObject.identityCredential
    if (identityCredential != null) {
      return IdentityCryptoFactory.fromIdentityCredential(identityCredential)
    }
  }
  return null
}
