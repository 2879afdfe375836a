/*
 * Converts ReguaDoCarrinho to and from a JSON object with six keys, reusing one adapter for both
 * boolean fields. fromJson clears one mask bit for each key it reads and builds the object
 * directly only when all six keys appeared. Otherwise it calls a reflectively found constructor
 * that takes the mask, so omitted fields get the defaults declared on ReguaDoCarrinho. toJson
 * writes all six keys in a fixed order.
 */
package app.albetro.feature.syteno

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReguaDoCarrinhoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReguaDoCarrinho>() {
  /**
   * The position of each name is the index that selectName returns; the branch for index n clears
   * bit 1 shl n, from 1 for automationId through 32 for revisarAntesDeEnviar.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("automationId", "isActive",
      "steps", "tetoDeIdadeDias", "baseLegal", "revisarAntesDeEnviar")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "automationId")

  /**
   * This single adapter serves both isActive and revisarAntesDeEnviar; a JSON null for either key
   * throws rather than falling back to false.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isActive")

  private val listOfPassoDaReguaAdapter: JsonAdapter<List<PassoDaRegua>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PassoDaRegua::class.java),
      emptySet(), "steps")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "tetoDeIdadeDias")

  /**
   * An explicit JSON null for baseLegal is accepted and still clears its mask bit.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "baseLegal")

  @Volatile
  private var constructorRef: Constructor<ReguaDoCarrinho>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ReguaDoCarrinho").append(')') }

  override fun fromJson(reader: JsonReader): ReguaDoCarrinho {
    var mask0 = -1
    reader.beginObject()
    var automationId: Long? = null
    var isActive: Boolean? = false
    var steps: List<PassoDaRegua>? = null
    var tetoDeIdadeDias: Int? = 0
    var baseLegal: String? = null
    var revisarAntesDeEnviar: Boolean? = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          automationId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
              "isActive", reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          steps = listOfPassoDaReguaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("steps",
              "steps", reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          tetoDeIdadeDias = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "tetoDeIdadeDias", "tetoDeIdadeDias", reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          baseLegal = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          revisarAntesDeEnviar = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("revisarAntesDeEnviar", "revisarAntesDeEnviar",
              reader)
          mask0 = mask0 and (32.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -64 is -1 with all six low bits cleared. If only isActive and steps are read, the mask is -1
    // and ~2 and ~4 = -7, so the reflective path runs and tetoDeIdadeDias becomes its declared
    // default of 3 instead of the local 0.
    if (mask0 == -64) {
      return ReguaDoCarrinho(
        automationId = automationId,
        isActive = isActive!!,
        steps = steps!!,
        tetoDeIdadeDias = tetoDeIdadeDias!!,
        baseLegal = baseLegal,
        revisarAntesDeEnviar = revisarAntesDeEnviar!!
      )
    } else {
      // The signature is the six field types, then the int mask, then the default-constructor
      // marker; the lookup happens once and is then reused from constructorRef.
      val localConstructor: Constructor<ReguaDoCarrinho> = this.constructorRef ?:
          ReguaDoCarrinho::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
          String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          automationId,
          isActive,
          steps,
          tetoDeIdadeDias,
          baseLegal,
          revisarAntesDeEnviar,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws, so callers that need null must wrap this adapter with nullSafe(). Whether
   * a null automationId or baseLegal keeps its key depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ReguaDoCarrinho?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("automationId")
    nullableLongAdapter.toJson(writer, value_.automationId)
    writer.name("isActive")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.name("steps")
    listOfPassoDaReguaAdapter.toJson(writer, value_.steps)
    writer.name("tetoDeIdadeDias")
    intAdapter.toJson(writer, value_.tetoDeIdadeDias)
    writer.name("baseLegal")
    nullableStringAdapter.toJson(writer, value_.baseLegal)
    writer.name("revisarAntesDeEnviar")
    booleanAdapter.toJson(writer, value_.revisarAntesDeEnviar)
    writer.endObject()
  }
}
