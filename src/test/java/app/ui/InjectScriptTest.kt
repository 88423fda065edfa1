package app.ui

import org.junit.Assert.assertEquals
import org.junit.Test

class InjectScriptTest {
    /**
     * The script tag that wraps the injected code "x".
     */
    private val s = "<script type=\"text/javascript\">x</script>"

    private fun inject(html: String) = UnityAdsInitializer.injectScript("x", html)

    @Test
    fun anchorsInOrderSkippingComments() {
        assertEquals("<html><head>$s</head><body></body></html>", inject("<html><head></head><body></body></html>"))
        // a <head> inside a comment is no anchor; the one after it is
        assertEquals("<!--<head>--><head a=1>$s</head>", inject("<!--<head>--><head a=1></head>"))
        // With no </head>, the script goes before </html>; with neither, before the first tag.
        assertEquals("<p>$s</html>", inject("<p></html>"))
        assertEquals("text $s<p>", inject("text <p>"))
        // an unclosed comment runs to the end
        assertEquals("$s<!-- <body>", inject("<!-- <body>"))
    }

    /**
     * Empty HTML throws instead of returning a string with only the script.
     */
    @Test(expected = IllegalArgumentException::class)
    fun emptyHtmlIsRefused() {
        inject("")
    }
}
