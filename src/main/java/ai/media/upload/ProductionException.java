/*
 * Checked exception holding its message, also kept in a field, plus a separate detail text.
 */
package ai.media.upload;

public final class ProductionException extends Exception {
    public final String message;
    public final String detail;

    public ProductionException(String str, String detail) {
        super(str);
        this.message = str;
        this.detail = detail;
    }
}
