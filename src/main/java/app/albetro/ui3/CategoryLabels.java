/*
 * Pairs four category keys with Portuguese labels and passes the pairs to e7.D_2.f, keeping the
 * result in one static Object.
 */
package app.albetro.ui3;

import kotlin.Pair;

public abstract class CategoryLabels {
    public static final Object labels = e7.D_2.f(new Pair("catalog", "catálogo"), new Pair("product_main", "capa do produto"), new Pair("product_gallery", "galeria do produto"), new Pair("collection", "coleção nova"));
}
