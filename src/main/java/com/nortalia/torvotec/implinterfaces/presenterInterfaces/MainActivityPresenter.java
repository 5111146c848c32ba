/*
 * Presenter contract for the main screen with a single login-state query.
 */
package com.nortalia.torvotec.implinterfaces.presenterInterfaces;

public interface MainActivityPresenter {
    boolean isUserLoggedIn();
}
