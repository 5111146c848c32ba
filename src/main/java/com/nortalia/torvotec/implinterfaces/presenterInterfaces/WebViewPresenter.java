/*
 * Presenter contract with one call that fetches a health tip by id.
 */
package com.nortalia.torvotec.implinterfaces.presenterInterfaces;

public interface WebViewPresenter {
    void getHealthTipById(String id);
}
