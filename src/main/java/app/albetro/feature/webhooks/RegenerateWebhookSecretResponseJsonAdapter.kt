/*
 * Maps a JSON object with an optional secretKey to RegenerateWebhookSecretResponse and back,
 * skipping other keys. fromJson clears bit 0 of mask0 when the key appears, even with a null
 * value, and then uses the primary constructor. When the key is absent, the mask stays -1 and a
 * defaults constructor, found by reflection and cached in constructorRef, applies the declared
 * default of null. toJson always names secretKey.
 */
package app.albetro.feature.webhooks

class RegenerateWebhookSecretResponseJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<RegenerateWebhookSecretResponse>() {
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("secretKey")

  private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> = moshi.adapter<String?>(kotlin.String::class.java, emptySet(), "secretKey")

  @Volatile
  private var constructorRef: java.lang.reflect.Constructor<RegenerateWebhookSecretResponse>? = null

  override fun fromJson(reader: com.squareup.moshi.JsonReader): RegenerateWebhookSecretResponse {
    var secretKey: String? = null
    // A cleared bit marks the optional field as present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          secretKey = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 is -1 with bit 0x1 cleared, so secretKey was read.
    if (mask0 == -2) {
      return RegenerateWebhookSecretResponse(
          secretKey = secretKey,
      )
    }
    // The missing field takes its default through the synthetic defaults constructor.
    val localConstructor: java.lang.reflect.Constructor<RegenerateWebhookSecretResponse> = this.constructorRef
        ?: RegenerateWebhookSecretResponse::class.java.getDeclaredConstructor(
            kotlin.String::class.java,
            kotlin.Int::class.javaPrimitiveType,
            com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
    // mask0 is -1 here, so bit 0 is set and the constructor replaces the passed null with the
    // default; the final null fills the marker parameter.
    return localConstructor.newInstance(
        secretKey,
        mask0,
        null,
    )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: RegenerateWebhookSecretResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("secretKey")
    nullableStringAdapter.toJson(writer, value_.secretKey)
    writer.endObject()
  }

  /**
   * 53 equals the result's length: 21 for the prefix, 31 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("RegenerateWebhookSecretResponse").append(')')
    }
}
