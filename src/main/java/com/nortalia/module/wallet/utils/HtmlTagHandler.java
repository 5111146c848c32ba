/*
 * An Android Html.TagHandler that adds list and strikethrough support to Html.fromHtml, plus a
 * helper that wraps sanitised HTML for display. Open ul, ol and dd tags are kept in a parent stack
 * whose size sets the list depth. Each closing li turns the line just written into a bullet or a
 * numbered item, indented by that depth. A strike tag leaves a zero-length marker span when it
 * opens, and the marker is swapped for a real strikethrough span when it closes. This state lives
 * in fields across the calls of one parse.
 */
package com.nortalia.module.wallet.utils;

import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.BulletSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.StrikethroughSpan;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.safety.Whitelist;
import org.xml.sax.XMLReader;

public class HtmlTagHandler implements Html.TagHandler {
    private int mIndex = 0;
    private List<String> mParents = new ArrayList<>();
    private static final String TAG = HtmlTagHandler.class.getSimpleName();
    private String mEmptyText = "";

    /**
     * Walks the spans of this kind from the end of the array and returns the first one still
     * flagged as a mark, which only an unclosed strike sets here; null if there is none.
     */
    private Object getLast(Editable text, Class kind) {
        Object[] objs = text.getSpans(0, text.length(), kind);

        if (objs.length == 0) {
            return null;
        } else {
            for(int i = objs.length;i>0;i--) {
                if(text.getSpanFlags(objs[i-1]) == Spannable.SPAN_MARK_MARK) {
                    return objs[i-1];
                }
            }
            return null;
        }
    }

    private void handleListTag(Editable output) {
        if (mParents.get(mParents.size() - 1).equals("ul")) {
            output.append("\n");
            // For "a\nb" the appended newline makes the length 4, and split drops the trailing
            // empty piece, so start is 4 - 1 - 1 = 2 and the span covers "b\n".
            String[] split = output.toString().split("\n");

            int lastIndex = split.length - 1;
            int start = output.length() - split[lastIndex].length() - 1;
            // Indent grows by 15 for each open list level.
            output.setSpan(new BulletSpan(15 * mParents.size()), start, output.length(), 0);
        } else if (mParents.get(mParents.size() - 1).equals("ol")) {
            // mIndex counts items in the current ordered list; it resets whenever any list tag
            // opens or closes, so numbering starts at 1 again after a nested list.
            mIndex++;
            output.append("\n");
            String[] split = output.toString().split("\n");

            int lastIndex = split.length - 1;
            int start = output.length() - split[lastIndex].length() - 1;
            // The number is inserted at the start of the line, so the margin span from start to
            // the end also covers the inserted prefix.
            output.insert(start,mIndex + ".   ");
            output.setSpan(new LeadingMarginSpan.Standard(15 * mParents.size()), start, output.length(), 0);
        }
    }

    private void processStrike(boolean opening, Editable output) {
        int len = output.length();
        if (opening) {
            // A zero-length mark at the current end records where the struck text begins.
            output.setSpan(new StrikethroughSpan(), len, len, Spannable.SPAN_MARK_MARK);
        } else {
            Object obj = getLast(output, StrikethroughSpan.class);
            int where = output.getSpanStart(obj);

            output.removeSpan(obj);

            // Empty strike content leaves no span; otherwise the mark is replaced by an exclusive
            // span over the text written since it.
            if (where != len) {
                output.setSpan(new StrikethroughSpan(), where, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (tag.equals("ul") || tag.equals("ol")||tag.equals("dd")) {
            if (opening) {
                mParents.add(tag);
            } else mParents.remove(tag);

            mIndex = 0;
        } else if (tag.equals("li") && !opening) {
            handleListTag(output);
        }
        if (tag.equalsIgnoreCase("strike") || tag.equals("s")) {
            processStrike(opening, output);
        }

    }

    /**
     * Null input becomes an empty body; htmlTextSize and colorCode go into the style attribute
     * exactly as given, with no unit added to the size.
     */
    public String parseHtml(String value,int htmlTextSize,String colorCode){
        if (value == null) {
            value = "";
        }
        String htmlString;
        // sanitize html with the basic whitelist plus links
        htmlString="<head><meta name=\"viewport\" content=\"width=device-width, user-scalable=yes\" /></head><div><span style=\"font-size: "+htmlTextSize+" !important; color:"+colorCode+" !important\">";
        Whitelist whitelist = Whitelist.basic().addTags("a");
        whitelist.addAttributes("a", "href");
        // run though Jsoup parse
        value = Jsoup.clean(value, whitelist);

        htmlString = htmlString+value+ "</span></div></html>";
        return htmlString;
    }

}
