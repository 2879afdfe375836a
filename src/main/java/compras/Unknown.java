/*
 * Stateless ReceiptStatus singleton with no equals override, so compare it against INSTANCE.
 */
package compras;

public final class Unknown implements ReceiptStatus {
   public static final Unknown INSTANCE = new Unknown();
}
