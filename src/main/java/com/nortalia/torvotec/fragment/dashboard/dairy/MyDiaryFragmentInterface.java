/*
 * Callbacks the fragment presenter uses to push the date list and side padding.
 */
package com.nortalia.torvotec.fragment.dashboard.dairy;

import java.util.List;

public interface MyDiaryFragmentInterface {
    void updateRecyclerView(List<MyDiaryDateModel> myDiaryDateModels, int selectedItem);
    void initDateRecyclerView(float padding);
}
