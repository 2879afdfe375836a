/*
 * Immutable value of six strings with field-by-field equals and hashCode and a readable toString.
 * toString and hashCode also fold in two constants that no field stores: the webhook value
 * order_stages and enabledByDefault false. Because those constants are the same for every
 * instance, equal objects still get equal hash codes.
 */
package ui.composable.lambda;

import com.google.protobuf.M1_2;

import app.albetro.strings.StringBuilderHelper;

public final class PlatformWebhookTemplate {
    public final String id;
    public final String status;
    public final String label;
    public final String icon;
    public final String description;
    public final String defaultMessage;

    public PlatformWebhookTemplate(String id, String status, String label, String icon, String description, String defaultMessage) {
        super();
        this.id = id;
        this.status = status;
        this.label = label;
        this.icon = icon;
        this.description = description;
        this.defaultMessage = defaultMessage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PlatformWebhookTemplate)) {
            return false;
        } else {
            PlatformWebhookTemplate template = (PlatformWebhookTemplate) other;
            // Fields are compared in declaration order, and the first mismatch returns false; each
            // field on this side is dereferenced, so all six are expected to be non-null.
            if (!this.id.equals(template.id)) {
                return false;
            } else if (!status.equals(template.status)) {
                return false;
            } else if (!label.equals(template.label)) {
                return false;
            } else if (!icon.equals(template.icon)) {
                return false;
            } else if (!description.equals(template.description)) {
                return false;
            } else if (!defaultMessage.equals(template.defaultMessage)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds id, status, label and icon through M1_2 calls that each take the multiplier 31,
        // then adds description, the fixed value and defaultMessage in the same pattern.
        int result = M1_2.b(M1_2.b(M1_2.b(this.id.hashCode() * 31, 31, status), 31, label), 31, icon);
        // 1041358662 is the hash of the fixed webhook value.
        result = M1_2.b(((description.hashCode() + result) * 31 + 1041358662) * 31, 31, defaultMessage);
        // Boolean.hashCode(false) is 1237, the term for the fixed enabledByDefault value.
        return Boolean.hashCode(false) + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PlatformWebhookTemplate(id=").append(this.id).append(", status=")
                .append(status).append(", label=").append(label).append(", icon=").append(icon)
                .append(", description=").append(description).append(", webhook=order_stages, defaultMessage=");
        // The last piece, defaultMessage followed by the fixed enabledByDefault text, is handed to
        // StringBuilderHelper together with the builder.
        return StringBuilderHelper.appendAndBuild(defaultMessage, ", enabledByDefault=false)", builder);
    }
}
