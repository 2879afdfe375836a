/*
 * Shows a preview panel for a parsed CSV file: the file name, row and column counts, a row of
 * separator buttons, and a list that maps each ColumnField entry to one of the CSV headers. Both
 * composables read the file and csv values passed to the constructor, and they send every user
 * choice through the single listener. Separator picks go to onChange and column picks go to
 * setColumn. The class keeps no state of its own, so what it shows comes entirely from file and
 * csv.
 */
package app.albetro.ui6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.brivovex.ComposeComponents

class CsvPreviewContent(
    private val file: CsvFileInfo,
    private val csv: CsvParseResult,
    private val onSeparatorChange: CsvListener
) {
    @Composable
    fun Content() {
        Column(
            modifier = Modifier
                .padding(14.dp)
        ) {
            // Header
            Text(
                file.fileName ?: "arquivo.csv",
                color = ComposeComponents.primaryTextColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.e0,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(Modifier.height(4.dp))
            // For 120 rows, 5 headers and 3 blank lines this reads "120 linhas · 5 colunas · 3 em
            // branco ignoradas". When blankLines is 0 the last part is left out.
            Text(
                csv.rows.size.toString() + " linhas · " + csv.headers.size + " colunas" +
                        (if (csv.blankLines > 0) " · ${csv.blankLines} em branco ignoradas" else ""),
                color = ComposeComponents.surfaceTextColor,
                fontSize = 12.sp
            )
            Spacer(Modifier.height(10.dp))

            // Separator selector
            Text(
                "Separador",
                color = ComposeComponents.surfaceTextColor,
                fontSize = 11.sp,
                fontWeight = FontWeight.d0
            )
            Spacer(Modifier.height(6.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each option pairs a label with a separator value. Only the button whose value
                // equals csv.separator is marked selected, and a click passes that value to
                // onChange.
                for ((label, c) in options) {
                    ActionButton(
                        label      = label,
                        selected   = (csv.separator == c),
                        onClick    = { onSeparatorChange.onChange(c) }
                    )
                }
            }
        }
    }

    @Composable
    fun ColumnList() {
        Column {
            Text(
                "COLUNAS",
                modifier = Modifier.padding(start = 14.dp, top = 12.dp, bottom = 4.dp),
                color = ComposeComponents.surfaceTextColor,
                fontSize = 11.sp,
                fontWeight = FontWeight.e0
            )
            // Fields appear in declaration order. A divider goes between entries but not before
            // the first. mapped is null when columnMap has no entry for the field.
            ColumnField.entries.forEachIndexed { index, columnField ->
                if (index > 0) {
                    HorizontalDivider(color = ComposeComponents.dividerColor)
                }
                ColumnMapping(
                    columnField = columnField,
                    headers     = csv.headers,
                    mapped      = file.columnMap[columnField],
                    onPick      = { onSeparatorChange.setColumn(columnField, it) }
                )
            }
        }
    }
}
