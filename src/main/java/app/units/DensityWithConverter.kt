/*
 * Converts packed Sp values to pixels and back through a FontConverter, refusing every other unit
 * type, and compares instances by density, font scale and converter.
 */
package app.units

import app.albetro.ui4.DimensionUtils

class DensityWithConverter(override val density: Float, override val fontScale: Float, val converter: FontConverter) : DrawScope {
    override fun toPx(value: Long): Float {
        val type = ColorSpaces.typeOf(value)
        // 4294967296L is the Sp unit type
        if (Type2.sameType(type, 4294967296L)) {
            // Only the raw value is handed to the converter, after the unit type has been checked.
            return converter.convertFromSp(ColorSpaces.rawValue(value))
        } else error("Only Sp can convert to Px")
    }
    override fun toSp(value: Float): Long {
        // The result is packed with the same type constant that toPx accepts, so toPx can read it
        // back.
        return DimensionUtils.packFloatBits(converter.convertToSp(value), 4294967296L)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DensityWithConverter) return false

        // Float.compareTo treats NaN as equal to NaN and tells 0.0 from -0.0, which agrees with
        // Float.hashCode.
        if (density.compareTo(other.density) != 0) return false
        if (fontScale.compareTo(other.fontScale) != 0) return false
        if (!(converter == other.converter)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + fontScale.hashCode()
        result = 31 * result + converter.hashCode()
        return result
    }

    override fun toString(): String {
        return "DensityWithConverter(density=" + density + ", fontScale=" + fontScale + ", converter=" + converter + ")"
    }
}
