/*
 * Holds five flags for the actions of the "+" menu as an immutable value. Equality, hash and text
 * form are all built from the same five fields, so two instances with equal flags behave as one
 * key.
 */
package app.albetro.chat;

/** Quais ações do menu "+" estão habilitadas. */
public final class ActionsMenuState {
    public final boolean whatsapp;
    public final boolean schedule;
    public final boolean image;
    public final boolean document;
    public final boolean audio;

    public ActionsMenuState(boolean whatsapp, boolean schedule, boolean image, boolean document, boolean audio) {
        this.whatsapp = whatsapp;
        this.schedule = schedule;
        this.image = image;
        this.document = document;
        this.audio = audio;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity is checked first; otherwise fields are compared in declaration order and the
        // first differing flag returns false.
        if (this == other) {
            return true;
        } else if (!(other instanceof ActionsMenuState)) {
            return false;
        } else {
            ActionsMenuState that = (ActionsMenuState) other;
            if (this.whatsapp != that.whatsapp) {
                return false;
            } else if (this.schedule != that.schedule) {
                return false;
            } else if (this.image != that.image) {
                return false;
            } else if (this.document != that.document) {
                return false;
            } else {
                return this.audio == that.audio;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hashes of whatsapp, schedule, image and document are chained through the helper with
        // 31 at each step, then the hash of audio is added. Equal flags therefore always give
        // equal hashes.
        int hash = Y2.x_2.c(Y2.x_2.c(Y2.x_2.c(Boolean.hashCode(this.whatsapp) * 31, 31, this.schedule), 31, this.image), 31, this.document);
        return Boolean.hashCode(this.audio) + hash;
    }

    @Override
    public final String toString() {
        // Labels are the Portuguese names, not the field names; the audio value and the closing
        // parenthesis go through the helper together with the builder.
        return e1.a_2.j(new StringBuilder("AcoesDoMais(doWhatsapp=").append(this.whatsapp).append(", agendar=").append(this.schedule)
                .append(", imagem=").append(this.image).append(", documento=").append(this.document).append(", audio="), this.audio, ")");
    }
}
