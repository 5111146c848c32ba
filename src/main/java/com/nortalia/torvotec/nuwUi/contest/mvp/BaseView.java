/*
 * Minimal view contract that declares only a destroy callback.
 */
package com.nortalia.torvotec.nuwUi.contest.mvp;

public interface BaseView<T>{
	public void destroy();
}
