/*
 * Converts ChannelListing objects to and from JSON objects through Moshi, mapping a mix of
 * snake_case and camelCase keys onto fourteen constructor arguments. fromJson matches each key
 * against the options table and hands its value to one of four child adapters taken from the Moshi
 * instance. It also records in a bit mask which keys appeared. That mask decides whether the
 * object is built through the ordinary constructor or through a reflectively found constructor
 * that fills in defaults, and that constructor is cached in constructorRef across calls. toJson
 * writes every field back under the same keys.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ChannelListingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChannelListing>() {
  /**
   * Key order matters: selectName returns the index of the matched name, and that index is both
   * the when branch and the mask bit for the field, so inserting a key here shifts every later
   * case.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "platform", "store_id",
      "store_identifier", "external_product_id", "sku", "title", "status", "product_url",
      "last_synced_at", "linked_variant_name", "publicationStatus", "subStatus", "channelStatus")

  /**
   * Non-null Long adapter for id; a JSON null for id is rejected in fromJson rather than stored.
   */
  private val intAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "platform")

  /**
   * The boxed Long type lets store_id be null as well as absent.
   */
  private val nullableIntAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "storeId")

  /**
   * The Any? adapter keeps subStatus in whatever shape the JSON holds, such as a map, list,
   * string, number or boolean.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
      emptySet(), "subStatusCru")

  @Volatile
  private var constructorRef: Constructor<ChannelListing>? = null

  override fun fromJson(reader: JsonReader): ChannelListing {
    // id starts at 0L so it can be passed as a primitive; if the key is absent, its mask bit stays
    // set and the constructor's default replaces this value.
    var id: Long? = 0L
    var platform: String? = null
    var storeId: Long? = null
    var storeIdentifier: String? = null
    var externalProductId: String? = null
    var sku: String? = null
    var title: String? = null
    var status: String? = null
    var productUrl: String? = null
    var lastSyncedAt: String? = null
    var linkedVariantName: String? = null
    var publicationStatus: String? = null
    var subStatusCru: Any? = null
    var channelStatus: String? = null
    // All 32 bits start set and reading field n clears bit n, so a set low bit means that key
    // never appeared; a key seen twice keeps its last value.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Both the name and value of an unknown key are consumed, so the reader stays aligned on
          // the next key.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // A present but null id throws with the reader's path instead of storing null.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and 0xfffffffe.toInt()
        }

        1 -> {
          platform = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }

        2 -> {
          storeId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }

        3 -> {
          storeIdentifier = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }

        4 -> {
          externalProductId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }

        5 -> {
          sku = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }

        6 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }

        7 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }

        8 -> {
          productUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }

        9 -> {
          lastSyncedAt = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }

        10 -> {
          linkedVariantName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }

        11 -> {
          publicationStatus = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffff7ff.toInt()
        }

        12 -> {
          subStatusCru = nullableAnyAdapter.fromJson(reader)
          mask = mask and 0xffffefff.toInt()
        }

        13 -> {
          channelStatus = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffdfff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffc000 has bits 0 to 13 clear, meaning all fourteen keys were read, so every argument is
    // known and no defaults are needed.
    if (mask == 0xffffc000.toInt()) {
      return ChannelListing(
        id = id!!,
        platform = platform,
        storeId = storeId,
        storeIdentifier = storeIdentifier,
        externalProductId = externalProductId,
        sku = sku,
        title = title,
        status = status,
        productUrl = productUrl,
        lastSyncedAt = lastSyncedAt,
        linkedVariantName = linkedVariantName,
        publicationStatus = publicationStatus,
        subStatusCru = subStatusCru,
        channelStatus = channelStatus,
      )
    } else {
      // Example: a body with only id and sku clears bits 0 and 5, giving 0xffffffde; the twelve
      // bits still set tell Kotlin's synthetic constructor, which takes the mask and a marker
      // after the fourteen fields, to substitute those parameters' defaults.
      val localConstructor: Constructor<ChannelListing>? = this.constructorRef
      val constructor: Constructor<ChannelListing> =
          localConstructor ?: ChannelListing::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, Long::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Any::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Argument order must match the parameter types listed above; the trailing null fills the
      // marker parameter.
      return constructor.newInstance(
          id,
          platform,
          storeId,
          storeIdentifier,
          externalProductId,
          sku,
          title,
          status,
          productUrl,
          lastSyncedAt,
          linkedVariantName,
          publicationStatus,
          subStatusCru,
          channelStatus,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ChannelListing?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys match the options table, including subStatus for subStatusCru, so a value written here
    // is read back into the same fields by fromJson.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("platform")
    nullableStringAdapter.toJson(writer, value_.platform)
    writer.name("store_id")
    nullableIntAdapter.toJson(writer, value_.storeId)
    writer.name("store_identifier")
    nullableStringAdapter.toJson(writer, value_.storeIdentifier)
    writer.name("external_product_id")
    nullableStringAdapter.toJson(writer, value_.externalProductId)
    writer.name("sku")
    nullableStringAdapter.toJson(writer, value_.sku)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("product_url")
    nullableStringAdapter.toJson(writer, value_.productUrl)
    writer.name("last_synced_at")
    nullableStringAdapter.toJson(writer, value_.lastSyncedAt)
    writer.name("linked_variant_name")
    nullableStringAdapter.toJson(writer, value_.linkedVariantName)
    writer.name("publicationStatus")
    nullableStringAdapter.toJson(writer, value_.publicationStatus)
    writer.name("subStatus")
    nullableAnyAdapter.toJson(writer, value_.subStatusCru)
    writer.name("channelStatus")
    nullableStringAdapter.toJson(writer, value_.channelStatus)
    writer.endObject()
  }

  /**
   * 36 is only a starting capacity for the builder; the label names the ChannelListing type.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ChannelListing").append(')')
  }
}
