/*
 * Converts EmailInboxHit to and from a JSON object with fourteen named fields, using per-type
 * adapters obtained from Moshi once at construction and shared across fields of the same type.
 * fromJson collects each value into a local, clears one mask bit per name it sees, and then builds
 * the object either through the primary constructor or through a reflectively found defaults
 * constructor that receives the mask. toJson writes all fields in declaration order.
 */
package app.albetro.feature.email

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EmailInboxHitJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EmailInboxHit>() {
  /**
   * The position of each name here is the index selectName returns, the branch in fromJson and the
   * mask bit it clears, so names 0 to 13 map to bits 0 to 13; reordering this list without the
   * branches would misroute values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "rawId", "threadId",
      "snippet", "from", "to", "subject", "date", "isRead", "isStarred", "hasAttachments",
      "isPinned", "aiMetadata", "tags")

  /**
   * One string adapter serves id, threadId, snippet, from, to, subject and date alike.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * javaObjectType asks for boxed Integer so the adapter can yield null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rawId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isRead")

  private val nullableEmailAiMetadataAdapter: JsonAdapter<EmailAiMetadata?> =
      moshi.adapter(EmailAiMetadata::class.java, emptySet(), "aiMetadata")

  /**
   * The parameterized type makes Moshi decode each array element with the EmailTagWire adapter.
   */
  private val nullableListOfEmailTagWireAdapter: JsonAdapter<List<EmailTagWire>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EmailTagWire::class.java),
      emptySet(), "tags")

  /**
   * Cached after the first partial decode; volatile makes a stored reference visible to other
   * threads, and threads racing here just look up and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<EmailInboxHit>? = null

  public override fun fromJson(reader: JsonReader): EmailInboxHit {
    var id: String? = null
    var rawId: Int? = null
    var threadId: String? = null
    var snippet: String? = null
    var from: String? = null
    var to: String? = null
    var subject: String? = null
    var date: String? = null
    var isRead: Boolean? = null
    var isStarred: Boolean? = null
    var hasAttachments: Boolean? = null
    var isPinned: Boolean? = null
    var aiMetadata: EmailAiMetadata? = null
    var tags: List<EmailTagWire>? = null
    // Each bit still set marks a property that was absent and takes its default.
    var mask0 = -1
    // The reader must be at the start of a JSON object.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index in options, or -1 for a name not listed.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null still clears the bit, but since every default is null, null and absence
          // end up the same; a repeated name keeps its last value.
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          rawId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          threadId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          snippet = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          from = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          to = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          subject = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          date = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          isRead = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          isStarred = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          hasAttachments = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          isPinned = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          aiMetadata = nullableEmailAiMetadataAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          tags = nullableListOfEmailTagWireAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes nested objects and arrays in full.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffc000 has bits 0 to 13 clear and all higher bits set, so it matches only when all
    // fourteen names were seen; if only tags is missing, bit 13 stays set, mask0 is 0xffffe000,
    // and the else branch runs.
    if (mask0 == 0xffffc000.toInt()) {
      // Every property was read, so no default is needed and reflection is skipped.
      return EmailInboxHit(
          id = id,
          rawId = rawId,
          threadId = threadId,
          snippet = snippet,
          from = from,
          to = to,
          subject = subject,
          date = date,
          isRead = isRead,
          isStarred = isStarred,
          hasAttachments = hasAttachments,
          isPinned = isPinned,
          aiMetadata = aiMetadata,
          tags = tags,
      )
    } else {
      // Some properties were absent: go through the synthetic defaults constructor.
      val localConstructor: Constructor<EmailInboxHit> = this.constructorRef
          ?: EmailInboxHit::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java,
              Boolean::class.javaObjectType, Boolean::class.javaObjectType,
              Boolean::class.javaObjectType, Boolean::class.javaObjectType,
              EmailAiMetadata::class.java, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments are the fourteen values, then the mask, then null for the marker; for each set
      // bit Kotlin substitutes that parameter's default, e.g. bit 8 set gives isRead its default
      // null.
      return localConstructor.newInstance(
          id,
          rawId,
          threadId,
          snippet,
          from,
          to,
          subject,
          date,
          isRead,
          isStarred,
          hasAttachments,
          isPinned,
          aiMetadata,
          tags,
          mask0,
          null,
      )
    }
  }

  /**
   * A null value throws here; wrapping this adapter with nullSafe handles null before it arrives.
   */
  public override fun toJson(writer: JsonWriter, value_: EmailInboxHit?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All fourteen names are written whatever was present on decode; whether null-valued ones
    // appear in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("rawId")
    nullableIntAdapter.toJson(writer, value_.rawId)
    writer.name("threadId")
    nullableStringAdapter.toJson(writer, value_.threadId)
    writer.name("snippet")
    nullableStringAdapter.toJson(writer, value_.snippet)
    writer.name("from")
    nullableStringAdapter.toJson(writer, value_.from)
    writer.name("to")
    nullableStringAdapter.toJson(writer, value_.to)
    writer.name("subject")
    nullableStringAdapter.toJson(writer, value_.subject)
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.name("isRead")
    nullableBooleanAdapter.toJson(writer, value_.isRead)
    writer.name("isStarred")
    nullableBooleanAdapter.toJson(writer, value_.isStarred)
    writer.name("hasAttachments")
    nullableBooleanAdapter.toJson(writer, value_.hasAttachments)
    writer.name("isPinned")
    nullableBooleanAdapter.toJson(writer, value_.isPinned)
    writer.name("aiMetadata")
    nullableEmailAiMetadataAdapter.toJson(writer, value_.aiMetadata)
    writer.name("tags")
    nullableListOfEmailTagWireAdapter.toJson(writer, value_.tags)
    writer.endObject()
  }

  /**
   * 35 is only the builder's initial capacity.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("EmailInboxHit").append(')')
  }
}
