/*
 * Checked exception that carries only a message string.
 */
package app.brivovex;

public final class FinanceiroException extends Exception {
    public FinanceiroException(String str) {
        super(str);
    }
}
