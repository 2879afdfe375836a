/*
 * Manages a device pairing that depends on a hardware-backed key. generateKey creates a P-256
 * signing key in the Android Keystore under the alias from keyAlias. loadDevice rebuilds a
 * PairingInfo from private preferences only while that alias still exists, so a key must be
 * generated before any load can succeed. The object also builds and caches a refresh icon on first
 * use. It also offers strict decimal parsers for unsigned 32- and 64-bit values that reject any
 * sign other than a leading plus and any overflow.
 */
package app.albetro.promo

import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import app.albetro.telefonia.PairingInfo
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.spec.ECGenParameterSpec

object DeviceStoreKt {
  /**
   * Filled on the first refreshIcon call and reused by every later call.
   */
  private var refreshIconCache: ImageVector? = null

  /** Alias da chave no Keystore por usuário e organização. */
  fun keyAlias(orgId: Long, userId: String): String = "boom.telefonia.p256.$userId.$orgId"

  /**
   * The generated pair is not returned. It stays in the AndroidKeyStore under keyAlias(orgId,
   * userId), which is the same alias loadDevice checks later. Any provider failure propagates to
   * the caller.
   */
  fun generateKey(userId: String, orgId: Long, challenge: ByteArray, strongbox: Boolean) {
    // The attestation challenge is embedded in the key's attestation certificate, so the caller's
    // bytes can be matched against it later.
    val builder = KeyGenParameterSpec.Builder(keyAlias(orgId, userId), KeyProperties.PURPOSE_SIGN)
      .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
      .setDigests(KeyProperties.DIGEST_SHA256)
      .setAttestationChallenge(challenge)
    // StrongBox is requested only when asked for and on API 28 or later; otherwise the key gets
    // the default Keystore backing.
    if (strongbox && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      builder.setIsStrongBoxBacked(true)
    }
    val kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore")
    kpg.initialize(builder.build())
    kpg.generateKeyPair()
  }

  /**
   * Built once with a 24 by 24 viewport and a black fill; later calls return the cached instance.
   */
  fun refreshIcon(): ImageVector {
    val icon = refreshIconCache
    if (icon != null) return icon
    val builder = ImageVector.Builder("Filled.Refresh", 24.dp, 24.dp, 24f, 24f, autoMirror = false)
    val path = PathBuilder().apply {
      moveTo(17.65f, 6.35f)
      curveTo(16.2f, 4.9f, 14.21f, 4f, 12f, 4f)
      curveToRelative(-4.42f, 0f, -7.99f, 3.58f, -7.99f, 8f)
      reflectiveCurveToRelative(3.57f, 8f, 7.99f, 8f)
      curveToRelative(3.73f, 0f, 6.84f, -2.55f, 7.73f, -6f)
      horizontalLineToRelative(-2.08f)
      curveToRelative(-0.82f, 2.33f, -3.04f, 4f, -5.65f, 4f)
      curveToRelative(-3.31f, 0f, -6f, -2.69f, -6f, -6f)
      reflectiveCurveToRelative(2.69f, -6f, 6f, -6f)
      curveToRelative(1.66f, 0f, 3.14f, 0.69f, 4.22f, 1.78f)
      lineTo(13f, 11f)
      horizontalLineToRelative(7f)
      verticalLineTo(4f)
      lineToRelative(-2.35f, 2.35f)
      close()
    }
    return builder
      .addPath(
        pathData = path.nodes,
        fill = SolidColor(Color.Black),
      )
      .build()
      .also { refreshIconCache = it }
  }

  fun loadDevice(context: Context): PairingInfo? {
    val p = context.getSharedPreferences("boom.telefonia.aparelho", Context.MODE_PRIVATE)
    // A missing or blank userId means there is no pairing.
    val userId = p.getString("userId", null)?.takeIf { it.isNotBlank() } ?: return null
    // getLong throws if orgId was stored as an Int, so that case is read with getInt instead; a
    // stored Int 7 yields 7L.
    val orgId = runCatching { p.getLong("orgId", 0L) }.getOrNull()
      ?: p.getInt("orgId", 0).toLong()
    // Zero means absent, because 0 is the default for both the orgId and aparelhoId reads.
    if (orgId <= 0L) return null
    val aparelhoId = p.getLong("aparelhoId", 0L)
    if (aparelhoId <= 0L) return null
    val info = PairingInfo(userId, orgId, aparelhoId)
    // Só devolve o pareamento se a chave ainda existe no Keystore.
    val temChave = userId.isNotBlank() && runCatching {
      val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
      ks.containsAlias(keyAlias(orgId, userId))
    }.getOrDefault(false)
    return info.takeIf { temChave }
  }

  /** Converte [s] (decimal, com '+' opcional) em UInt; null se inválido ou fora do intervalo. */
  fun parseUIntOrNull(s: String): UInt? {
    // Returns null for empty input, a lone plus, any leading sign other than plus, or any char
    // that Character.digit does not accept as a base-10 digit.
    val length = s.length
    if (length == 0) return null
    var result = 0u
    val firstChar = s[0]
    var start: Int
    if (firstChar < '0') {
      start = 1
      if (length == 1 || firstChar != '+') return null
    } else {
      start = 0
    }
    // Limite antes da multiplicação calculado para a base 36; refinado para a base 10 ao ser ultrapassado.
    var limitBeforeMul = 119304647u
    while (start < length) {
      val digit = Character.digit(s[start].code, 10)
      if (digit < 0) return null
      // The first time result exceeds the base-36 bound, the bound is lowered to the tight base-10
      // one. Exceeding the bound again after that means overflow.
      if (result > limitBeforeMul) {
        if (limitBeforeMul != 119304647u) return null
        limitBeforeMul = UInt.MAX_VALUE / 10u
        if (result > limitBeforeMul) return null
      }
      // Wrap-around on the last add is caught by comparing with beforeAdding. For "4294967296",
      // result 429496729 passes the bound, times 10 is 4294967290, and adding 6 wraps to 0, so
      // null is returned.
      val beforeAdding = result * 10u
      result = beforeAdding + digit.toUInt()
      if (result < beforeAdding) return null
      start++
    }
    return result
  }

  /** Converte o texto (decimal, com '+' opcional) em ULong; null se inválido ou fora do intervalo. */
  fun String.parseULongOrNull(): ULong? {
    // Same rules as parseUIntOrNull, but for ULong with a refined bound of ULong.MAX_VALUE / 10.
    // For example, "18446744073709551616" wraps on the last add and yields null.
    val length = this.length
    if (length == 0) return null
    var start = 0
    val firstChar = this[0]
    if (firstChar < '0') {
      start = 1
      if (length == 1 || firstChar != '+') return null
    }
    val radix = 10uL
    var result = 0uL
    // Limite antes da multiplicação calculado para a base 36; refinado para a base 10 ao ser ultrapassado.
    var limitBeforeMul = 512409557603043100uL
    while (start < length) {
      val digit = Character.digit(this[start].code, 10)
      if (digit < 0) return null
      if (result > limitBeforeMul) {
        if (limitBeforeMul != 512409557603043100uL) return null
        limitBeforeMul = ULong.MAX_VALUE / radix
        if (result > limitBeforeMul) return null
      }
      val beforeAdding = result * radix
      result = digit.toUInt().toULong() + beforeAdding
      if (result < beforeAdding) return null
      start++
    }
    return result
  }
}
