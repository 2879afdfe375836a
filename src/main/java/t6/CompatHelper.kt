package t6

import androidx.compose.ui.text.font.FontWeight
import A1.o_2
import A1.s_2
import D.P_2
import D.T_2
import D.f0_2
import D5.l_2
import I5.R6_2
import I5.t0_2
import S7.W1_2
import okhttp3.Protocol

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Typeface

import androidx.camera.core.ImageProcessingUtil

import com.google.firebase.components.ComponentRegistrar
import com.google.protobuf.k0_2

import okio.Buffer

import java.nio.ByteBuffer

import org.json.JSONObject

import app.capture.h0_2

open class CompatHelper : s_2, V5.f_2, V5.e_2, k0_2, j6.b_2 {

  /** Maps a wire number to its [W1_2] constant, or UNRECOGNIZED when there is none. */
  override fun b(o: Any?): Any? {
    // The cast throws if the argument is null or not an Int.
    val status = W1_2.b(o as Int)
    return status ?: W1_2.UNRECOGNIZED
  }

  /** Rebuilds every named component with a [C.e_2] factory around it; unnamed ones pass through. */
  override fun c(registrar: ComponentRegistrar): List<Any?> {
    val list = ArrayList<Any?>()
    for (item in registrar.components) {
      var component = item
      val name = component.a
      if (name != null) {
        // The new factory wraps the original component under the same name.
        val factory = C.e_2(name, 8, component)
        // Fields b, c, d, e and g are kept; only the factory slot changes.
        component = V5.b_2(name, component.b, component.c, component.d, component.e, factory, component.g)
      }
      list.add(component)
    }
    return list
  }

  override fun d(family: o_2, fontWeight: FontWeight, fontStyle: Int): Typeface {
    // Try a weight-suffixed family name first; it is used only if it resolves to something
    // other than the default typefaces.
    val weightName = when (fontWeight.Y / 100) {
      0, 1 -> family.d + "-thin"
      2, 3 -> family.d + "-light"
      5 -> family.d + "-medium"
      8, 9, 10 -> family.d + "-black"
      else -> family.d
    }
    var typeface: Typeface? = null
    if (weightName.length != 0) {
      val candidate = createTypeface(weightName, fontWeight, fontStyle)
      // An unknown family name yields a default typeface, so matching either default means the
      // suffixed name did not resolve.
      if (candidate != Typeface.create(Typeface.DEFAULT, D.d_2.c(fontWeight, fontStyle)) &&
        candidate != createTypeface(null, fontWeight, fontStyle)
      ) {
        typeface = candidate
      }
    }
    // Falls back to the plain family whenever the suffixed name was empty or unresolved.
    return typeface ?: createTypeface(family.d, fontWeight, fontStyle)
  }

  /** Turns a postview frame (YUV or JPEG) into a bitmap rotated upright. */
  @Throws(Exception::class)
  fun toBitmap(o: Any?): Any? {
    val frame = o as N.b_2
    // Declared outside the try so the finally block can close it on every path, including thrown
    // ones.
    var rgbReader: f0_2? = null
    try {
      val format = frame.c
      val image = frame.a
      val rotation = frame.f
      val result: Any?
      if (format == 35) {
        val yuvImage = image as T_2
        // At 90 or 270 degrees the output swaps sides: a 640x480 frame gives 480x640.
        val swapped = rotation % 180 != 0
        val width = if (swapped) yuvImage.height else yuvImage.width
        val height = if (swapped) yuvImage.width else yuvImage.height
        rgbReader = f0_2(t0_2.a(width, height, 1, 2))
        // The scratch buffer holds 4 bytes per pixel of the source frame.
        val rgbImage = ImageProcessingUtil.d(
          yuvImage,
          rgbReader,
          ByteBuffer.allocateDirect(yuvImage.width * yuvImage.height * 4),
          rotation,
          false,
        )
        // The YUV frame is closed before the null check, so it is released even when conversion
        // fails.
        yuvImage.close()
        if (rgbImage == null) {
          throw P_2("Can't covert YUV to RGB", null)
        }
        result = R6_2.a(rgbImage)
        rgbImage.close()
      } else {
        // Besides the YUV format 35, only format 256, the JPEG path, is accepted.
        if (format != 256) {
          throw IllegalArgumentException("Invalid postview image format : " + frame.c)
        }
        val jpegImage = image as T_2
        val bitmap = R6_2.a(jpegImage)
        jpegImage.close()
        val matrix = Matrix()
        matrix.postRotate(rotation.toFloat())
        result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
      }
      return result
    } catch (e: UnsupportedOperationException) {
      val source = if (frame.c == 35) "YUV" else "JPEG"
      throw P_2("Can't convert " + source + " to bitmap", e)
    } finally {
      rgbReader?.close()
    }
  }

  override fun f(fontWeight: FontWeight, fontStyle: Int): Typeface {
    return createTypeface(null, fontWeight, fontStyle)
  }

  override fun g(container: h0_2): Any {
    container.a(O6.a_2::class.java)
    return O6.b_2(0)
  }

  override fun j(timeProvider: q5.g_2, json: JSONObject): j6.a_2 {
    return defaultConfig(timeProvider)
  }

  @Throws(PackageManager.NameNotFoundException::class)
  fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
    // 64 is PackageManager.GET_SIGNATURES
    return manager.getPackageInfo(packageName, 64).signatures
  }

  companion object {
    @JvmField
    var instance: CompatHelper? = null

    /** Names of [protocols] in their given order, leaving out [Protocol.HTTP_1_0]. */
    @JvmStatic
    fun protocolNames(protocols: List<Protocol>): List<String> {
      // Input order is kept.
      return protocols.filter { it != Protocol.HTTP_1_0 }.map { it.toString() }
    }

    /** Every protocol name, each preceded by its length in one byte. */
    @JvmStatic
    fun encodeProtocols(protocols: List<Protocol>): ByteArray {
      val bytes = Buffer()
      for (protocol in protocolNames(protocols)) {
        // A name of 8 characters is written as the value 8, then its characters.
        bytes.writeByte(protocol.length)
        bytes.writeUtf8(protocol)
      }
      return bytes.readByteArray(bytes.size)
    }

    @JvmStatic
    fun createTypeface(
      familyName: String?,
      fontWeight: FontWeight,
      fontStyle: Int
    ): Typeface {

      // No family at normal weight and style is the plain default typeface.
      if (A1.k_2.a(fontStyle, 0) && fontWeight == FontWeight.Normal && (familyName == null || familyName.length == 0)) {
        return Typeface.DEFAULT
      }

      val fontDescription = D.d_2.c(fontWeight, fontStyle)
      // Create the Typeface if there is a familyName passed.
      val typeface: Typeface =
        if (familyName != null && familyName.length != 0) {
          Typeface.create(familyName, fontDescription)
        } else {
          Typeface.defaultFromStyle(fontDescription)
        }
      return typeface
    }

    /** Built-in settings that expire one hour from now. */
    @JvmStatic
    fun defaultConfig(timeProvider: q5.g_2): j6.a_2 {
      val session = l_2(8)
      val flags = A.c_2(true, false, false)
      // 3600000 ms is 60 × 60 × 1000, one hour on the wall clock.
      val expiresAtMillis = System.currentTimeMillis() + 3600000
      return j6.a_2(expiresAtMillis, session, flags, 10.0, 1.2, 60)
    }

    /** Returns whether the runtime reports itself as the Dalvik virtual machine. */
    @JvmStatic
    fun isDalvik(): Boolean {
      // An unset property gives null, which compares unequal, so the result is false.
      val vmName: String? = System.getProperty("java.vm.name")
      return "Dalvik" == vmName
    }
  }
}
