/*
 * Stateless ReceiptStatus singleton; without an equals override, match it by identity with
 * INSTANCE.
 */
package compras;

public final class Empty implements ReceiptStatus {
   public static final Empty INSTANCE = new Empty();
}
