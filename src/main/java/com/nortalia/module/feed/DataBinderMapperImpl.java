/*
 * Turns an Android layout resource id plus an inflated view into the matching binding object for
 * the 25 layouts listed here, and maps tag strings and small int ids back to layout ids and names.
 * A layout id is first translated through a SparseIntArray to a local number from 1 to 25, the
 * view's tag is then compared with the expected "layout/<name>_0" string, and only on a match is
 * the binding constructed. Two more tables, tag to layout id and int id to name, live in nested
 * classes built on first read. Other layouts are left to the mappers from collectDependencies.
 */
package com.nortalia.module.feed;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortalia.module.feed.databinding.ActivityFeedBindingImpl;
import com.nortalia.module.feed.databinding.ActivityFeedDeleteBindingImpl;
import com.nortalia.module.feed.databinding.ActivityFeedDetailBindingImpl;
import com.nortalia.module.feed.databinding.ActivityFeedHashTagBindingImpl;
import com.nortalia.module.feed.databinding.ActivityFeedPdfImageBindingImpl;
import com.nortalia.module.feed.databinding.ActivityFeedUserListBindingImpl;
import com.nortalia.module.feed.databinding.ActivityFilterFeedBindingImpl;
import com.nortalia.module.feed.databinding.ActivityMentionEditViewBindingImpl;
import com.nortalia.module.feed.databinding.FeedToolbarBindingImpl;
import com.nortalia.module.feed.databinding.FragmentFeedListBindingImpl;
import com.nortalia.module.feed.databinding.FragmentFeedShortBindingImpl;
import com.nortalia.module.feed.databinding.FragmentReportFeedBindingImpl;
import com.nortalia.module.feed.databinding.FragmentStickerSelectionBindingImpl;
import com.nortalia.module.feed.databinding.IncludeAppreciateStartBindingImpl;
import com.nortalia.module.feed.databinding.RowFeedCommentsBindingImpl;
import com.nortalia.module.feed.databinding.RowFeedsBindingImpl;
import com.nortalia.module.feed.databinding.RowFilterSubTagListBindingImpl;
import com.nortalia.module.feed.databinding.RowFilterTagListBindingImpl;
import com.nortalia.module.feed.databinding.RowReportReasonBindingImpl;
import com.nortalia.module.feed.databinding.RowSearchTypeBindingImpl;
import com.nortalia.module.feed.databinding.RowStickerCategoryBindingImpl;
import com.nortalia.module.feed.databinding.RowStickerImageBindingImpl;
import com.nortalia.module.feed.databinding.RowTopAppreciateBadgeBindingImpl;
import com.nortalia.module.feed.databinding.RowUserBindingImpl;
import com.nortalia.module.feed.databinding.SwipeRecyclerviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout means touching four places that must agree: a new LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and an entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 and run to 25 because 0 is what SparseIntArray.get returns for
   * a missing key, and getDataBinder reads 0 as a layout that does not belong here.
   */
  private static final int LAYOUT_ACTIVITYFEED = 1;

  private static final int LAYOUT_ACTIVITYFEEDDELETE = 2;

  private static final int LAYOUT_ACTIVITYFEEDDETAIL = 3;

  private static final int LAYOUT_ACTIVITYFEEDHASHTAG = 4;

  private static final int LAYOUT_ACTIVITYFEEDPDFIMAGE = 5;

  private static final int LAYOUT_ACTIVITYFEEDUSERLIST = 6;

  private static final int LAYOUT_ACTIVITYFILTERFEED = 7;

  private static final int LAYOUT_ACTIVITYMENTIONEDITVIEW = 8;

  private static final int LAYOUT_FEEDTOOLBAR = 9;

  private static final int LAYOUT_FRAGMENTFEEDLIST = 10;

  private static final int LAYOUT_FRAGMENTFEEDSHORT = 11;

  private static final int LAYOUT_FRAGMENTREPORTFEED = 12;

  private static final int LAYOUT_FRAGMENTSTICKERSELECTION = 13;

  private static final int LAYOUT_INCLUDEAPPRECIATESTART = 14;

  private static final int LAYOUT_ROWFEEDCOMMENTS = 15;

  private static final int LAYOUT_ROWFEEDS = 16;

  private static final int LAYOUT_ROWFILTERSUBTAGLIST = 17;

  private static final int LAYOUT_ROWFILTERTAGLIST = 18;

  private static final int LAYOUT_ROWREPORTREASON = 19;

  private static final int LAYOUT_ROWSEARCHTYPE = 20;

  private static final int LAYOUT_ROWSTICKERCATEGORY = 21;

  private static final int LAYOUT_ROWSTICKERIMAGE = 22;

  private static final int LAYOUT_ROWTOPAPPRECIATEBADGE = 23;

  private static final int LAYOUT_ROWUSER = 24;

  private static final int LAYOUT_SWIPERECYCLERVIEW = 25;

  /**
   * Keyed by R.layout id and valued by the local LAYOUT_ number; the capacity of 25 equals the
   * number of puts below, and the table is filled once, when the class is initialized.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Every layout whose binding getDataBinder can build must appear here, since a layout id left
    // out yields 0, skips the switch entirely and ends in null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed, LAYOUT_ACTIVITYFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_delete, LAYOUT_ACTIVITYFEEDDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_detail, LAYOUT_ACTIVITYFEEDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_hash_tag, LAYOUT_ACTIVITYFEEDHASHTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_pdf_image, LAYOUT_ACTIVITYFEEDPDFIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_user_list, LAYOUT_ACTIVITYFEEDUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_feed, LAYOUT_ACTIVITYFILTERFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mention_edit_view, LAYOUT_ACTIVITYMENTIONEDITVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_toolbar, LAYOUT_FEEDTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_list, LAYOUT_FRAGMENTFEEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_short, LAYOUT_FRAGMENTFEEDSHORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_feed, LAYOUT_FRAGMENTREPORTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sticker_selection, LAYOUT_FRAGMENTSTICKERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_appreciate_start, LAYOUT_INCLUDEAPPRECIATESTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_feed_comments, LAYOUT_ROWFEEDCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_feeds, LAYOUT_ROWFEEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_filter_sub_tag_list, LAYOUT_ROWFILTERSUBTAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_filter_tag_list, LAYOUT_ROWFILTERTAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_report_reason, LAYOUT_ROWREPORTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_search_type, LAYOUT_ROWSEARCHTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sticker_category, LAYOUT_ROWSTICKERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sticker_image, LAYOUT_ROWSTICKERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_top_appreciate_badge, LAYOUT_ROWTOPAPPRECIATEBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_user, LAYOUT_ROWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.swipe_recyclerview, LAYOUT_SWIPERECYCLERVIEW);
  }

  /**
   * Returns a new list on every call, holding the data binding library's base adapters mapper and
   * the base module's mapper, for layouts and ids this mapper does not cover.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.nortalia.module.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view: an unknown layout id gives null, a known id on a
   * view with no tag throws RuntimeException, and a known id with any other wrong tag throws
   * IllegalArgumentException naming the layout and the tag it got.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.row_user yields 24 (LAYOUT_ROWUSER), while an id that is not in the table
    // yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Local numbers are always 1 or more, so this check alone separates the layouts listed here
    // from all others.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so a view of another layout
      // that has no tag never causes an exception in this method.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares its expected string with equals, so a tag of another type, such as an
      // Integer, also fails the match and throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFEED: {
          // Trace: R.layout.activity_feed gives local 1, the tag must be exactly
          // "layout/activity_feed_0", and then ActivityFeedBindingImpl is built from the component
          // and view; a tag such as "layout/activity_feed_1" falls through to the throw below.
          if ("layout/activity_feed_0".equals(tag)) {
            return new ActivityFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDDELETE: {
          if ("layout/activity_feed_delete_0".equals(tag)) {
            return new ActivityFeedDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDDETAIL: {
          if ("layout/activity_feed_detail_0".equals(tag)) {
            return new ActivityFeedDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDHASHTAG: {
          if ("layout/activity_feed_hash_tag_0".equals(tag)) {
            return new ActivityFeedHashTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_hash_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDPDFIMAGE: {
          if ("layout/activity_feed_pdf_image_0".equals(tag)) {
            return new ActivityFeedPdfImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_pdf_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDUSERLIST: {
          if ("layout/activity_feed_user_list_0".equals(tag)) {
            return new ActivityFeedUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTERFEED: {
          if ("layout/activity_filter_feed_0".equals(tag)) {
            return new ActivityFilterFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMENTIONEDITVIEW: {
          if ("layout/activity_mention_edit_view_0".equals(tag)) {
            return new ActivityMentionEditViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mention_edit_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDTOOLBAR: {
          if ("layout/feed_toolbar_0".equals(tag)) {
            return new FeedToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDLIST: {
          if ("layout/fragment_feed_list_0".equals(tag)) {
            return new FragmentFeedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDSHORT: {
          if ("layout/fragment_feed_short_0".equals(tag)) {
            return new FragmentFeedShortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_short is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTFEED: {
          if ("layout/fragment_report_feed_0".equals(tag)) {
            return new FragmentReportFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTICKERSELECTION: {
          if ("layout/fragment_sticker_selection_0".equals(tag)) {
            return new FragmentStickerSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sticker_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEAPPRECIATESTART: {
          if ("layout/include_appreciate_start_0".equals(tag)) {
            return new IncludeAppreciateStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_appreciate_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFEEDCOMMENTS: {
          if ("layout/row_feed_comments_0".equals(tag)) {
            return new RowFeedCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_feed_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFEEDS: {
          if ("layout/row_feeds_0".equals(tag)) {
            return new RowFeedsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_feeds is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFILTERSUBTAGLIST: {
          if ("layout/row_filter_sub_tag_list_0".equals(tag)) {
            return new RowFilterSubTagListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_filter_sub_tag_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFILTERTAGLIST: {
          if ("layout/row_filter_tag_list_0".equals(tag)) {
            return new RowFilterTagListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_filter_tag_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWREPORTREASON: {
          if ("layout/row_report_reason_0".equals(tag)) {
            return new RowReportReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_report_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSEARCHTYPE: {
          if ("layout/row_search_type_0".equals(tag)) {
            return new RowSearchTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_search_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSTICKERCATEGORY: {
          if ("layout/row_sticker_category_0".equals(tag)) {
            return new RowStickerCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_sticker_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSTICKERIMAGE: {
          if ("layout/row_sticker_image_0".equals(tag)) {
            return new RowStickerImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_sticker_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTOPAPPRECIATEBADGE: {
          if ("layout/row_top_appreciate_badge_0".equals(tag)) {
            return new RowTopAppreciateBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_top_appreciate_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWUSER: {
          if ("layout/row_user_0".equals(tag)) {
            // Row layouts such as row_user follow the same pattern as the screens above, and a new
            // binding object is created on every call, with no caching of earlier results.
            return new RowUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_user is invalid. Received: " + tag);
        }
        case  LAYOUT_SWIPERECYCLERVIEW: {
          if ("layout/swipe_recyclerview_0".equals(tag)) {
            return new SwipeRecyclerviewBindingImpl(component, view);
          }
          // This is the last case; the lookup only ever holds values from 1 to 25, so the switch
          // needs no default branch and the final return null covers everything else.
          throw new IllegalArgumentException("The tag for swipe_recyclerview is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout id, which happens
    // whenever the lookup gave 0.
    return null;
  }

  /**
   * Maps a view tag back to its R.layout id through InnerLayoutIdLookup, returning 0 for a null
   * tag or one not in the table; for example "layout/row_feeds_0" gives R.layout.row_feeds.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first, so a null tag returns 0 without ever loading the nested lookup
    // class.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup runs its static initializer, which fills all 25
    // entries before this get executes.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is non-null, so a missing key gives 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Version for an array of root views: a null or empty array gives null, and for a known layout
   * id the first view must carry a tag or a RuntimeException is thrown; in every other case the
   * result is null, because no branch here builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same rule as the single-view method, where 0 means the layout does not belong here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; no other element of the array is read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a small int id into its name through InnerBrLookup; for example 4 gives "obj" and 7
   * gives "url", while an id with no entry, such as 8 or -1, gives null because SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds eight names under ids 0 to 7 in alphabetical order; as a nested class, its table is
   * built only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 is "_all", the same name that BR numbers 0.
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "errorView");
      sKeys.put(3, "isReport");
      sKeys.put(4, "obj");
      sKeys.put(5, "showOtherReasonEdit");
      sKeys.put(6, "toolbarColor");
      sKeys.put(7, "url");
    }
  }

  /**
   * The reverse of the tag check in getDataBinder: each string here must equal the tag that method
   * compares against, or getLayoutId and getDataBinder will disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 25 tags it receives, and built on first use by getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      sKeys.put("layout/activity_feed_0", R.layout.activity_feed);
      sKeys.put("layout/activity_feed_delete_0", R.layout.activity_feed_delete);
      sKeys.put("layout/activity_feed_detail_0", R.layout.activity_feed_detail);
      sKeys.put("layout/activity_feed_hash_tag_0", R.layout.activity_feed_hash_tag);
      sKeys.put("layout/activity_feed_pdf_image_0", R.layout.activity_feed_pdf_image);
      sKeys.put("layout/activity_feed_user_list_0", R.layout.activity_feed_user_list);
      sKeys.put("layout/activity_filter_feed_0", R.layout.activity_filter_feed);
      sKeys.put("layout/activity_mention_edit_view_0", R.layout.activity_mention_edit_view);
      sKeys.put("layout/feed_toolbar_0", R.layout.feed_toolbar);
      sKeys.put("layout/fragment_feed_list_0", R.layout.fragment_feed_list);
      sKeys.put("layout/fragment_feed_short_0", R.layout.fragment_feed_short);
      sKeys.put("layout/fragment_report_feed_0", R.layout.fragment_report_feed);
      sKeys.put("layout/fragment_sticker_selection_0", R.layout.fragment_sticker_selection);
      sKeys.put("layout/include_appreciate_start_0", R.layout.include_appreciate_start);
      sKeys.put("layout/row_feed_comments_0", R.layout.row_feed_comments);
      sKeys.put("layout/row_feeds_0", R.layout.row_feeds);
      sKeys.put("layout/row_filter_sub_tag_list_0", R.layout.row_filter_sub_tag_list);
      sKeys.put("layout/row_filter_tag_list_0", R.layout.row_filter_tag_list);
      sKeys.put("layout/row_report_reason_0", R.layout.row_report_reason);
      sKeys.put("layout/row_search_type_0", R.layout.row_search_type);
      sKeys.put("layout/row_sticker_category_0", R.layout.row_sticker_category);
      sKeys.put("layout/row_sticker_image_0", R.layout.row_sticker_image);
      sKeys.put("layout/row_top_appreciate_badge_0", R.layout.row_top_appreciate_badge);
      sKeys.put("layout/row_user_0", R.layout.row_user);
      sKeys.put("layout/swipe_recyclerview_0", R.layout.swipe_recyclerview);
    }
  }
}
