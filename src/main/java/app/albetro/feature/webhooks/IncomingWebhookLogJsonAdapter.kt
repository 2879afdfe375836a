/*
 * Converts between JSON objects and IncomingWebhookLog values with Moshi, using delegate adapters
 * taken from the given Moshi instance for each key listed in options. fromJson reads the object
 * once, matches each key by its index in options, keeps values in locals, and clears a bit in
 * mask0 for each optional key it sees. After the object closes it requires id and status. It then
 * calls the primary constructor if every optional key was seen; otherwise it passes mask0 to a
 * defaults constructor found by reflection and cached in constructorRef, so absent keys take the
 * defaults declared on IncomingWebhookLog. toJson writes all ten keys in a fixed order.
 */
package app.albetro.feature.webhooks

class IncomingWebhookLogJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<IncomingWebhookLog>() {
  /**
   * selectName returns a key's position in this list, so this order sets the indexes 0 to 9
   * matched in fromJson and each key's mask bit (index n uses 1 shl n).
   */
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("id", "webhookId", "status", "errorMessage", "createdCustomerId", "createdDealId", "extractedData", "receivedAt", "processedAt", "processingDurationMs")

  private val intAdapter: com.squareup.moshi.JsonAdapter<Int> = moshi.adapter<Int>(kotlin.Int::class.java, emptySet(), "id")
  /**
   * Serves the required id; fromJson turns a null or absent id into an error.
   */
  private val longAdapter: com.squareup.moshi.JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val nullableIntAdapter: com.squareup.moshi.JsonAdapter<Int?> = moshi.adapter<Int?>(kotlin.Int::class.javaObjectType, emptySet(), "webhookId")
  /**
   * Shared by webhookId, createdCustomerId and createdDealId; the boxed Java type lets it carry
   * JSON null.
   */
  private val nullableLongAdapter: com.squareup.moshi.JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "webhookId")

  private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter<String>(kotlin.String::class.java, emptySet(), "status")

  private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> = moshi.adapter<String?>(kotlin.String::class.java, emptySet(), "errorMessage")

  /**
   * Values are typed Any, so nested JSON in extractedData comes back as maps, lists, strings,
   * booleans or doubles, and whole numbers lose their integer type.
   */
  private val nullableMapOfStringNullableAnyAdapter: com.squareup.moshi.JsonAdapter<Map<String, Any?>?> = moshi.adapter<Map<String, Any?>?>(com.squareup.moshi.Types.newParameterizedType(kotlin.collections.Map::class.java, kotlin.String::class.java, kotlin.Any::class.java), emptySet(), "extractedData")

  /**
   * Set on first use of the defaults path; concurrent first calls may each look up and store an
   * equivalent constructor.
   */
  @Volatile
  private var constructorRef: java.lang.reflect.Constructor<IncomingWebhookLog>? = null

  /**
   * An explicit JSON null still counts as present: it clears the key's bit, so the field becomes
   * null rather than its declared default. A repeated key overwrites the earlier value.
   */
  override fun fromJson(reader: com.squareup.moshi.JsonReader): IncomingWebhookLog {
    var id: Long? = null
    var webhookId: Long? = null
    var status: String? = null
    var errorMessage: String? = null
    var createdCustomerId: Long? = null
    var createdDealId: Long? = null
    var extractedData: Map<String, Any?>? = null
    var receivedAt: String? = null
    var processedAt: String? = null
    var processingDurationMs: Int? = null
    // Each cleared bit marks an optional field that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // id and status clear no mask bit; a JSON null fails here, while an absent value fails
        // after endObject.
        0 -> id = longAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("id", "id", reader)

        1 -> {
          webhookId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }

        2 -> status = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("status", "status", reader)

        3 -> {
          errorMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }

        4 -> {
          createdCustomerId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }

        5 -> {
          createdDealId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }

        6 -> {
          extractedData = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }

        7 -> {
          receivedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }

        8 -> {
          processedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }

        9 -> {
          processingDurationMs = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All optional fields were present, so the primary constructor is enough.
    if (mask0 == -1019) {
      return IncomingWebhookLog(
          id = id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader),
          webhookId = webhookId,
          status = status ?: throw com.squareup.moshi.internal.Util.missingProperty("status", "status", reader),
          errorMessage = errorMessage,
          createdCustomerId = createdCustomerId,
          createdDealId = createdDealId,
          extractedData = extractedData,
          receivedAt = receivedAt,
          processedAt = processedAt,
          processingDurationMs = processingDurationMs,
      )
    }
    // Missing fields take their defaults through the synthetic defaults constructor.
    val localConstructor: java.lang.reflect.Constructor<IncomingWebhookLog> = this.constructorRef
        ?: IncomingWebhookLog::class.java.getDeclaredConstructor(
            kotlin.Long::class.javaPrimitiveType,
            kotlin.Long::class.javaObjectType,
            kotlin.String::class.java,
            kotlin.String::class.java,
            kotlin.Long::class.javaObjectType,
            kotlin.Long::class.javaObjectType,
            kotlin.collections.Map::class.java,
            kotlin.String::class.java,
            kotlin.String::class.java,
            kotlin.Int::class.javaObjectType,
            kotlin.Int::class.javaPrimitiveType,
            com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
    // The requested parameter types must match the properties in order, followed by an Int mask
    // and the marker, or getDeclaredConstructor throws NoSuchMethodException. For each set bit the
    // constructor ignores the passed value and uses the default. The final null fills the marker
    // slot.
    return localConstructor.newInstance(
        id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader),
        webhookId,
        status ?: throw com.squareup.moshi.internal.Util.missingProperty("status", "status", reader),
        errorMessage,
        createdCustomerId,
        createdDealId,
        extractedData,
        receivedAt,
        processedAt,
        processingDurationMs,
        mask0,
        null,
    )
  }

  /**
   * Throws instead of writing JSON null; wrap the adapter with nullSafe() to accept null values.
   */
  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: IncomingWebhookLog?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is named even when its value is null; with JsonWriter's default of not serializing
    // nulls, such names are dropped with their values.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("webhookId")
    nullableLongAdapter.toJson(writer, value_.webhookId)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("errorMessage")
    nullableStringAdapter.toJson(writer, value_.errorMessage)
    writer.name("createdCustomerId")
    nullableLongAdapter.toJson(writer, value_.createdCustomerId)
    writer.name("createdDealId")
    nullableLongAdapter.toJson(writer, value_.createdDealId)
    writer.name("extractedData")
    nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.extractedData)
    writer.name("receivedAt")
    nullableStringAdapter.toJson(writer, value_.receivedAt)
    writer.name("processedAt")
    nullableStringAdapter.toJson(writer, value_.processedAt)
    writer.name("processingDurationMs")
    nullableIntAdapter.toJson(writer, value_.processingDurationMs)
    writer.endObject()
  }

  /**
   * 40 equals the result's length: 21 for the prefix, 18 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("IncomingWebhookLog").append(')')
    }
}
