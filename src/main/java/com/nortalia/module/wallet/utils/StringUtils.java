/*
 * App-wide display helpers that read the logged-in model from BaseApplication. They supply the
 * company colour, whether point conversion and real values are shown, and the points label. They
 * also turn currency amounts and discount strings into Spanned text through Html.fromHtml with a
 * new HtmlTagHandler. Without a login model both show flags are true and the currency stays
 * CURRENCY_HEX.
 */
package com.nortalia.module.wallet.utils;

import android.annotation.SuppressLint;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.nortalia.module.base.BaseApplication;
import com.nortalia.module.wallet.R;

public class StringUtils {

    /**
     * An HTML numeric entity without its closing semicolon; getCurrencySpanned adds the semicolon
     * when it is missing.
     */
    public static final String CURRENCY_HEX = "&#x20B9";
    private static final StringUtils mInstance = new StringUtils();

    @SuppressLint("ResourceType")
    public String getCompanyColor() {
        // The login model's hex colour is used only outside the fit app and only when every link
        // down to a non-empty hex string is present. Otherwise it falls back to the theme primary
        // colour resource read as a string, or to a fixed hex when no application is set.
        return !BaseApplication.INSTANCE.isFitApp() && BaseApplication.INSTANCE.getLoginModel() != null && BaseApplication.INSTANCE.getLoginModel().getCompanyColor() != null &&
                BaseApplication.INSTANCE.getLoginModel().getCompanyColor().getHexFormat() != null && !BaseApplication.INSTANCE.getLoginModel().getCompanyColor().getHexFormat().isEmpty() ?
                BaseApplication.INSTANCE.getLoginModel().getCompanyColor().getHexFormat() : BaseApplication.INSTANCE.getMApplication() != null ?
                BaseApplication.INSTANCE.getMApplication().getString(R.color.md_theme_light_primary) : "#371052";
    }

    public static StringUtils getInstance() {
        return mInstance;
    }

    public boolean showConversionPointValue() {
        // A missing login model counts as permission to show.
        return (BaseApplication.INSTANCE.getLoginModel() == null || BaseApplication.INSTANCE.getLoginModel().getShowPointsConversionRate());
    }

    public boolean showRealPointValue() {
        return (BaseApplication.INSTANCE.getLoginModel() == null || BaseApplication.INSTANCE.getLoginModel().getShowRealValueOfPoints());
    }

    public String getPointText() {
        // Without an application object neither the login text nor the string resource can be
        // relied on, so an empty label is returned.
        if (BaseApplication.INSTANCE.getMApplication() == null) {
            return "";
        }
        String txt = "";
        if (BaseApplication.INSTANCE.getLoginModel() != null && BaseApplication.INSTANCE.getLoginModel().getPointsDisplayText() != null) {
            txt = BaseApplication.INSTANCE.getLoginModel().getPointsDisplayText();
        } else {
            txt = BaseApplication.INSTANCE.getMApplication().getString(R.string.points);
        }
        return txt;
    }

    public Spanned getCurrencySpanned(int number) {
        String hexCurrency = CURRENCY_HEX;

        if (BaseApplication.INSTANCE.getLoginModel() != null && BaseApplication.INSTANCE.getLoginModel().getCountry() != null) {
            hexCurrency = BaseApplication.INSTANCE.getLoginModel().getCountry().getCurrencyHex();
        }
        // Completes a numeric entity: with CURRENCY_HEX and 50 the markup is the entity, a
        // semicolon, then 50, so fromHtml renders the symbol before the number; values not
        // starting with "&#", or already ending in ";", are used as they are.
        String entityEnd = hexCurrency != null && hexCurrency.startsWith("&#") && !hexCurrency.endsWith(";") ? ";" : "";
        return Html.fromHtml(hexCurrency + entityEnd + number, null, new HtmlTagHandler());
    }

    public Spanned getStrikeOfSpanned(String discountText) {
        String hexCurrency = CURRENCY_HEX;
        if (BaseApplication.INSTANCE.getLoginModel() != null && BaseApplication.INSTANCE.getLoginModel().getCountry() != null) {
            hexCurrency = BaseApplication.INSTANCE.getLoginModel().getCountry().getCurrencyHex();
        }
        if (!TextUtils.isEmpty(discountText)) {
            // Every "Rs" becomes the currency value, and "insteadof" opens a coloured strike that
            // is closed only at the end of the text, so everything after it is struck through by
            // HtmlTagHandler.
            discountText = discountText.replaceAll("Rs", hexCurrency);
            if (discountText.contains("insteadof")) {
                discountText = discountText.replaceAll("insteadof", "<strike><font color=#818387>");
                discountText = discountText + "</font></strike>";
                return Html.fromHtml(discountText, null, new HtmlTagHandler());
            } else {
                return Html.fromHtml(discountText, null, new HtmlTagHandler());
            }
        } else {
            // Null or empty text yields an empty Spanned rather than null.
            return Html.fromHtml("", null, new HtmlTagHandler());
        }
    }

}
