/*
 * Data binding reaches this mapper for the exercise detection module, and because the module binds
 * no layouts, it carries on through collectDependencies. convertBrIdToString is the one lookup
 * that has an answer, taken from a one-entry table.
 */
package com.torvotec.exercisedetection;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The module has no layouts of its own: every lookup answers null or 0, and the mappers of the
 * modules it uses resolve theirs.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Two entries, so capacity 2: the data binding library's base adapters first, then the base
    // module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.nortalia.module.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, the all-properties id, has a name; SparseArray gives null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Kept in a nested class, so the table is built on its first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
