/*
 * Maps this module's six layout resources to their binding classes and back. getDataBinder turns a
 * layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * against the expected string and constructs the matching binding. getLayoutId runs the opposite
 * way, from tag string to layout id, and convertBrIdToString turns a small local id into a name.
 * collectDependencies lists further mappers from the androidx base adapters and other packages.
 * The lookup tables are static and filled once during class initialization.
 */
package com.torvotec.mindfulness;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvotec.mindfulness.databinding.ActivityMindfulnessDetailsBindingImpl;
import com.torvotec.mindfulness.databinding.ActivityMindfulnessIntroBindingImpl;
import com.torvotec.mindfulness.databinding.ActivityMindfulnessPlayerBindingImpl;
import com.torvotec.mindfulness.databinding.MindfulnessWhiteToolbarBindingImpl;
import com.torvotec.mindfulness.databinding.RowMindfulnessBottomItemsBindingImpl;
import com.torvotec.mindfulness.databinding.RowMindfulnessTopItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of these six.
   */
  private static final int LAYOUT_ACTIVITYMINDFULNESSDETAILS = 1;

  private static final int LAYOUT_ACTIVITYMINDFULNESSINTRO = 2;

  private static final int LAYOUT_ACTIVITYMINDFULNESSPLAYER = 3;

  private static final int LAYOUT_MINDFULNESSWHITETOOLBAR = 4;

  private static final int LAYOUT_ROWMINDFULNESSBOTTOMITEMS = 5;

  private static final int LAYOUT_ROWMINDFULNESSTOPITEM = 6;

  /**
   * Initial capacity 6 matches the six entries put below; keys are R.layout ids and values are the
   * local constants.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mindfulness_details, LAYOUT_ACTIVITYMINDFULNESSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mindfulness_intro, LAYOUT_ACTIVITYMINDFULNESSINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mindfulness_player, LAYOUT_ACTIVITYMINDFULNESSPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mindfulness_white_toolbar, LAYOUT_MINDFULNESSWHITETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_mindfulness_bottom_items, LAYOUT_ROWMINDFULNESSBOTTOMITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_mindfulness_top_item, LAYOUT_ROWMINDFULNESSTOPITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 equals the number of mappers added; a new instance of each is created on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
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
    // Example: R.layout.activity_mindfulness_player gives 3, which selects the player case; a
    // layout from another module gives 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other layouts
      // are not required to carry one here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMINDFULNESSDETAILS: {
          // The tag must equal the full string including the _0 suffix; any other non-null tag,
          // such as one from a different layout, throws IllegalArgumentException with the tag in
          // its message.
          if("layout/activity_mindfulness_details_0".equals(tag)) {
            return new ActivityMindfulnessDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mindfulness_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINDFULNESSINTRO: {
          if("layout/activity_mindfulness_intro_0".equals(tag)) {
            return new ActivityMindfulnessIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mindfulness_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINDFULNESSPLAYER: {
          if("layout/activity_mindfulness_player_0".equals(tag)) {
            return new ActivityMindfulnessPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mindfulness_player is invalid. Received: " + tag);
        }
        case  LAYOUT_MINDFULNESSWHITETOOLBAR: {
          if("layout/mindfulness_white_toolbar_0".equals(tag)) {
            return new MindfulnessWhiteToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mindfulness_white_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMINDFULNESSBOTTOMITEMS: {
          if("layout/row_mindfulness_bottom_items_0".equals(tag)) {
            return new RowMindfulnessBottomItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_mindfulness_bottom_items is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMINDFULNESSTOPITEM: {
          if("layout/row_mindfulness_top_item_0".equals(tag)) {
            return new RowMindfulnessTopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_mindfulness_top_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP; a known id either
    // returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 instead of reaching the map lookup.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/row_mindfulness_top_item_0" yields R.layout.row_mindfulness_top_item; an
    // unknown tag has no entry, so tmpVal is null and 0 is returned.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a known layout with a tagged first view still ends
      // in the null return below, since no case here builds a binding from several views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so an id outside 0 to 15, for example 16,
    // gives null, while 2 gives "companyColor".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Nested holder class: its table is built on first use, when the JVM initializes this class, not
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "companyColor");
      sKeys.put(3, "errorView");
      sKeys.put(4, "isReport");
      sKeys.put(5, "loading");
      sKeys.put(6, "obj");
      sKeys.put(7, "presenter");
      sKeys.put(8, "showBack");
      sKeys.put(9, "showButtonOTP");
      sKeys.put(10, "showButtonPassword");
      sKeys.put(11, "showButtonSSO");
      sKeys.put(12, "showOR");
      sKeys.put(13, "showOtherReasonEdit");
      sKeys.put(14, "toolbarColor");
      sKeys.put(15, "url");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder; the values are R.layout ids, not the local LAYOUT_
   * constants.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_mindfulness_details_0", R.layout.activity_mindfulness_details);
      sKeys.put("layout/activity_mindfulness_intro_0", R.layout.activity_mindfulness_intro);
      sKeys.put("layout/activity_mindfulness_player_0", R.layout.activity_mindfulness_player);
      sKeys.put("layout/mindfulness_white_toolbar_0", R.layout.mindfulness_white_toolbar);
      sKeys.put("layout/row_mindfulness_bottom_items_0", R.layout.row_mindfulness_bottom_items);
      sKeys.put("layout/row_mindfulness_top_item_0", R.layout.row_mindfulness_top_item);
    }
  }
}
