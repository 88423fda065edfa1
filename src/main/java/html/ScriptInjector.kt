/*
 * Finds where a script goes in an HTML string and writes the HTML into out with the script
 * inserted there. Each anchor is a case-insensitive regex for a tag. find takes the first match
 * whose start lies outside every span. insertAfter puts js just after that match, and insertBefore
 * puts it at the match's start.
 */
package html

/**
 * Anchors for injecting a script into HTML, and the two insertions; a match inside a comment span
 * ([start, end) of "<!--" ... "-->") is skipped.
 */
object ScriptInjector {
    @JvmField val HEAD_OPEN = anchor("<head(\\s[^>]*)?>")
    @JvmField val HEAD_CLOSE = anchor("</head\\s*>")
    @JvmField val BODY_OPEN = anchor("<body(\\s[^>]*)?>")
    @JvmField val BODY_CLOSE = anchor("</body\\s*>")
    @JvmField val HTML_OPEN = anchor("<html(\\s[^>]*)?>")
    @JvmField val HTML_CLOSE = anchor("</html\\s*>")
    /**
     * A < followed by a letter; IGNORE_CASE also lets it match uppercase letters.
     */
    @JvmField val FIRST_TAG = anchor("<[a-z]")

    private fun anchor(pattern: String) = Regex(pattern, RegexOption.IGNORE_CASE)

    private fun find(html: String, anchor: Regex, spans: Array<IntArray>) =
        anchor.findAll(html).firstOrNull { m -> spans.none { m.range.first >= it[0] && m.range.first < it[1] } }

    @JvmStatic
    fun insertAfter(html: String, out: StringBuilder, anchor: Regex, js: String, spans: Array<IntArray>) =
        find(html, anchor, spans)?.let { insert(html, out, it.range.last + 1, js) } != null

    @JvmStatic
    fun insertBefore(html: String, out: StringBuilder, anchor: Regex, js: String, spans: Array<IntArray>) =
        find(html, anchor, spans)?.let { insert(html, out, it.range.first, js) } != null

    /**
     * Appends to out without clearing it, so any earlier content stays in front.
     */
    private fun insert(html: String, out: StringBuilder, at: Int, js: String) =
        out.append(html, 0, at).append(js).append(html, at, html.length)
}
