/*
 * Prepares a WebView and loads a cleaned, screen-fitted copy of an HTML fragment. setupAndLoadHtml
 * applies the settings, parses the HTML with Jsoup and strips scripts and event handlers through
 * removeScripts. It then rewrites image and iframe sizes to the available width using aspectRatio
 * and loads the result as data. For null or empty HTML nothing is loaded, but the settings are
 * still applied.
 */
package selsano.view.util.extension

import android.graphics.Color
import android.util.DisplayMetrics
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import java.io.ByteArrayInputStream
import java.nio.charset.StandardCharsets
import selsano.view.data.remote.Def
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

fun WebView.setupAndLoadHtml(html: String?, contentStartEndMarginPx: Int) {
    val displayMetrics: DisplayMetrics = resources.displayMetrics
    // This is the content width in CSS pixels. For example, a 1080-pixel screen with 16-pixel
    // margins and density 3 gives (1080 - 32) / 3, about 349.3.
    val widthPx: Float =
        (displayMetrics.widthPixels - contentStartEndMarginPx - contentStartEndMarginPx) /
                displayMetrics.density

    webChromeClient = WebChromeClient()
    settings.allowFileAccess = false
    settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    setBackgroundColor(Color.TRANSPARENT)

    html?.let { htmlData ->
        if (htmlData.isNotEmpty()) {
            val doc: Document =
                Jsoup.parse(ByteArrayInputStream(htmlData.toByteArray(StandardCharsets.UTF_8)), "UTF-8", "")
            removeScripts(doc)
            doc.body().attr(
                "style",
                "color: white;margin: 0;",
            )

            doc.body().getElementsByTag("img").forEach { imgElement ->
                val imgSrc: String = imgElement.attr("src")
                // Any src not starting with "http" is replaced by Def.getImageUrl of its last path
                // segment; for example, "/uploads/a/pic.jpg" becomes Def.getImageUrl("pic.jpg").
                if (imgSrc.startsWith("http").not()) {
                    val filename: String = imgSrc.substringAfterLast("/")
                    imgElement.attr("src", Def.getImageUrl(filename))
                }

                val width: String = imgElement.attr("width")
                val height: String = imgElement.attr("height")

                // The width is set even when the original size can't be parsed. In that case the
                // height is removed so the image keeps its own proportions.
                imgElement.attr("width", widthPx.toString())
                val aspectRatio: Float? = aspectRatio(width, height)
                if (aspectRatio != null) {
                    // Keeps the aspect ratio: 600x300 at width 328 gives height 164.
                    imgElement.attr("height", (widthPx / aspectRatio).toString())
                } else {
                    imgElement.removeAttr("height")
                }
            }

            doc.body().getElementsByTag("iframe").forEach { iframeElement ->
                val width: String = iframeElement.attr("width")
                val height: String = iframeElement.attr("height")
                // An iframe with a percentage width or height is left entirely as it is, including
                // its src.
                if (width.contains("%").not() && height.contains("%").not()) {
                    iframeElement.attr("width", widthPx.toString())
                    val aspectRatio: Float? = aspectRatio(width, height)
                    if (aspectRatio != null) {
                        iframeElement.attr("height", (widthPx / aspectRatio).toString())
                    } else {
                        iframeElement.removeAttr("height")
                    }
                    iframeElement.attr("src", iframeElement.attr("src") + "?autoplay=false")
                }
            }

            // Inline styles on tables and cells are removed, so fixed sizes from the source don't
            // override the screen fit.
            doc.body().getElementsByTag("table").forEach { tableElement ->
                tableElement.removeAttr("style")
            }

            doc.body().getElementsByTag("td").forEach { tdElement ->
                tdElement.removeAttr("style")
            }

            // Loaded as plain UTF-8 text: loadData would read "#" and "%" in the html as URL syntax.
            loadDataWithBaseURL(null, doc.outerHtml(), "text/html", "UTF-8", null)
        }
    }
}

/**
 * Width over height of an element's size attributes, in pixels with or without a "px" unit, or
 * null when either is missing or not such a number.
 */
private fun aspectRatio(width: String, height: String): Float? {
    // For example, " 600px " and "300" give 2.0. A height of zero gives an infinite or NaN ratio
    // rather than null.
    val widthPx = width.trim().removeSuffix("px").toFloatOrNull() ?: return null
    val heightPx = height.trim().removeSuffix("px").toFloatOrNull() ?: return null
    return widthPx / heightPx
}

private fun removeScripts(doc: Document) {
    // Script elements are removed first. Then, on every element, any attribute whose name starts
    // with "on" or whose value starts with "javascript:" is stripped, in any letter case.
    doc.select("script").remove()
    // filter collects the matching attributes into a new list before any of them is removed, so
    // the removals don't disturb the walk over each element's attributes.
    doc.getAllElements().forEach { element ->
        element.attributes().asList()
            .filter {
                it.key.startsWith("on", ignoreCase = true) ||
                    it.value.trim().startsWith("javascript:", ignoreCase = true)
            }
            .forEach { element.removeAttr(it.key) }
    }
}
