package app.albetro.feature.contacts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// THIS IS A GENERATED FILE. DO NOT EDIT.
//
// This file was pre-processed by the Moshi Kotlin code gen tool, which is why the private modifier is ignored.
@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "IncorrectFormatting")
public class WebsiteJourneyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WebsiteJourney>() {
  private val options: JsonReader.Options = JsonReader.Options.of("viaWhatsApp", "origin",
      "lastSeen", "searches", "products", "pages")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "viaWhatsApp")

  private val nullableJourneyOriginAdapter: JsonAdapter<JourneyOrigin?> =
      moshi.adapter(JourneyOrigin::class.java, emptySet(), "origin")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "lastSeen")

  private val listOfJourneySearchAdapter: JsonAdapter<List<JourneySearch>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, JourneySearch::class.java), emptySet(),
      "searches")

  private val listOfJourneyProductAdapter: JsonAdapter<List<JourneyProduct>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, JourneyProduct::class.java), emptySet(),
      "products")

  private val listOfJourneyPageAdapter: JsonAdapter<List<JourneyPage>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, JourneyPage::class.java), emptySet(),
      "pages")

  @Volatile
  private var constructorRef: Constructor<WebsiteJourney>? = null

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("WebsiteJourney").append(')') }

  public override fun fromJson(reader: JsonReader): WebsiteJourney {
    var viaWhatsApp: Boolean? = false
    var origin: JourneyOrigin? = null
    var lastSeen: String? = null
    var searches: List<JourneySearch>? = null
    var products: List<JourneyProduct>? = null
    var pages: List<JourneyPage>? = null
    // Each bit cleared here marks a property read from JSON; set bits fall back to defaults.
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
          viaWhatsApp = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("viaWhatsApp", "viaWhatsApp", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          origin = nullableJourneyOriginAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          lastSeen = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          searches = listOfJourneySearchAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("searches", "searches", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          products = listOfJourneyProductAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("products", "products", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          pages = listOfJourneyPageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pages",
              "pages", reader)
          mask0 = mask0 and 0x20.inv()
        }
      }
    }
    reader.endObject()
    if (mask0 == -64) {
      // All parameters with defaults are set, invoke the constructor directly
      return WebsiteJourney(
          viaWhatsApp = viaWhatsApp as Boolean,
          origin = origin,
          lastSeen = lastSeen,
          searches = searches as List<JourneySearch>,
          products = products as List<JourneyProduct>,
          pages = pages as List<JourneyPage>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<WebsiteJourney> = this.constructorRef
          ?: WebsiteJourney::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              JourneyOrigin::class.java, String::class.java, List::class.java, List::class.java,
              List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          viaWhatsApp,
          origin,
          lastSeen,
          searches,
          products,
          pages,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: WebsiteJourney?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("viaWhatsApp")
    booleanAdapter.toJson(writer, value_.viaWhatsApp)
    writer.name("origin")
    nullableJourneyOriginAdapter.toJson(writer, value_.origin)
    writer.name("lastSeen")
    nullableStringAdapter.toJson(writer, value_.lastSeen)
    writer.name("searches")
    listOfJourneySearchAdapter.toJson(writer, value_.searches)
    writer.name("products")
    listOfJourneyProductAdapter.toJson(writer, value_.products)
    writer.name("pages")
    listOfJourneyPageAdapter.toJson(writer, value_.pages)
    writer.endObject()
  }
}
