/*
 * Maps seven layout resources of this module to their binding classes. getDataBinder first turns a
 * resource id into a small local code. It then checks the root view's tag against the expected
 * "layout/<name>_0" string before building the binding. getLayoutId goes the other way, from tag
 * to resource id, and convertBrIdToString turns ids 0 to 4 into variable names.
 * collectDependencies returns the androidx base adapters mapper as the only dependency.
 */
package com.nortalia.module.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortalia.module.base.databinding.BaseErrorLayoutBindingImpl;
import com.nortalia.module.base.databinding.BaseToolbarPrimaryBindingImpl;
import com.nortalia.module.base.databinding.BaseToolbarTransparentBindingImpl;
import com.nortalia.module.base.databinding.BaseToolbarWhiteBindingImpl;
import com.nortalia.module.base.databinding.LayoutDialogBindingImpl;
import com.nortalia.module.base.databinding.ProgressBarDialogBindingImpl;
import com.nortalia.module.base.databinding.RowLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 therefore
   * means the layout is unknown.
   */
  private static final int LAYOUT_BASEERRORLAYOUT = 1;

  private static final int LAYOUT_BASETOOLBARPRIMARY = 2;

  private static final int LAYOUT_BASETOOLBARTRANSPARENT = 3;

  private static final int LAYOUT_BASETOOLBARWHITE = 4;

  private static final int LAYOUT_LAYOUTDIALOG = 5;

  private static final int LAYOUT_PROGRESSBARDIALOG = 6;

  private static final int LAYOUT_ROWLAYOUT = 7;

  /**
   * Sized for exactly the seven layouts registered in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_error_layout, LAYOUT_BASEERRORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_toolbar_primary, LAYOUT_BASETOOLBARPRIMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_toolbar_transparent, LAYOUT_BASETOOLBARTRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_toolbar_white, LAYOUT_BASETOOLBARWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog, LAYOUT_LAYOUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_bar_dialog, LAYOUT_PROGRESSBARDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_layout, LAYOUT_ROWLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout gives 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout must carry a tag: a missing tag throws RuntimeException, and a wrong tag
      // throws IllegalArgumentException that includes the received value.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASEERRORLAYOUT: {
          // The tag must match the whole string exactly, including the "_0" suffix.
          if("layout/base_error_layout_0".equals(tag)) {
            return new BaseErrorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_error_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BASETOOLBARPRIMARY: {
          if("layout/base_toolbar_primary_0".equals(tag)) {
            return new BaseToolbarPrimaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_toolbar_primary is invalid. Received: " + tag);
        }
        case  LAYOUT_BASETOOLBARTRANSPARENT: {
          if("layout/base_toolbar_transparent_0".equals(tag)) {
            return new BaseToolbarTransparentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_toolbar_transparent is invalid. Received: " + tag);
        }
        case  LAYOUT_BASETOOLBARWHITE: {
          if("layout/base_toolbar_white_0".equals(tag)) {
            return new BaseToolbarWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_toolbar_white is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOG: {
          if("layout/layout_dialog_0".equals(tag)) {
            return new LayoutDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSBARDIALOG: {
          if("layout/progress_bar_dialog_0".equals(tag)) {
            return new ProgressBarDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_bar_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLAYOUT: {
          if("layout/row_layout_0".equals(tag)) {
            return new RowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag return 0, the same value used for an unknown layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed here, so a known layout with a tagged first view still ends at the null
      // return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id outside 0 to 4 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Holds five names keyed by the ids 0 to 4.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "errorView");
      sKeys.put(3, "obj");
      sKeys.put(4, "toolbarColor");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag strings that getDataBinder
     * checks.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/base_error_layout_0", R.layout.base_error_layout);
      sKeys.put("layout/base_toolbar_primary_0", R.layout.base_toolbar_primary);
      sKeys.put("layout/base_toolbar_transparent_0", R.layout.base_toolbar_transparent);
      sKeys.put("layout/base_toolbar_white_0", R.layout.base_toolbar_white);
      sKeys.put("layout/layout_dialog_0", R.layout.layout_dialog);
      sKeys.put("layout/progress_bar_dialog_0", R.layout.progress_bar_dialog);
      sKeys.put("layout/row_layout_0", R.layout.row_layout);
    }
  }
}
