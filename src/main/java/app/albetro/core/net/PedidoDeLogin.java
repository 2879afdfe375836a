/*
 * Empty interface with no members; implementers need supply nothing.
 */
package app.albetro.core.net;

public interface PedidoDeLogin {}
