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
    // Content width in dp: screen width minus both side margins, divided by density, e.g. (1080 -
    // 2 * 48) / 3 = 328.
    val widthPx: Float =
        (displayMetrics.widthPixels - contentStartEndMarginPx - contentStartEndMarginPx) /
                displayMetrics.density

    webChromeClient = WebChromeClient()
    settings.allowFileAccess = false
    settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    setBackgroundColor(Color.TRANSPARENT)

    // Null or empty html leaves the WebView without loading anything.
    html?.let { htmlData ->
        if (htmlData.isNotEmpty()) {
            val doc: Document =
                Jsoup.parse(ByteArrayInputStream(htmlData.toByteArray(StandardCharsets.UTF_8)), "UTF-8", "")
            // Scripts and inline handlers are stripped although JavaScript stays on for embedded
            // iframes.
            removeScripts(doc)
            doc.body().attr(
                "style",
                "color: white;margin: 0;",
            )

            doc.body().getElementsByTag("img").forEach { imgElement ->
                val imgSrc: String = imgElement.attr("src")
                // Relative sources are rewritten to the image host using only the file name after
                // the last slash.
                if (imgSrc.startsWith("http").not()) {
                    val filename: String = imgSrc.substringAfterLast("/")
                    imgElement.attr("src", Def.getImageUrl(filename))
                }

                val width: String = imgElement.attr("width")
                val height: String = imgElement.attr("height")

                imgElement.attr("width", widthPx.toString())
                if (width.isNotEmpty() && height.isNotEmpty()) {
                    // Keeps the aspect ratio: 600x300 at width 328 gives height 164; non-numeric
                    // attributes throw NumberFormatException.
                    imgElement.attr("height", (widthPx / (width.toFloat() / height.toFloat())).toString())
                } else {
                    imgElement.removeAttr("height")
                }
            }

            doc.body().getElementsByTag("iframe").forEach { iframeElement ->
                val width: String = iframeElement.attr("width")
                val height: String = iframeElement.attr("height")
                // Percent sizes already scale with the page, so only fixed sizes are replaced.
                if (width.contains("%").not() && height.contains("%").not()) {
                    iframeElement.attr("width", widthPx.toString())
                    if (width.isNotEmpty() && height.isNotEmpty()) {
                        iframeElement.attr("height", (widthPx / (width.toFloat() / height.toFloat())).toString())
                    } else {
                        iframeElement.removeAttr("height")
                    }
                    // Appends with "?" even if the src already has a query string.
                    iframeElement.attr("src", iframeElement.attr("src") + "?autoplay=false")
                }
            }

            doc.body().getElementsByTag("table").forEach { tableElement ->
                tableElement.removeAttr("style")
            }

            doc.body().getElementsByTag("td").forEach { tdElement ->
                tdElement.removeAttr("style")
            }

            // loadData needs the html and the declared encoding to agree, hence UTF-8 on both
            // sides.
            loadData(doc.outerHtml(), "text/html", "UTF-8")
        }
    }
}

private fun removeScripts(doc: Document) {
    doc.select("script").remove()
    // Removes attributes starting with "on" and any value beginning with javascript:,
    // case-insensitively.
    doc.getAllElements().forEach { element ->
        element.attributes().asList()
            .filter {
                it.key.startsWith("on", ignoreCase = true) ||
                    it.value.trim().startsWith("javascript:", ignoreCase = true)
            }
            .forEach { element.removeAttr(it.key) }
    }
}
