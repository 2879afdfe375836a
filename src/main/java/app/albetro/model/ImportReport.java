/*
 * An immutable import summary: four counters, the row list, a truncation flag and the rejected
 * list. equals checks all seven fields, hashCode mixes them in the same order, and toString prints
 * them under Portuguese labels.
 */
package app.albetro.model;

import java.util.ArrayList;
import java.util.List;

import util.BuilderFinisher;

/**
 * Relatorio final da importacao: enviados, criados, atualizados, erros, linhas e recusadas.
 */
public final class ImportReport {
    public final int sent;
    public final int created;
    public final int updated;
    public final int errors;
    public final List rows;
    public final boolean truncated;
    public final ArrayList rejected;

    /**
     * The four ints are positional in the order sent, created, updated, errors; swapping two
     * compiles fine and silently mislabels the counts.
     */
    public ImportReport(int i, int i2, int i3, int i4, List list, boolean z, ArrayList arrayList) {
        this.sent = i;
        this.created = i2;
        this.updated = i3;
        this.errors = i4;
        this.rows = list;
        this.truncated = z;
        this.rejected = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportReport)) {
            return false;
        }
        ImportReport importReport = (ImportReport) obj;
        if (this.sent != importReport.sent) {
            return false;
        }
        if (this.created != importReport.created) {
            return false;
        }
        if (this.updated != importReport.updated) {
            return false;
        }
        if (this.errors != importReport.errors) {
            return false;
        }
        // rows and rejected are compared with equals, so element order matters and a null list
        // makes equals throw.
        if (!this.rows.equals(importReport.rows)) {
            return false;
        }
        if (this.truncated != importReport.truncated) {
            return false;
        }
        if (!this.rejected.equals(importReport.rejected)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from the hash of sent times 31, folds in created, updated and errors through
        // CodeHelpers.hashIntMix, then rows via a_2.f, then truncated via hashBooleanMix, all with
        // 31, and adds the rejected hash last.
        return this.rejected.hashCode() + automations.state.CodeHelpers.hashBooleanMix(android.gov.nist.javax.sip.address.a_2.f(this.rows, automations.state.CodeHelpers.hashIntMix(this.errors, automations.state.CodeHelpers.hashIntMix(this.updated, automations.state.CodeHelpers.hashIntMix(this.created, Integer.hashCode(this.sent) * 31, 31), 31), 31), 31), 31, this.truncated);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RelatorioDeImportacao(enviados=");
        sb.append(this.sent);
        sb.append(", criados=");
        sb.append(this.created);
        sb.append(", atualizados=");
        sb.append(this.updated);
        sb.append(", erros=");
        sb.append(this.errors);
        sb.append(", linhas=");
        sb.append(this.rows);
        sb.append(", truncado=");
        sb.append(this.truncated);
        sb.append(", recusadas=");
        // BuilderFinisher.appendAndClose appends the rejected list and the closing parenthesis.
        return BuilderFinisher.appendAndClose(sb, this.rejected, ")");
    }
}
