/*
 * Converts ReguaDaPrevia to and from a JSON object with the keys automationId, steps and
 * tetoDeIdadeDias, handing each value to an adapter taken from the Moshi instance at construction.
 * fromJson records in a bit mask which keys it read. If all three keys were read it calls the
 * constructor directly. Otherwise it uses a reflectively found constructor that takes the mask, so
 * that the class's own defaults fill the missing fields.
 */
package app.albetro.feature.syteno

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReguaDaPreviaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReguaDaPrevia>() {
  /**
   * The key order fixes the indexes that selectName returns: index n picks a branch in fromJson,
   * and that branch clears bit 1 shl n in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("automationId", "steps",
      "tetoDeIdadeDias")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "automationId")

  private val listOfPassoDaReguaAdapter: JsonAdapter<List<PassoDaRegua>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PassoDaRegua::class.java),
      emptySet(), "steps")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "tetoDeIdadeDias")

  /**
   * The constructor is stored after the first lookup; concurrent first calls may each look it up,
   * but every lookup stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ReguaDaPrevia>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ReguaDaPrevia").append(')') }

  override fun fromJson(reader: JsonReader): ReguaDaPrevia {
    // Every bit starts set, and a bit that is still set means that field's key was never read.
    var mask0 = -1
    reader.beginObject()
    var automationId: Long? = null
    var steps: List<PassoDaRegua>? = null
    var tetoDeIdadeDias: Int? = 0
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          automationId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          steps = listOfPassoDaReguaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("steps",
              "steps", reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          tetoDeIdadeDias = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "tetoDeIdadeDias", "tetoDeIdadeDias", reader)
          mask0 = mask0 and (4.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with its low three bits cleared, so all three keys were read; for example, a body
    // with only steps gives -1 and ~2 = -3, which takes the else branch.
    if (mask0 == -8) {
      return ReguaDaPrevia(
        automationId = automationId,
        steps = steps!!,
        tetoDeIdadeDias = tetoDeIdadeDias!!
      )
    } else {
      // The parameters are the three fields, then the int mask, then the default-constructor
      // marker; bits still set in the mask tell the constructor which arguments to replace with
      // their defaults.
      val localConstructor: Constructor<ReguaDaPrevia> = this.constructorRef ?:
          ReguaDaPrevia::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          automationId,
          steps,
          tetoDeIdadeDias,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReguaDaPrevia?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("automationId")
    nullableLongAdapter.toJson(writer, value_.automationId)
    writer.name("steps")
    listOfPassoDaReguaAdapter.toJson(writer, value_.steps)
    writer.name("tetoDeIdadeDias")
    intAdapter.toJson(writer, value_.tetoDeIdadeDias)
    writer.endObject()
  }
}
