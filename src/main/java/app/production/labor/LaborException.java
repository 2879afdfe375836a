/*
 * Checked exception whose userMessage also becomes the Exception message, alongside a separate
 * detail string.
 */
package app.production.labor;

public final class LaborException extends Exception {

    public final String userMessage;

    public final String detail;

    public LaborException(String userMessage, String detail) {
        super(userMessage);
        this.userMessage = userMessage;
        this.detail = detail;
    }
}
