/*
 * Converts StudioPromptGenome to and from a JSON object. Reading stores each known key in a local
 * variable and records in a bitmask which keys appeared. When every key appeared, the primary
 * constructor is called. Otherwise a Kotlin defaults constructor is found by reflection and
 * cached. Writing always emits the same eight keys.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StudioPromptGenomeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StudioPromptGenome>() {
  /**
   * The key order here fixes the index that selectName returns, so it must stay aligned with the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("referencia", "cena", "luz",
      "camera", "composicao", "negativo", "material", "brief")

  /**
   * One nullable String adapter serves all eight properties, so a JSON null reads and writes as
   * Kotlin null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "referencia")

  @Volatile
  private var constructorRef: Constructor<StudioPromptGenome>? = null

  override fun fromJson(reader: JsonReader): StudioPromptGenome {
    var referencia: String? = null
    var cena: String? = null
    var luz: String? = null
    var camera: String? = null
    var composicao: String? = null
    var negativo: String? = null
    var material: String? = null
    var brief: String? = null
    // Starts with every bit set. Each key read clears its own bit, from bit 0 for referencia to
    // bit 7 for brief. A key given as JSON null still counts as read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          referencia = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          cena = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          luz = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          camera = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          composicao = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          negativo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          material = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          brief = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        -1 -> {
          // Both the unknown name and its value are consumed, so the reader stays positioned for
          // the next hasNext.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This value means all eight low bits were cleared, so every key appeared. For example, a
    // document with only cena and luz leaves mask0 at 0xfffffff9 and takes the defaults path
    // below.
    if (mask0 == 0xffffff00.toInt()) {
      return StudioPromptGenome(
        referencia = referencia,
        cena = cena,
        luz = luz,
        camera = camera,
        composicao = composicao,
        negativo = negativo,
        material = material,
        brief = brief
      )
    }
    // The constructor is looked up on first use and stored. Concurrent first calls may each look
    // it up and store the same constructor.
    val localConstructorRef = this.constructorRef
        ?: StudioPromptGenome::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // Set bits in mask0 make the constructor use each declared default, here null. The trailing
    // null fills the marker parameter.
    return localConstructorRef.newInstance(
      referencia,
      cena,
      luz,
      camera,
      composicao,
      negativo,
      material,
      brief,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: StudioPromptGenome?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, each followed by its value or null.
    writer.beginObject()
    writer.name("referencia")
    nullableStringAdapter.toJson(writer, value_.referencia)
    writer.name("cena")
    nullableStringAdapter.toJson(writer, value_.cena)
    writer.name("luz")
    nullableStringAdapter.toJson(writer, value_.luz)
    writer.name("camera")
    nullableStringAdapter.toJson(writer, value_.camera)
    writer.name("composicao")
    nullableStringAdapter.toJson(writer, value_.composicao)
    writer.name("negativo")
    nullableStringAdapter.toJson(writer, value_.negativo)
    writer.name("material")
    nullableStringAdapter.toJson(writer, value_.material)
    writer.name("brief")
    nullableStringAdapter.toJson(writer, value_.brief)
    writer.endObject()
  }

  /**
   * The capacity of 40 only sizes the builder up front.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("StudioPromptGenome").append(')')
  }
}
