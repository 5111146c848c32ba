/*
 * Navigation commands the main screen exposes, one for each destination screen.
 */
package com.nortalia.torvotec.implinterfaces.activityInterface;

public interface MainActivityView {
    void moveToLoginOptions();
    void moveToTermsAndAgreement();
    void moveToGoogleFitConnect();
    void moveToProductShowcase();
    void moveToNavigation();
}
