/*
 * Immutable snapshot of an import run: four int counters, the reported lines, a truncation flag
 * and the rejected entries. The constructor stores every value as passed, and equals, hashCode and
 * toString each cover all seven fields.
 */
package app.albetro.ui6;

import app.albetro.strings.StringBuilderHelper;

import java.util.ArrayList;
import java.util.List;

// Esta classe representa o relatório de importação de produtos: enviados, criados, atualizados, erros, linhas, truncado e recusadas
public final class ImportReport {
    public final ArrayList rejected;
    /**
     * lines is any List while rejected is an ArrayList; both compare with List.equals, which
     * depends on element order.
     */
    public final List lines;
    public final int created;
    public final int updated;
    public final int errors;
    public final int sent;
    public final boolean truncated;

    public ImportReport(int sent, int created, int updated, int errors, List lines, boolean truncated, ArrayList rejected) {
        this.sent = sent;
        this.created = created;
        this.updated = updated;
        this.errors = errors;
        this.lines = lines;
        this.truncated = truncated;
        this.rejected = rejected;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportReport)) {
            return false;
        }
        ImportReport relatorioDeImportacao = (ImportReport) obj;
        // Counters and the flag are compared by value, the two lists by equals; an instance is
        // never equal to an object of another type.
        return this.sent == relatorioDeImportacao.sent && this.created == relatorioDeImportacao.created && this.updated == relatorioDeImportacao.updated && this.errors == relatorioDeImportacao.errors && this.lines.equals(relatorioDeImportacao.lines) && this.truncated == relatorioDeImportacao.truncated && this.rejected.equals(relatorioDeImportacao.rejected);
    }

    public final int hashCode() {
        // Starts from Integer.hashCode(sent) * 31, feeds created, updated and errors through
        // combineHash with 31, then takes in lines and the truncated flag, and finally adds
        // rejected.hashCode().
        return this.rejected.hashCode() + StringBuilderHelper.combineHashBoolean(android.gov.nist.javax.sip.clientauthutils.a_2.f(this.lines, StringBuilderHelper.combineHash(this.errors, StringBuilderHelper.combineHash(this.updated, StringBuilderHelper.combineHash(this.created, Integer.hashCode(this.sent) * 31, 31), 31), 31), 31), 31, this.truncated);
    }

    public final String toString() {
        // Field labels are printed in Portuguese, in constructor order.
        return "RelatorioDeImportacao(enviados=" + this.sent + ", criados=" + this.created + ", atualizados=" + this.updated + ", erros=" + this.errors
                + ", linhas=" + this.lines + ", truncado=" + this.truncated + ", recusadas=" + this.rejected + ")";
    }
}
