/*
 * Presenter contract: attach a view with takView, detach it with dropView.
 */
package com.nortalia.torvotec.nuwUi.contest.mvp;

public interface BasePresenter<T> {
	public void takView(T view);
	public void dropView();
}
