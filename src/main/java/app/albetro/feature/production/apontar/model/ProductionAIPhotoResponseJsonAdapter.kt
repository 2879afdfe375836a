/*
 * Converts ProductionAIPhotoResponse to and from JSON for Moshi. Reading requires classification,
 * which is delegated to the ProductionAIClassification adapter, while photoUrl, laborId and
 * avisoDaBaixa are optional and tracked in mask0. When all three appear the constructor is called
 * directly; otherwise the cached reflective default-argument constructor fills in their null
 * defaults. Writing emits all four names in a fixed order.
 */
package app.albetro.feature.production.apontar.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductionAIPhotoResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductionAIPhotoResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("classification", "photoUrl",
      "laborId", "avisoDaBaixa")

  private val productionAIClassificationAdapter: JsonAdapter<ProductionAIClassification> =
      moshi.adapter(ProductionAIClassification::class.java, emptySet(), "classification")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "photoUrl")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "laborId")

  private val nullableAvisoDaBaixaAdapter: JsonAdapter<AvisoDaBaixa?> =
      moshi.adapter(AvisoDaBaixa::class.java, emptySet(), "avisoDaBaixa")

  @Volatile
  private var constructorRef: Constructor<ProductionAIPhotoResponse>? = null

  override fun fromJson(reader: JsonReader): ProductionAIPhotoResponse {
    var classification: ProductionAIClassification? = null
    var photoUrl: String? = null
    var laborId: Long? = null
    var avisoDaBaixa: AvisoDaBaixa? = null
    // Bits 1 to 3 stand for photoUrl, laborId and avisoDaBaixa; bit 0, for classification, stays
    // set because that parameter has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          classification = productionAIClassificationAdapter.fromJson(reader)
          // An explicit null classification fails at once with the JSON path, while a missing one
          // fails later through missingProperty after the object is closed.
          if (classification == null) {
            throw Util.unexpectedNull("classification", "classification", reader)
          }
        }
        1 -> {
          photoUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          // Explicit nulls in these three fields are kept as null and still clear their bits.
          laborId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          avisoDaBaixa = nullableAvisoDaBaixaAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a payload with classification and photoUrl null clears only bit 1, leaving
    // 0xfffffffd, so the reflective constructor gives laborId and avisoDaBaixa their null
    // defaults.
    if (mask0 == 0xfffffff1.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return ProductionAIPhotoResponse(
        classification = classification ?: throw Util.missingProperty("classification",
            "classification", reader),
        photoUrl = photoUrl,
        laborId = laborId,
        avisoDaBaixa = avisoDaBaixa
      )
    }
    // The lookup runs only while constructorRef is empty; its result is stored and reused by later
    // calls.
    val localConstructor: Constructor<ProductionAIPhotoResponse> = this.constructorRef ?:
        ProductionAIPhotoResponse::class.java.getDeclaredConstructor(ProductionAIClassification::class.java,
        String::class.java, Long::class.javaObjectType, AvisoDaBaixa::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        classification ?: throw Util.missingProperty("classification", "classification", reader),
        photoUrl,
        laborId,
        avisoDaBaixa,
        mask0,
        null
    )
  }

  /**
   * Every name is always written; whether null values appear in the output depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ProductionAIPhotoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("classification")
    productionAIClassificationAdapter.toJson(writer, value_.classification)
    writer.name("photoUrl")
    nullableStringAdapter.toJson(writer, value_.photoUrl)
    writer.name("laborId")
    nullableLongAdapter.toJson(writer, value_.laborId)
    writer.name("avisoDaBaixa")
    nullableAvisoDaBaixaAdapter.toJson(writer, value_.avisoDaBaixa)
    writer.endObject()
  }

  /**
   * A capacity of 47 is the exact length of the resulting string.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ProductionAIPhotoResponse").append(')') }
}
