/*
 * Wraps one HtmlStripper reference so it can be passed around as a single value.
 */
package app.ui.popup;

public final class OwnerHolder {
    public final HtmlStripper owner;

    public OwnerHolder(HtmlStripper htmlStripper) {
        this.owner = htmlStripper;
    }
}
