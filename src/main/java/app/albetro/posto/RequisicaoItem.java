/*
 * Empty marker interface implemented by ItemAdded and ItemSummed, grouping both as one type.
 */
package app.albetro.posto;

public interface RequisicaoItem {
}
