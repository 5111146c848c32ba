/*
 * Maps this module's layout resources to their binding classes and back. getDataBinder translates
 * a resource id through INTERNAL_LAYOUT_ID_LOOKUP into a local number 1 to 13, checks the root
 * view's tag, and constructs the matching BindingImpl class. getLayoutId goes the other way, from
 * a tag string through InnerLayoutIdLookup to the resource id. convertBrIdToString resolves
 * variable ids to names through InnerBrLookup, and collectDependencies lists the mappers of other
 * packages. Every lookup table is static, filled once in a static initializer, and only read
 * afterwards.
 */
package com.nortalia.trackactivity;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortalia.trackactivity.databinding.ActivityPermissionBindingImpl;
import com.nortalia.trackactivity.databinding.ActivityStartWorkoutTwoBindingImpl;
import com.nortalia.trackactivity.databinding.ActivityTrackedBindingImpl;
import com.nortalia.trackactivity.databinding.FragmentActivitySettingsBindingImpl;
import com.nortalia.trackactivity.databinding.FragmentSplitBindingImpl;
import com.nortalia.trackactivity.databinding.FragmentTrackDistanceBindingImpl;
import com.nortalia.trackactivity.databinding.FragmentWorkoutSettingsBindingImpl;
import com.nortalia.trackactivity.databinding.LiveRunBottomSheetBindingImpl;
import com.nortalia.trackactivity.databinding.RowLiveRunBindingImpl;
import com.nortalia.trackactivity.databinding.RowLiveRunLeaderBindingImpl;
import com.nortalia.trackactivity.databinding.TrackMapFragmentBindingImpl;
import com.nortalia.trackactivity.databinding.TrackSplitFragmentBindingImpl;
import com.nortalia.trackactivity.databinding.TrackToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each public method takes its answer only from the static tables below, so instances carry no
 * state and any number of them behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for an absent key; 0
   * therefore means the layout matches no case here.
   */
  private static final int LAYOUT_ACTIVITYPERMISSION = 1;

  private static final int LAYOUT_ACTIVITYSTARTWORKOUTTWO = 2;

  private static final int LAYOUT_ACTIVITYTRACKED = 3;

  private static final int LAYOUT_FRAGMENTACTIVITYSETTINGS = 4;

  private static final int LAYOUT_FRAGMENTSPLIT = 5;

  private static final int LAYOUT_FRAGMENTTRACKDISTANCE = 6;

  private static final int LAYOUT_FRAGMENTWORKOUTSETTINGS = 7;

  private static final int LAYOUT_LIVERUNBOTTOMSHEET = 8;

  private static final int LAYOUT_ROWLIVERUN = 9;

  private static final int LAYOUT_ROWLIVERUNLEADER = 10;

  private static final int LAYOUT_TRACKMAPFRAGMENT = 11;

  private static final int LAYOUT_TRACKSPLITFRAGMENT = 12;

  private static final int LAYOUT_TRACKTOOLBAR = 13;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above, sized for its 13 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_workout_two, LAYOUT_ACTIVITYSTARTWORKOUTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tracked, LAYOUT_ACTIVITYTRACKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_settings, LAYOUT_FRAGMENTACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_split, LAYOUT_FRAGMENTSPLIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_track_distance, LAYOUT_FRAGMENTTRACKDISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workout_settings, LAYOUT_FRAGMENTWORKOUTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_run_bottom_sheet, LAYOUT_LIVERUNBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_live_run, LAYOUT_ROWLIVERUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_live_run_leader, LAYOUT_ROWLIVERUNLEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.track_map_fragment, LAYOUT_TRACKMAPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.track_split_fragment, LAYOUT_TRACKSPLITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.track_toolbar, LAYOUT_TRACKTOOLBAR);
  }

  /**
   * Builds a new list with six fresh mapper instances on every call: the base adapters mapper from
   * the data binding library and the mappers of other packages, which cover layouts and ids absent
   * from this class's tables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.nortalia.module.auth.DataBinderMapperImpl());
    result.add(new com.nortalia.module.base.DataBinderMapperImpl());
    result.add(new com.nortalia.module.feed.DataBinderMapperImpl());
    result.add(new com.nortalia.module.wallet.DataBinderMapperImpl());
    result.add(new com.torvotec.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves one root view. An unknown layoutId returns null, a known one with a null tag throws
   * RuntimeException, and a known one with any tag other than the expected "layout/<name>_0"
   * string throws IllegalArgumentException. For example, R.layout.row_live_run maps to 9, and a
   * view tagged "layout/row_live_run_0" yields a new RowLiveRunBindingImpl built from component
   * and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero comes back for any resource id not put into INTERNAL_LAYOUT_ID_LOOKUP; that skips the
    // tag check and falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 13 cases either returns a binding or throws, so after a positive lookup
      // control never reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPERMISSION: {
          // equals is called on the literal, so a tag that is not a String is compared safely and
          // simply fails to match.
          if ("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTWORKOUTTWO: {
          if ("layout/activity_start_workout_two_0".equals(tag)) {
            return new ActivityStartWorkoutTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_workout_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRACKED: {
          if ("layout/activity_tracked_0".equals(tag)) {
            return new ActivityTrackedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tracked is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITYSETTINGS: {
          if ("layout/fragment_activity_settings_0".equals(tag)) {
            return new FragmentActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLIT: {
          if ("layout/fragment_split_0".equals(tag)) {
            return new FragmentSplitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_split is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRACKDISTANCE: {
          if ("layout/fragment_track_distance_0".equals(tag)) {
            return new FragmentTrackDistanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_track_distance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKOUTSETTINGS: {
          if ("layout/fragment_workout_settings_0".equals(tag)) {
            return new FragmentWorkoutSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workout_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVERUNBOTTOMSHEET: {
          if ("layout/live_run_bottom_sheet_0".equals(tag)) {
            return new LiveRunBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_run_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLIVERUN: {
          if ("layout/row_live_run_0".equals(tag)) {
            return new RowLiveRunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_live_run is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLIVERUNLEADER: {
          if ("layout/row_live_run_leader_0".equals(tag)) {
            return new RowLiveRunLeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_live_run_leader is invalid. Received: " + tag);
        }
        case  LAYOUT_TRACKMAPFRAGMENT: {
          if ("layout/track_map_fragment_0".equals(tag)) {
            return new TrackMapFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for track_map_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TRACKSPLITFRAGMENT: {
          if ("layout/track_split_fragment_0".equals(tag)) {
            return new TrackSplitFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for track_split_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TRACKTOOLBAR: {
          if ("layout/track_toolbar_0".equals(tag)) {
            return new TrackToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for track_toolbar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: a tag such as "layout/track_toolbar_0" gives
   * R.layout.track_toolbar, while null or an unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test keeps a missing entry from being unboxed, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles layouts spread over several root views. Null or empty input gives null; for a known
   * layout only views[0] is checked, and a null tag throws RuntimeException. No case here builds a
   * binding, so every path that does not throw ends in null for all 13 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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

  /**
   * Reads InnerBrLookup; SparseArray.get returns null for an id outside 0 to 23, so an unknown id
   * comes back as null rather than failing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * As a nested class, its table is filled on the first convertBrIdToString call, not when
   * DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // Keys 0 to 23 form a numbering of their own, separate from the 0 to 86 values in BR: here
      // convertBrIdToString(1) returns "avgPace" and convertBrIdToString(23) returns "url".
      sKeys.put(0, "_all");
      sKeys.put(1, "avgPace");
      sKeys.put(2, "callback");
      sKeys.put(3, "companyColor");
      sKeys.put(4, "distance");
      sKeys.put(5, "errorView");
      sKeys.put(6, "isEmpty");
      sKeys.put(7, "isKm");
      sKeys.put(8, "isProgress");
      sKeys.put(9, "isReport");
      sKeys.put(10, "isRunning");
      sKeys.put(11, "isValidWorkout");
      sKeys.put(12, "obj");
      sKeys.put(13, "paceUnit");
      sKeys.put(14, "presenter");
      sKeys.put(15, "showBack");
      sKeys.put(16, "showButtonOTP");
      sKeys.put(17, "showButtonPassword");
      sKeys.put(18, "showButtonSSO");
      sKeys.put(19, "showOR");
      sKeys.put(20, "showOtherReasonEdit");
      sKeys.put(21, "time");
      sKeys.put(22, "toolbarColor");
      sKeys.put(23, "url");
    }
  }

  /**
   * Also filled lazily, on the first getLayoutId call with a non-null tag. It lists the same 13
   * layouts as INTERNAL_LAYOUT_ID_LOOKUP, so a resource id found here always has a case in
   * getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // Keys are the exact tag strings that getDataBinder compares against; the trailing _0 is
      // part of the string and must match.
      sKeys.put("layout/activity_permission_0", R.layout.activity_permission);
      sKeys.put("layout/activity_start_workout_two_0", R.layout.activity_start_workout_two);
      sKeys.put("layout/activity_tracked_0", R.layout.activity_tracked);
      sKeys.put("layout/fragment_activity_settings_0", R.layout.fragment_activity_settings);
      sKeys.put("layout/fragment_split_0", R.layout.fragment_split);
      sKeys.put("layout/fragment_track_distance_0", R.layout.fragment_track_distance);
      sKeys.put("layout/fragment_workout_settings_0", R.layout.fragment_workout_settings);
      sKeys.put("layout/live_run_bottom_sheet_0", R.layout.live_run_bottom_sheet);
      sKeys.put("layout/row_live_run_0", R.layout.row_live_run);
      sKeys.put("layout/row_live_run_leader_0", R.layout.row_live_run_leader);
      sKeys.put("layout/track_map_fragment_0", R.layout.track_map_fragment);
      sKeys.put("layout/track_split_fragment_0", R.layout.track_split_fragment);
      sKeys.put("layout/track_toolbar_0", R.layout.track_toolbar);
    }
  }
}
