/*
 * Private value type holding a nullable PoolCapacity and the fraseDoServidor string.
 */
package app.albetro.ui3

private data class RecusaDeTeto(val cap: PoolCapacity?, val fraseDoServidor: String)
