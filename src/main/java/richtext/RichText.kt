package richtext

/** Rich text (an HTML fragment) as a whole page that fits the screen's width. */
fun toHtmlPage(content: String?): String =
    "<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">" +
        "<style>img{max-width:100%;height:auto}</style></head><body>${content.orEmpty()}</body></html>"
