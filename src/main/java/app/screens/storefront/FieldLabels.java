/*
 * Pairs eight section field keys, such as title and bannerText, with Portuguese display labels,
 * built through e7.D_2.f and typed only as Object.
 */
package app.screens.storefront;

import kotlin.Pair;

public abstract class FieldLabels {
    public static final Object labels = e7.D_2.f(new Pair("title", "Título"), new Pair("label", "Rótulo"), new Pair("subtitle", "Subtítulo"), new Pair("leftLabel", "Rótulo esquerdo"), new Pair("rightLabel", "Rótulo direito"), new Pair("leftLink", "Link esquerdo"), new Pair("rightLink", "Link direito"), new Pair("bannerText", "Texto do banner"));
}
