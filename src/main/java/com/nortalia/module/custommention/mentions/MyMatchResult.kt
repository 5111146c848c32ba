/*
 * Finds mention markup and web links in a string and returns them together as one sequence,
 * ordered by each match's end index and tagged MENTION or LINK.
 */
package com.nortalia.module.custommention.mentions

class MyMatchResult(val text: String?) {

    /**
     * Matches "@[name:x|y]", where the name holds only letters, dots and whitespace.
     */
    private val patternMention = Regex("@\\[([A-Za-z.\\s]*?):(.*?)\\|(.*?)]")
    private val patternLink = Regex("(http|ftp|https):\\/\\/([\\w_-]+(?:(?:\\.[\\w_-]+)+))([\\w.,@?^=%&:/~+#-]*[\\w@?^=%&/~+#-])")


    private fun convertToMyMatches(result: Sequence<MatchResult>?, type: ClickableType): Sequence<MyMatches> {
        val list = ArrayList<MyMatches>()
        result?.forEach {
            list.add(MyMatches(type, it))
        }
        return list.asSequence()
    }

    /**
     * Returns null for null text; with no matches the sequence is empty.
     */
    fun getMatches(): Sequence<MyMatches>? =
            text?.let {
                val matchMention = patternMention.findAll(it)
                val matchLink = patternLink.findAll(it)

                sequenceOf(convertToMyMatches(matchMention, ClickableType.MENTION),
                        convertToMyMatches(matchLink, ClickableType.LINK))
                        .flatten()
                        .sortedBy { match -> match.matchResult?.range?.last }
            }

}
