/*
 * Resolves this module's four data-binding layouts to their generated binding classes and lists
 * the mappers of other modules alongside it. getDataBinder turns a layout resource id into a local
 * index 1–4 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the
 * matching "layout/<name>_0" string and only then builds the binding. getLayoutId maps such a tag
 * string back to the resource id. Ids not known here give null or 0.
 */
package com.torvotec.heartratetracker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvotec.heartratetracker.databinding.ActivityHeartRateMainBindingImpl;
import com.torvotec.heartratetracker.databinding.ActivityHistoryActivityBindingImpl;
import com.torvotec.heartratetracker.databinding.ItemDateLayoutBindingImpl;
import com.torvotec.heartratetracker.databinding.ItemHeartrateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ACTIVITYHEARTRATEMAIN = 1;

  private static final int LAYOUT_ACTIVITYHISTORYACTIVITY = 2;

  private static final int LAYOUT_ITEMDATELAYOUT = 3;

  private static final int LAYOUT_ITEMHEARTRATE = 4;

  /**
   * Resource ids are large arbitrary ints, so this maps them to the small switch indexes.
   * SparseIntArray returns 0 for a missing key, and no index here is 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_heart_rate_main, LAYOUT_ACTIVITYHEARTRATEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_activity, LAYOUT_ACTIVITYHISTORYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date_layout, LAYOUT_ITEMDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_heartrate, LAYOUT_ITEMHEARTRATE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // Each mapper covers its own module's layouts and ids, and this class answers only for its
    // four layouts.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.nortalia.module.auth.DataBinderMapperImpl());
    result.add(new com.nortalia.module.base.DataBinderMapperImpl());
    result.add(new com.nortalia.module.feed.DataBinderMapperImpl());
    result.add(new com.nortalia.module.wallet.DataBinderMapperImpl());
    result.add(new com.torvotec.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids from other modules read as 0 and fall through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHEARTRATEMAIN: {
          // Calling equals on the literal works for any tag type. A non-String or differently
          // named tag fails the match and throws.
          if ("layout/activity_heart_rate_main_0".equals(tag)) {
            return new ActivityHeartRateMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_heart_rate_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYACTIVITY: {
          if ("layout/activity_history_activity_0".equals(tag)) {
            return new ActivityHistoryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATELAYOUT: {
          if ("layout/item_date_layout_0".equals(tag)) {
            return new ItemDateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_date_layout is invalid. Received: " + tag);
        }
        // For example, R.layout.item_heartrate gives index 4 and builds ItemHeartrateBindingImpl
        // only when the tag is exactly layout/item_heartrate_0.
        case  LAYOUT_ITEMHEARTRATE: {
          if ("layout/item_heartrate_0".equals(tag)) {
            return new ItemHeartrateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_heartrate is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unrecognised tags both give 0, while layout/item_date_layout_0 gives
    // R.layout.item_date_layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload builds no binding. For a known layout it only requires a tag on the first
    // view, throwing if that tag is null, and every path returns null.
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
    // Gives null for any id outside 0–17, the keys of InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Being a nested holder class, its table is built on first use by convertBrIdToString. Its 18
   * names are numbered from 0 in character-code order, so 5 gives heartrate.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "companyColor");
      sKeys.put(3, "dateModel");
      sKeys.put(4, "errorView");
      sKeys.put(5, "heartrate");
      sKeys.put(6, "isReport");
      sKeys.put(7, "obj");
      sKeys.put(8, "presenter");
      sKeys.put(9, "showBack");
      sKeys.put(10, "showButtonOTP");
      sKeys.put(11, "showButtonPassword");
      sKeys.put(12, "showButtonSSO");
      sKeys.put(13, "showOR");
      sKeys.put(14, "showOtherReasonEdit");
      sKeys.put(15, "state");
      sKeys.put(16, "toolbarColor");
      sKeys.put(17, "url");
    }
  }

  /**
   * Also a holder class, loaded on the first getLayoutId call with a non-null tag. Its keys are
   * the same strings getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_heart_rate_main_0", com.torvotec.heartratetracker.R.layout.activity_heart_rate_main);
      sKeys.put("layout/activity_history_activity_0", com.torvotec.heartratetracker.R.layout.activity_history_activity);
      sKeys.put("layout/item_date_layout_0", com.torvotec.heartratetracker.R.layout.item_date_layout);
      sKeys.put("layout/item_heartrate_0", com.torvotec.heartratetracker.R.layout.item_heartrate);
    }
  }
}
