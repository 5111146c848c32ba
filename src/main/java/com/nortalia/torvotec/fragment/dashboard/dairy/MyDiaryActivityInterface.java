/*
 * Callbacks through which a presenter pushes list data and progress visibility.
 */
package com.nortalia.torvotec.fragment.dashboard.dairy;

public interface MyDiaryActivityInterface {
    void onListRefresh(Object data);

    void showProgress(int view);
}
