/*
 * Converts ClipeDaMarcacao to and from a JSON object with the keys "cameraId" and "clipId" for
 * Moshi. fromJson clears one bit of a mask for each known key it reads. If both keys were read, it
 * calls the constructor directly. Otherwise it builds the object reflectively through Kotlin's
 * default-arguments constructor and caches that constructor. toJson always writes both keys.
 */
package app.albetro.feature.ponto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST", "ArrayInDataClass", "RedundantVisibilityModifier", "UNUSED_ANONYMOUS_PARAMETER", "CanBeVal", "LocalVariableName", "PropertyName", "EnumEntryName", "ClassName", "FunctionName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RedundantSemicolon", "RedundantVisibilityModifier", "SimplifiableCallChains", "SimplifyStringTemplate", "UNUSED_EXPRESSION", "UNUSED_PARAMETER", "UNUSED_VARIABLE", "RemoveRedundantQualifierName", "IncorrectFormatting", "ConvertObjectToDataObject")
public class ClipeDaMarcacaoJsonAdapter(moshi: Moshi) : JsonAdapter<ClipeDaMarcacao>() {
  /**
   * The index order sets the branch numbers below: selectName returns 0 for cameraId and 1 for
   * clipId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cameraId", "clipId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "cameraId")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "clipId")

  /**
   * Looked up once, then reused. If two threads race on it, both just repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ClipeDaMarcacao>? = null

  override fun fromJson(reader: JsonReader): ClipeDaMarcacao {
    var cameraId: Int? = null
    var clipId: Long? = null
    // Starts with all bits set. Bit 0 tracks cameraId and bit 1 tracks clipId, and reading a key
    // clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          cameraId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          clipId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        else -> {}
      }
    }
    reader.endObject()
    // Both properties present: use the primary constructor directly.
    if (mask0 == -4) {
      return ClipeDaMarcacao(
        cameraId = cameraId,
        clipId = clipId
      )
    } else {
      // Each set bit in mask0 tells the defaults constructor to use that parameter's default
      // value. The trailing null fills the marker parameter.
      val localConstructor: Constructor<ClipeDaMarcacao> = this.constructorRef ?:
          ClipeDaMarcacao::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
        cameraId,
        clipId,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ClipeDaMarcacao?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cameraId")
    // Null properties go to the nullable adapters rather than being skipped here.
    nullableIntAdapter.toJson(writer, value_.cameraId)
    writer.name("clipId")
    nullableLongAdapter.toJson(writer, value_.clipId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ClipeDaMarcacao").append(')') }
}
