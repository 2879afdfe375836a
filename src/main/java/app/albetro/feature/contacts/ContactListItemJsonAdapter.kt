/*
 * Converts between a JSON object of up to forty contact fields and ContactListItem. fromJson
 * matches each name against the options table, reads the value with one of the shared type
 * adapters and clears the matching bit in mask0 or mask1, skipping unknown names. Once the object
 * closes, the masks show whether every optional field was present. If so, the plain constructor
 * can be used; if not, the cached defaults constructor is called through reflection so that absent
 * fields keep their declared defaults. toJson writes all forty fields in the same order under the
 * same JSON names, so a written item reads back with every bit cleared.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContactListItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContactListItem>() {
  /**
   * A name's position in this list is the index that selectName returns, and both the when
   * branches and the bit numbers depend on it. Index n below 32 maps to bit n of mask0, and
   * indexes 32 to 39 map to bits 0 to 7 of mask1. The JSON name "lastMessageAt" at index 14 fills
   * the lastMessageTime property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "phone", "email",
      "avatarUrl", "avatarColor", "channel", "source", "pushName", "verifiedName", "tags", "status",
      "createdAt", "lastMessagePreview", "lastMessageAt", "chatId", "additionalData", "document",
      "entityType", "personType", "gender", "birthDate", "cep", "instagram", "facebook", "linkedin",
      "acceptsMarketing", "contactOrigin", "isBlocked", "updatedAt", "empresaId", "contactTypeId",
      "storeId", "ordersCount", "paidOrdersCount", "paidOrdersTotal", "totalSpent",
      "customerScore", "customerHeatLevel", "customerRfmSegment")

  /**
   * This non-null adapter is used only for id, so a JSON null for id makes fromJson throw instead
   * of storing null.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * Every String field shares this adapter. Each adapter is resolved from the Moshi instance once,
   * when this adapter is built, not on every read.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "tags")

  /**
   * Reads ordersCount, paidOrdersCount and customerScore.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "chatId")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "chatId")

  /**
   * additionalData is read as a free-form object, so its values get whatever types the Moshi
   * instance's adapter for Any produces.
   */
  private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "additionalData")

  /**
   * Reads acceptsMarketing and isBlocked.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "acceptsMarketing")

  /**
   * Reads paidOrdersTotal and totalSpent.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "paidOrdersTotal")

  @Volatile
  private var constructorRef: Constructor<ContactListItem>? = null

  /**
   * Each local starts as null and takes the value of the last occurrence of its key, so a
   * duplicated key keeps the later value.
   */
  override fun fromJson(reader: JsonReader): ContactListItem {
    var id: Long? = null
    var name: String? = null
    var phone: String? = null
    var email: String? = null
    var avatarUrl: String? = null
    var avatarColor: String? = null
    var channel: String? = null
    var source: String? = null
    var pushName: String? = null
    var verifiedName: String? = null
    var tags: List<String>? = null
    var status: String? = null
    var createdAt: String? = null
    var lastMessagePreview: String? = null
    var lastMessageTime: String? = null
    var chatId: Long? = null
    var additionalData: Map<String, Any?>? = null
    var document: String? = null
    var entityType: String? = null
    var personType: String? = null
    var gender: String? = null
    var birthDate: String? = null
    var cep: String? = null
    var instagram: String? = null
    var facebook: String? = null
    var linkedin: String? = null
    var acceptsMarketing: Boolean? = null
    var contactOrigin: String? = null
    var isBlocked: Boolean? = null
    var updatedAt: String? = null
    var empresaId: Long? = null
    var contactTypeId: Long? = null
    var storeId: Long? = null
    var ordersCount: Int? = null
    var paidOrdersCount: Int? = null
    var paidOrdersTotal: Double? = null
    var totalSpent: Double? = null
    var customerScore: Int? = null
    var customerHeatLevel: String? = null
    var customerRfmSegment: String? = null
    // Both masks start with every bit set, which means "use the default". A bit is cleared as soon
    // as its key appears, even when the value is a JSON null, so an explicit null overrides the
    // default.
    var mask0 = -1
    var mask1 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // id clears no bit because it has no default. Bit 0 of mask0 therefore stays set, and a
        // missing id is reported after the loop, while a JSON null for id throws here.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          // (0x1 shl 1).inv() is 0xFFFFFFFD, so reading name clears only bit 1 and leaves every
          // other bit as it was.
          mask0 = mask0 and (0x1 shl 1).inv()
        }
        2 -> {
          phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 2).inv()
        }
        3 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 3).inv()
        }
        4 -> {
          avatarUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 4).inv()
        }
        5 -> {
          avatarColor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 5).inv()
        }
        6 -> {
          channel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 6).inv()
        }
        7 -> {
          source = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 7).inv()
        }
        8 -> {
          pushName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 8).inv()
        }
        9 -> {
          verifiedName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 9).inv()
        }
        10 -> {
          tags = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 10).inv()
        }
        11 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 11).inv()
        }
        12 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 12).inv()
        }
        13 -> {
          lastMessagePreview = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 13).inv()
        }
        14 -> {
          lastMessageTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 14).inv()
        }
        15 -> {
          // chatId is read as a Long, which matches the Long slot at this position in the
          // reflective constructor lookup.
          chatId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 15).inv()
        }
        16 -> {
          additionalData = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 16).inv()
        }
        17 -> {
          document = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 17).inv()
        }
        18 -> {
          entityType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 18).inv()
        }
        19 -> {
          personType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 19).inv()
        }
        20 -> {
          gender = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 20).inv()
        }
        21 -> {
          birthDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 21).inv()
        }
        22 -> {
          cep = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 22).inv()
        }
        23 -> {
          instagram = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 23).inv()
        }
        24 -> {
          facebook = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 24).inv()
        }
        25 -> {
          linkedin = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 25).inv()
        }
        26 -> {
          acceptsMarketing = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 26).inv()
        }
        27 -> {
          contactOrigin = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 27).inv()
        }
        28 -> {
          isBlocked = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 28).inv()
        }
        29 -> {
          updatedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 29).inv()
        }
        30 -> {
          empresaId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 30).inv()
        }
        31 -> {
          contactTypeId = nullableLongAdapter.fromJson(reader)
          // Bit 31 is the sign bit. If every other optional key was already read, clearing it
          // turns mask0 from 0x80000001 into 0x1.
          mask0 = mask0 and (0x1 shl 31).inv()
        }
        32 -> {
          storeId = nullableLongAdapter.fromJson(reader)
          // Parameters from index 32 onward spill into the second mask, starting again at bit 0:
          // storeId is bit 0 of mask1 and customerRfmSegment is bit 7.
          mask1 = mask1 and (0x1 shl 0).inv()
        }
        33 -> {
          ordersCount = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and (0x1 shl 1).inv()
        }
        34 -> {
          paidOrdersCount = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and (0x1 shl 2).inv()
        }
        35 -> {
          paidOrdersTotal = nullableDoubleAdapter.fromJson(reader)
          mask1 = mask1 and (0x1 shl 3).inv()
        }
        36 -> {
          totalSpent = nullableDoubleAdapter.fromJson(reader)
          mask1 = mask1 and (0x1 shl 4).inv()
        }
        37 -> {
          customerScore = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and (0x1 shl 5).inv()
        }
        38 -> {
          customerHeatLevel = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (0x1 shl 6).inv()
        }
        39 -> {
          customerRfmSegment = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (0x1 shl 7).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when all 39 optional keys appeared. mask0 then keeps just bit 0 (id, which is
    // never cleared), and mask1 has its low eight bits cleared, since ~0xFF is 0xFFFFFF00. If even
    // one key is absent, the reflective path runs; for example, {"id":5,"name":"A"} leaves mask0
    // at 0xFFFFFFFD.
    if (mask0 == 0x1 && mask1 == 0b1111_1111.inv()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ContactListItem(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name,
          phone = phone,
          email = email,
          avatarUrl = avatarUrl,
          avatarColor = avatarColor,
          channel = channel,
          source = source,
          pushName = pushName,
          verifiedName = verifiedName,
          tags = tags,
          status = status,
          createdAt = createdAt,
          lastMessagePreview = lastMessagePreview,
          lastMessageTime = lastMessageTime,
          chatId = chatId,
          additionalData = additionalData,
          document = document,
          entityType = entityType,
          personType = personType,
          gender = gender,
          birthDate = birthDate,
          cep = cep,
          instagram = instagram,
          facebook = facebook,
          linkedin = linkedin,
          acceptsMarketing = acceptsMarketing,
          contactOrigin = contactOrigin,
          isBlocked = isBlocked,
          updatedAt = updatedAt,
          empresaId = empresaId,
          contactTypeId = contactTypeId,
          storeId = storeId,
          ordersCount = ordersCount,
          paidOrdersCount = paidOrdersCount,
          paidOrdersTotal = paidOrdersTotal,
          totalSpent = totalSpent,
          customerScore = customerScore,
          customerHeatLevel = customerHeatLevel,
          customerRfmSegment = customerRfmSegment
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ContactListItem> = this.constructorRef ?:
          ContactListItem::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, List::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Long::class.javaObjectType, Map::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
          String::class.java, Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The parameter types in the lookup above must match ContactListItem's constructor order
          // exactly: a primitive long for id, boxed types for the nullable numbers and booleans,
          // then the two int masks and the marker. Any mismatch makes getDeclaredConstructor throw
          // NoSuchMethodException.
          this.constructorRef = it
        }
      // The arguments follow the same order as the lookup. For each position whose mask bit is
      // still set, the constructor substitutes the declared default, and the trailing null fills
      // the marker slot.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name,
          phone,
          email,
          avatarUrl,
          avatarColor,
          channel,
          source,
          pushName,
          verifiedName,
          tags,
          status,
          createdAt,
          lastMessagePreview,
          lastMessageTime,
          chatId,
          additionalData,
          document,
          entityType,
          personType,
          gender,
          birthDate,
          cep,
          instagram,
          facebook,
          linkedin,
          acceptsMarketing,
          contactOrigin,
          isBlocked,
          updatedAt,
          empresaId,
          contactTypeId,
          storeId,
          ordersCount,
          paidOrdersCount,
          paidOrdersTotal,
          totalSpent,
          customerScore,
          customerHeatLevel,
          customerRfmSegment,
          mask0,
          mask1,
          null
      )
    }
  }

  /**
   * Writes every field in options order, including null values. Whether a null value keeps its
   * name in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: ContactListItem?) {
    if (value == null) {
      // Only the top-level item is checked here. Null fields inside it are written by the nullable
      // adapters.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value.phone)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("avatarUrl")
    nullableStringAdapter.toJson(writer, value.avatarUrl)
    writer.name("avatarColor")
    nullableStringAdapter.toJson(writer, value.avatarColor)
    writer.name("channel")
    nullableStringAdapter.toJson(writer, value.channel)
    writer.name("source")
    nullableStringAdapter.toJson(writer, value.source)
    writer.name("pushName")
    nullableStringAdapter.toJson(writer, value.pushName)
    writer.name("verifiedName")
    nullableStringAdapter.toJson(writer, value.verifiedName)
    writer.name("tags")
    nullableListOfStringAdapter.toJson(writer, value.tags)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("createdAt")
    nullableStringAdapter.toJson(writer, value.createdAt)
    writer.name("lastMessagePreview")
    nullableStringAdapter.toJson(writer, value.lastMessagePreview)
    // Writes lastMessageTime under "lastMessageAt", the same name fromJson matches, so the field
    // survives a round trip.
    writer.name("lastMessageAt")
    nullableStringAdapter.toJson(writer, value.lastMessageTime)
    writer.name("chatId")
    nullableLongAdapter.toJson(writer, value.chatId)
    writer.name("additionalData")
    nullableMapOfStringNullableAnyAdapter.toJson(writer, value.additionalData)
    writer.name("document")
    nullableStringAdapter.toJson(writer, value.document)
    writer.name("entityType")
    nullableStringAdapter.toJson(writer, value.entityType)
    writer.name("personType")
    nullableStringAdapter.toJson(writer, value.personType)
    writer.name("gender")
    nullableStringAdapter.toJson(writer, value.gender)
    writer.name("birthDate")
    nullableStringAdapter.toJson(writer, value.birthDate)
    writer.name("cep")
    nullableStringAdapter.toJson(writer, value.cep)
    writer.name("instagram")
    nullableStringAdapter.toJson(writer, value.instagram)
    writer.name("facebook")
    nullableStringAdapter.toJson(writer, value.facebook)
    writer.name("linkedin")
    nullableStringAdapter.toJson(writer, value.linkedin)
    writer.name("acceptsMarketing")
    nullableBooleanAdapter.toJson(writer, value.acceptsMarketing)
    writer.name("contactOrigin")
    nullableStringAdapter.toJson(writer, value.contactOrigin)
    writer.name("isBlocked")
    nullableBooleanAdapter.toJson(writer, value.isBlocked)
    writer.name("updatedAt")
    nullableStringAdapter.toJson(writer, value.updatedAt)
    writer.name("empresaId")
    nullableLongAdapter.toJson(writer, value.empresaId)
    writer.name("contactTypeId")
    nullableLongAdapter.toJson(writer, value.contactTypeId)
    writer.name("storeId")
    nullableLongAdapter.toJson(writer, value.storeId)
    writer.name("ordersCount")
    nullableIntAdapter.toJson(writer, value.ordersCount)
    writer.name("paidOrdersCount")
    nullableIntAdapter.toJson(writer, value.paidOrdersCount)
    writer.name("paidOrdersTotal")
    nullableDoubleAdapter.toJson(writer, value.paidOrdersTotal)
    writer.name("totalSpent")
    nullableDoubleAdapter.toJson(writer, value.totalSpent)
    writer.name("customerScore")
    nullableIntAdapter.toJson(writer, value.customerScore)
    writer.name("customerHeatLevel")
    nullableStringAdapter.toJson(writer, value.customerHeatLevel)
    writer.name("customerRfmSegment")
    nullableStringAdapter.toJson(writer, value.customerRfmSegment)
    writer.endObject()
  }

  /**
   * 37 is the exact length: 21 characters for "GeneratedJsonAdapter(", 15 for "ContactListItem"
   * and 1 for ")".
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ContactListItem").append(')')
    }
}
