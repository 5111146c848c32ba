/*
 * Maps data-binding layouts and variable ids for this package. It lists five dependency mappers
 * and has empty layout tables, so both binder lookups return null and the layout-id lookup returns
 * 0. It turns its local variable ids into names through a static table.
 */
package com.torvotec.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Creates new instances on every call; the capacity of 5 equals the number added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.nortalia.module.auth.DataBinderMapperImpl());
    result.add(new com.nortalia.module.base.DataBinderMapperImpl());
    result.add(new com.nortalia.module.feed.DataBinderMapperImpl());
    result.add(new com.nortalia.module.wallet.DataBinderMapperImpl());
    return result;
  }

  /**
   * Has no entries, and SparseIntArray.get yields 0 for an absent key, so the checks below that
   * need a value above 0 are never entered.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map starts empty and nothing fills it, so any non-null tag also yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guards views[0] below: a null or empty array returns null before indexing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 14; for example, 6 gives "presenter" and
    // 20 gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    /**
     * As a nested holder, its static block fills the table on first use: 15 entries with ids 0 to
     * 14, in name order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "companyColor");
      sKeys.put(3, "errorView");
      sKeys.put(4, "isReport");
      sKeys.put(5, "obj");
      sKeys.put(6, "presenter");
      sKeys.put(7, "showBack");
      sKeys.put(8, "showButtonOTP");
      sKeys.put(9, "showButtonPassword");
      sKeys.put(10, "showButtonSSO");
      sKeys.put(11, "showOR");
      sKeys.put(12, "showOtherReasonEdit");
      sKeys.put(13, "toolbarColor");
      sKeys.put(14, "url");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
