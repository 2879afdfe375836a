/*
 * A message block holding code text, printed as Code(body=...).
 */
package app.tordavel.ui

data class CodeBlock(val body: String) : MessageBlock {
    override fun toString(): String = "Code(body=$body)"
}
