/*
 * Converts IncomingWebhook objects to and from JSON with Moshi, using one key per constructor
 * parameter. Parsing walks the object once, matching each key to its index in options, holding
 * values in locals and clearing one bit of a mask for each optional key it meets. The required
 * keys id, webhookKey and name are checked only at the end. If every optional key appeared, the
 * primary constructor is called directly; otherwise a cached reflective constructor receives the
 * mask so that absent keys take their defaults. Writing emits all 25 keys in a fixed order through
 * the same shared adapters.
 */
package app.albetro.feature.webhooks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Child adapters are resolved once, when this adapter is built from a Moshi instance, and are then
 * reused for every read and write.
 */
class IncomingWebhookJsonAdapter(moshi: Moshi) : JsonAdapter<IncomingWebhook>() {
  /**
   * The position of each name here is the index selectName returns, the when branch that handles
   * it and the constructor parameter whose mask bit it clears. Inserting or reordering a name
   * shifts every later index, so this list, the branches and the constructor's parameter order
   * must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "organizationId",
      "webhookKey", "name", "description", "sourceType", "sourceName", "secretKey", "useAiMapping",
      "autoCreateContact", "autoCreateDeal", "defaultPipelineId", "defaultColumnId",
      "valueMultiplier", "phonePrefix", "defaultSource", "autoTags", "isActive", "totalReceived",
      "totalProcessed", "totalFailed", "lastReceivedAt", "lastError", "createdAt", "updatedAt")

  /**
   * Each adapter is shared by every field of its type. The third argument is only a field name for
   * Moshi's lookup error messages, so it names just the first field that uses the adapter.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * The boxed Long type lets a JSON null decode to null instead of failing. It serves
   * organizationId, defaultPipelineId and defaultColumnId.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "organizationId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "webhookKey")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "useAiMapping")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "valueMultiplier")

  /**
   * Built from a parameterized type so that Moshi decodes each element as a String rather than an
   * untyped value.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "autoTags")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalReceived")

  /**
   * Caches the reflective defaults constructor after its first lookup. Volatile makes a stored
   * reference visible to other threads. A race can look it up more than once, but each lookup
   * yields the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<IncomingWebhook>? = null

  override fun toString(): String = "GeneratedJsonAdapter(IncomingWebhook)"

  /**
   * If a key repeats, the later value overwrites the earlier one in its local. A value of the
   * wrong JSON type fails inside the child adapter.
   */
  override fun fromJson(reader: JsonReader): IncomingWebhook {
    var id: Long? = null
    var organizationId: Long? = null
    var webhookKey: String? = null
    var name: String? = null
    var description: String? = null
    var sourceType: String? = null
    var sourceName: String? = null
    var secretKey: String? = null
    var useAiMapping: Boolean? = null
    var autoCreateContact: Boolean? = null
    var autoCreateDeal: Boolean? = null
    var defaultPipelineId: Long? = null
    var defaultColumnId: Long? = null
    var valueMultiplier: Double? = null
    var phonePrefix: String? = null
    var defaultSource: String? = null
    var autoTags: List<String>? = null
    var isActive: Boolean? = null
    var totalReceived: Int? = null
    var totalProcessed: Int? = null
    var totalFailed: Int? = null
    var lastReceivedAt: String? = null
    var lastError: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    // One bit per constructor parameter, with all 32 bits set at the start. A bit still set after
    // parsing means that key was absent. For example, if only description among the optional keys
    // appears, mask0 ends as 0xffffffef.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Rejects an explicit JSON null here. An absent id is caught after the loop by
        // missingProperty.
        0 -> {
          // id
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }

        1 -> {
          // organizationId
          organizationId = nullableLongAdapter.fromJson(reader)
          // Clears bit 1, the position of organizationId. The bit is cleared even when the value
          // is JSON null, so an explicit null is passed on rather than replaced by the default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          // webhookKey
          webhookKey = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("webhookKey", "webhookKey", reader)
        }

        3 -> {
          // name
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }

        4 -> {
          // description
          description = nullableStringAdapter.fromJson(reader)
          // Bits 2 and 3 belong to webhookKey and name, which are never cleared because those keys
          // are required, so the next optional bit is 4.
          mask0 = mask0 and 0xffffffef.toInt()
        }

        5 -> {
          // sourceType
          sourceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }

        6 -> {
          // sourceName
          sourceName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }

        7 -> {
          // secretKey
          secretKey = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }

        8 -> {
          // useAiMapping
          useAiMapping = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }

        9 -> {
          // autoCreateContact
          autoCreateContact = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }

        10 -> {
          // autoCreateDeal
          autoCreateDeal = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }

        11 -> {
          // defaultPipelineId
          defaultPipelineId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }

        12 -> {
          // defaultColumnId
          defaultColumnId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }

        13 -> {
          // valueMultiplier
          valueMultiplier = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }

        14 -> {
          // phonePrefix
          phonePrefix = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }

        15 -> {
          // defaultSource
          defaultSource = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }

        16 -> {
          // autoTags
          autoTags = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }

        17 -> {
          // isActive
          isActive = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }

        18 -> {
          // totalReceived
          totalReceived = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }

        19 -> {
          // totalProcessed
          totalProcessed = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }

        20 -> {
          // totalFailed
          totalFailed = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }

        21 -> {
          // lastReceivedAt
          lastReceivedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }

        22 -> {
          // lastError
          lastError = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }

        23 -> {
          // createdAt
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }

        24 -> {
          // updatedAt
          updatedAt = nullableStringAdapter.fromJson(reader)
          // Bit 24 is the last parameter. Bits 25 to 31 have no parameter and stay set.
          mask0 = mask0 and 0xfeffffff.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfe00000d keeps set only bits 0, 2 and 3 (id, webhookKey, name) and bits 25 to 31. Equality
    // therefore means all 22 optional keys were present. In the description-only example,
    // 0xffffffef differs from this value, so parsing takes the reflective branch.
    if (mask0 == 0xfe00000d.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return IncomingWebhook(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        webhookKey = webhookKey ?: throw Util.missingProperty("webhookKey", "webhookKey", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        organizationId = organizationId,
        description = description,
        sourceType = sourceType,
        sourceName = sourceName,
        secretKey = secretKey,
        useAiMapping = useAiMapping,
        autoCreateContact = autoCreateContact,
        autoCreateDeal = autoCreateDeal,
        defaultPipelineId = defaultPipelineId,
        defaultColumnId = defaultColumnId,
        valueMultiplier = valueMultiplier,
        phonePrefix = phonePrefix,
        defaultSource = defaultSource,
        autoTags = autoTags,
        isActive = isActive,
        totalReceived = totalReceived,
        totalProcessed = totalProcessed,
        totalFailed = totalFailed,
        lastReceivedAt = lastReceivedAt,
        lastError = lastError,
        createdAt = createdAt,
        updatedAt = updatedAt
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, lazily creating it if necessary
      var localConstructor = constructorRef
      // The constructor is found on first use only. Later calls reuse the cached reference.
      if (localConstructor == null) {
        // The parameter types must match the 25 declared parameters in order, followed by the Int
        // mask and the marker type. A mismatch makes the lookup throw.
        localConstructor = IncomingWebhook::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, Long::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType, Double::class.javaObjectType, String::class.java, String::class.java, List::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // The arguments follow the parameter order, with the mask and a null marker last. Each set
      // bit tells the constructor to ignore the passed value for that position and use its default
      // instead.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          organizationId,
          webhookKey ?: throw Util.missingProperty("webhookKey", "webhookKey", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          description,
          sourceType,
          sourceName,
          secretKey,
          useAiMapping,
          autoCreateContact,
          autoCreateDeal,
          defaultPipelineId,
          defaultColumnId,
          valueMultiplier,
          phonePrefix,
          defaultSource,
          autoTags,
          isActive,
          totalReceived,
          totalProcessed,
          totalFailed,
          lastReceivedAt,
          lastError,
          createdAt,
          updatedAt,
          mask0,
          null // DefaultConstructorMarker
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: IncomingWebhook?) {
    // This adapter never writes a JSON null itself. Callers that may hold null must wrap it with
    // nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in the same fixed order. Null fields go out as JSON null, and the
    // writer's serializeNulls setting decides whether those name and null pairs are kept or
    // dropped.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)

    writer.name("organizationId")
    nullableLongAdapter.toJson(writer, value.organizationId)

    writer.name("webhookKey")
    stringAdapter.toJson(writer, value.webhookKey)

    writer.name("name")
    stringAdapter.toJson(writer, value.name)

    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)

    writer.name("sourceType")
    nullableStringAdapter.toJson(writer, value.sourceType)

    writer.name("sourceName")
    nullableStringAdapter.toJson(writer, value.sourceName)

    writer.name("secretKey")
    nullableStringAdapter.toJson(writer, value.secretKey)

    writer.name("useAiMapping")
    nullableBooleanAdapter.toJson(writer, value.useAiMapping)

    writer.name("autoCreateContact")
    nullableBooleanAdapter.toJson(writer, value.autoCreateContact)

    writer.name("autoCreateDeal")
    nullableBooleanAdapter.toJson(writer, value.autoCreateDeal)

    writer.name("defaultPipelineId")
    nullableLongAdapter.toJson(writer, value.defaultPipelineId)

    writer.name("defaultColumnId")
    nullableLongAdapter.toJson(writer, value.defaultColumnId)

    writer.name("valueMultiplier")
    nullableDoubleAdapter.toJson(writer, value.valueMultiplier)

    writer.name("phonePrefix")
    nullableStringAdapter.toJson(writer, value.phonePrefix)

    writer.name("defaultSource")
    nullableStringAdapter.toJson(writer, value.defaultSource)

    writer.name("autoTags")
    nullableListOfStringAdapter.toJson(writer, value.autoTags)

    writer.name("isActive")
    nullableBooleanAdapter.toJson(writer, value.isActive)

    writer.name("totalReceived")
    nullableIntAdapter.toJson(writer, value.totalReceived)

    writer.name("totalProcessed")
    nullableIntAdapter.toJson(writer, value.totalProcessed)

    writer.name("totalFailed")
    nullableIntAdapter.toJson(writer, value.totalFailed)

    writer.name("lastReceivedAt")
    nullableStringAdapter.toJson(writer, value.lastReceivedAt)

    writer.name("lastError")
    nullableStringAdapter.toJson(writer, value.lastError)

    writer.name("createdAt")
    nullableStringAdapter.toJson(writer, value.createdAt)

    writer.name("updatedAt")
    nullableStringAdapter.toJson(writer, value.updatedAt)

    writer.endObject()
  }
}
