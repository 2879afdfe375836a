/*
 * Maps RotasDoChat to and from JSON with the keys "routes", "reachableChannels" and
 * "currentChannelId". fromJson loops over the object's names and skips unknown keys. It decodes
 * both lists with one adapter for List<CanalDaRota> and the id with a boxed Long adapter, clearing
 * one bit of mask0 per key found. When every key appeared it calls the constructor directly;
 * otherwise it passes the mask to the synthetic defaults constructor, which is looked up once and
 * kept in constructorRef. toJson writes all three keys in declaration order.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RotasDoChatJsonAdapter(moshi: Moshi) : JsonAdapter<RotasDoChat>() {
  private val options: JsonReader.Options = JsonReader.Options.of("routes", "reachableChannels",
      "currentChannelId")

  /**
   * Built from a parameterized List<CanalDaRota> type and shared by both list fields.
   */
  private val nullableListOfCanalDaRotaAdapter: JsonAdapter<List<CanalDaRota>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CanalDaRota::class.java),
      emptySet(), "routes")

  /**
   * Boxed Long so that a JSON null or an absent id can stay null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "currentChannelId")

  @Volatile
  private var constructorRef: Constructor<RotasDoChat>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("RotasDoChat").append(')')
  }

  override fun fromJson(reader: JsonReader): RotasDoChat {
    var routes: List<CanalDaRota>? = null
    var reachableChannels: List<CanalDaRota>? = null
    var currentChannelId: Long? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          routes = nullableListOfCanalDaRotaAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          reachableChannels = nullableListOfCanalDaRotaAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          currentChannelId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader positioned at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, JSON with only "routes" yields 0xfffffffe rather than 0xfffffff8, so
    // reachableChannels and currentChannelId fall back to their null defaults through reflection.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RotasDoChat(
          routes = routes,
          reachableChannels = reachableChannels,
          currentChannelId = currentChannelId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<RotasDoChat> = this@RotasDoChatJsonAdapter.constructorRef ?:
          RotasDoChat::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          Long::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@RotasDoChatJsonAdapter.constructorRef = it }
      // The trailing null fills the marker parameter; the mask tells the constructor which
      // arguments to replace with defaults.
      return localConstructor.newInstance(
          routes,
          reachableChannels,
          currentChannelId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: RotasDoChat?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("routes")
    nullableListOfCanalDaRotaAdapter.toJson(writer, value.routes)
    writer.name("reachableChannels")
    nullableListOfCanalDaRotaAdapter.toJson(writer, value.reachableChannels)
    writer.name("currentChannelId")
    nullableLongAdapter.toJson(writer, value.currentChannelId)
    writer.endObject()
  }
}
