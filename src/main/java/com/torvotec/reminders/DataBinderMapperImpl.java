/*
 * Maps the six layouts of this module to their binding classes for Android data binding. A layout
 * resource id is first turned into a local id through INTERNAL_LAYOUT_ID_LOOKUP, and then the
 * view's tag must match the expected tag string before the matching BindingImpl is built; any
 * mismatch throws. getLayoutId runs the reverse path, from tag string to resource id.
 * convertBrIdToString turns a variable id into its name, and collectDependencies lists the other
 * modules' mappers to be consulted alongside this one.
 */
package com.torvotec.reminders;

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
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
   * the layout is not one of these six.
   */
  private static final int LAYOUT_ACTIVITYREMINDER = 1;

  private static final int LAYOUT_REMINDERBOTTOMSHEET = 2;

  private static final int LAYOUT_ROWREMINDERSLIST = 3;

  private static final int LAYOUT_ROWREMINDERSLISTWATER = 4;

  private static final int LAYOUT_ROWWEEKDAYSITEMCLICKABLE = 5;

  private static final int LAYOUT_ROWWEEKDAYSITEMNONCLICKABLE = 6;

  /**
   * Filled once in the static block and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvotec.reminders.R.layout.activity_reminder, LAYOUT_ACTIVITYREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvotec.reminders.R.layout.reminder_bottom_sheet, LAYOUT_REMINDERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvotec.reminders.R.layout.row_reminders_list, LAYOUT_ROWREMINDERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvotec.reminders.R.layout.row_reminders_list_water, LAYOUT_ROWREMINDERSLISTWATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvotec.reminders.R.layout.row_week_days_item_clickable, LAYOUT_ROWWEEKDAYSITEMCLICKABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvotec.reminders.R.layout.row_week_days_item_non_clickable, LAYOUT_ROWWEEKDAYSITEMNONCLICKABLE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a new list on each call, one mapper per dependency module plus the base adapters
    // mapper.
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
    // For example, a layoutId from another module is absent from the table, so get returns 0, the
    // branch is skipped and null is returned, leaving the caller to try another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root view without a layout tag cannot be checked, so a missing tag fails loudly rather
      // than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYREMINDER: {
          // The tag must match exactly. Calling equals on the literal means a non-String tag
          // reaches the exception below instead of causing a ClassCastException.
          if ("layout/activity_reminder_0".equals(tag)) {
            return new com.torvotec.reminders.databinding.ActivityReminderBindingImpl(component, view);
          }
          // Reaching here means the layout id is known but the tag names a different layout or
          // variant; the received tag is put in the message.
          throw new IllegalArgumentException("The tag for activity_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_REMINDERBOTTOMSHEET: {
          if ("layout/reminder_bottom_sheet_0".equals(tag)) {
            return new com.torvotec.reminders.databinding.ReminderBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reminder_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWREMINDERSLIST: {
          if ("layout/row_reminders_list_0".equals(tag)) {
            return new com.torvotec.reminders.databinding.RowRemindersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_reminders_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWREMINDERSLISTWATER: {
          if ("layout/row_reminders_list_water_0".equals(tag)) {
            return new com.torvotec.reminders.databinding.RowRemindersListWaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_reminders_list_water is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWWEEKDAYSITEMCLICKABLE: {
          if ("layout/row_week_days_item_clickable_0".equals(tag)) {
            return new com.torvotec.reminders.databinding.RowWeekDaysItemClickableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_week_days_item_clickable is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWWEEKDAYSITEMNONCLICKABLE: {
          if ("layout/row_week_days_item_non_clickable_0".equals(tag)) {
            return new com.torvotec.reminders.databinding.RowWeekDaysItemNonClickableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_week_days_item_non_clickable is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag has nothing to look up, so 0 is returned, the same not-found value as for an
    // unknown tag.
    if (tag == null) {
      return 0;
    }
    // Unboxing happens only after the null check, since HashMap.get returns null for unknown tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for any of the six layouts this overload still checks the tag and
      // then returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, and the caller receives that null
    // unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Holds the 18 variable names this module's layouts use, keyed 0 to 17 in ASCII order of the
     * names, with 0 taken by _all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "callbackOnCheckChanged");
      sKeys.put(3, "callbackOnClick");
      sKeys.put(4, "companyColor");
      sKeys.put(5, "errorView");
      sKeys.put(6, "isReport");
      sKeys.put(7, "obj");
      sKeys.put(8, "presenter");
      sKeys.put(9, "showBack");
      sKeys.put(10, "showButtonOTP");
      sKeys.put(11, "showButtonPassword");
      sKeys.put(12, "showButtonSSO");
      sKeys.put(13, "showOR");
      sKeys.put(14, "showOtherReasonEdit");
      sKeys.put(15, "toolbarColor");
      sKeys.put(16, "url");
      sKeys.put(17, "waterReminder");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Tag-to-resource-id table used by getLayoutId; its six keys are the same strings
     * getDataBinder compares tags against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_reminder_0", com.torvotec.reminders.R.layout.activity_reminder);
      sKeys.put("layout/reminder_bottom_sheet_0", com.torvotec.reminders.R.layout.reminder_bottom_sheet);
      sKeys.put("layout/row_reminders_list_0", com.torvotec.reminders.R.layout.row_reminders_list);
      sKeys.put("layout/row_reminders_list_water_0", com.torvotec.reminders.R.layout.row_reminders_list_water);
      sKeys.put("layout/row_week_days_item_clickable_0", com.torvotec.reminders.R.layout.row_week_days_item_clickable);
      sKeys.put("layout/row_week_days_item_non_clickable_0", com.torvotec.reminders.R.layout.row_week_days_item_non_clickable);
    }
  }
}
