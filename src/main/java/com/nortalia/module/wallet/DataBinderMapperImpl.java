/*
 * Maps the wallet module's layout resource ids to their binding classes, so data binding can build
 * a binding object for an inflated view. A layout id is first turned into a small local index
 * through INTERNAL_LAYOUT_ID_LOOKUP. The switch in getDataBinder then picks the binding class for
 * that index, and the view's tag string must match the expected layout tag before the binding is
 * built. getLayoutId goes the other way, from a tag string back to a layout id through
 * InnerLayoutIdLookup, and convertBrIdToString turns a bindable variable index into its name
 * through InnerBrLookup. All tables are static, filled once in static initializers and only read
 * afterwards.
 */
package com.nortalia.module.wallet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortalia.module.wallet.databinding.ActivityApproveRedeemBindingImpl;
import com.nortalia.module.wallet.databinding.ActivityHowToEarnBindingImpl;
import com.nortalia.module.wallet.databinding.ActivityMyVouchersBindingImpl;
import com.nortalia.module.wallet.databinding.ActivityPointStatementBindingImpl;
import com.nortalia.module.wallet.databinding.ActivityRedeemDetailsBindingImpl;
import com.nortalia.module.wallet.databinding.ActivityRedeemListBindingImpl;
import com.nortalia.module.wallet.databinding.ActivityRedeemListByTagBindingImpl;
import com.nortalia.module.wallet.databinding.FragmentMyGiftCardsBindingImpl;
import com.nortalia.module.wallet.databinding.FragmentPointStatementBindingImpl;
import com.nortalia.module.wallet.databinding.FragmentRedeemListBindingImpl;
import com.nortalia.module.wallet.databinding.FragmentRedeemListByTagBindingImpl;
import com.nortalia.module.wallet.databinding.FragmentRedeemListContainerBindingImpl;
import com.nortalia.module.wallet.databinding.PointsDetailViewBindingImpl;
import com.nortalia.module.wallet.databinding.PointsHeaderViewBindingImpl;
import com.nortalia.module.wallet.databinding.RedeemToolbarBindingImpl;
import com.nortalia.module.wallet.databinding.RedeemVoucherConfirmationDialogBindingImpl;
import com.nortalia.module.wallet.databinding.RowApprovalHistoryBindingImpl;
import com.nortalia.module.wallet.databinding.RowApprovalVoucherBindingImpl;
import com.nortalia.module.wallet.databinding.RowHowToEarnBindingImpl;
import com.nortalia.module.wallet.databinding.RowMyGiftVoucherBindingImpl;
import com.nortalia.module.wallet.databinding.RowPointStatementBindingImpl;
import com.nortalia.module.wallet.databinding.RowRedeemBindingImpl;
import com.nortalia.module.wallet.databinding.TitleDescriptionLayoutBindingImpl;
import com.nortalia.module.wallet.databinding.ViewAllLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 24 layouts appears in four places that must agree: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder with its tag string, and an entry in
 * InnerLayoutIdLookup. Adding or renaming a layout means touching all four.
 */
public class DataBinderMapperImpl extends DataBinderMapper{
  /**
   * Local indexes run densely from 1 to 24 and must stay unique and above zero. SparseIntArray.get
   * returns 0 for an id it does not hold, and getDataBinder reads 0 as a layout that does not
   * belong to this module.
   */
  private static final int LAYOUT_ACTIVITYAPPROVEREDEEM = 1;

  private static final int LAYOUT_ACTIVITYHOWTOEARN = 2;

  private static final int LAYOUT_ACTIVITYMYVOUCHERS = 3;

  private static final int LAYOUT_ACTIVITYPOINTSTATEMENT = 4;

  private static final int LAYOUT_ACTIVITYREDEEMDETAILS = 5;

  private static final int LAYOUT_ACTIVITYREDEEMLIST = 6;

  private static final int LAYOUT_ACTIVITYREDEEMLISTBYTAG = 7;

  private static final int LAYOUT_FRAGMENTMYGIFTCARDS = 8;

  private static final int LAYOUT_FRAGMENTPOINTSTATEMENT = 9;

  private static final int LAYOUT_FRAGMENTREDEEMLIST = 10;

  private static final int LAYOUT_FRAGMENTREDEEMLISTBYTAG = 11;

  private static final int LAYOUT_FRAGMENTREDEEMLISTCONTAINER = 12;

  private static final int LAYOUT_POINTSDETAILVIEW = 13;

  private static final int LAYOUT_POINTSHEADERVIEW = 14;

  private static final int LAYOUT_REDEEMTOOLBAR = 15;

  private static final int LAYOUT_REDEEMVOUCHERCONFIRMATIONDIALOG = 16;

  private static final int LAYOUT_ROWAPPROVALHISTORY = 17;

  private static final int LAYOUT_ROWAPPROVALVOUCHER = 18;

  private static final int LAYOUT_ROWHOWTOEARN = 19;

  private static final int LAYOUT_ROWMYGIFTVOUCHER = 20;

  private static final int LAYOUT_ROWPOINTSTATEMENT = 21;

  private static final int LAYOUT_ROWREDEEM = 22;

  private static final int LAYOUT_TITLEDESCRIPTIONLAYOUT = 23;

  private static final int LAYOUT_VIEWALLLAYOUT = 24;

  /**
   * Keyed by the resource id from R.layout and valued by the local index above. It is sized for
   * the 24 entries put in the static block below, so it need not grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each put links one resource id to its index. A layout missing here is never reached by the
    // switch, even if its case exists, because its lookup yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalia.module.wallet.R.layout.activity_approve_redeem, LAYOUT_ACTIVITYAPPROVEREDEEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalia.module.wallet.R.layout.activity_how_to_earn, LAYOUT_ACTIVITYHOWTOEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalia.module.wallet.R.layout.activity_my_vouchers, LAYOUT_ACTIVITYMYVOUCHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalia.module.wallet.R.layout.activity_point_statement, LAYOUT_ACTIVITYPOINTSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalia.module.wallet.R.layout.activity_redeem_details, LAYOUT_ACTIVITYREDEEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalia.module.wallet.R.layout.activity_redeem_list, LAYOUT_ACTIVITYREDEEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalia.module.wallet.R.layout.activity_redeem_list_by_tag, LAYOUT_ACTIVITYREDEEMLISTBYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalia.module.wallet.R.layout.fragment_my_gift_cards, LAYOUT_FRAGMENTMYGIFTCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalia.module.wallet.R.layout.fragment_point_statement, LAYOUT_FRAGMENTPOINTSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalia.module.wallet.R.layout.fragment_redeem_list, LAYOUT_FRAGMENTREDEEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalia.module.wallet.R.layout.fragment_redeem_list_by_tag, LAYOUT_FRAGMENTREDEEMLISTBYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalia.module.wallet.R.layout.fragment_redeem_list_container, LAYOUT_FRAGMENTREDEEMLISTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalia.module.wallet.R.layout.points_detail_view, LAYOUT_POINTSDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalia.module.wallet.R.layout.points_header_view, LAYOUT_POINTSHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalia.module.wallet.R.layout.redeem_toolbar, LAYOUT_REDEEMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalia.module.wallet.R.layout.redeem_voucher_confirmation_dialog, LAYOUT_REDEEMVOUCHERCONFIRMATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalia.module.wallet.R.layout.row_approval_history, LAYOUT_ROWAPPROVALHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalia.module.wallet.R.layout.row_approval_voucher, LAYOUT_ROWAPPROVALVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalia.module.wallet.R.layout.row_how_to_earn, LAYOUT_ROWHOWTOEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalia.module.wallet.R.layout.row_my_gift_voucher, LAYOUT_ROWMYGIFTVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalia.module.wallet.R.layout.row_point_statement, LAYOUT_ROWPOINTSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalia.module.wallet.R.layout.row_redeem, LAYOUT_ROWREDEEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalia.module.wallet.R.layout.title_description_layout, LAYOUT_TITLEDESCRIPTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortalia.module.wallet.R.layout.view_all_layout, LAYOUT_VIEWALLLAYOUT);
  }

  /**
   * Returns a new list on each call, holding the base adapters mapper and the base module's
   * mapper. The data binding library can then consult them for layouts and variable ids this
   * mapper does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.nortalia.module.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view. Example: for R.layout.row_redeem the lookup
   * gives 22, the tag must be exactly "layout/row_redeem_0", and a RowRedeemBindingImpl is
   * returned. Any other tag for that layout throws IllegalArgumentException, and a layout id from
   * outside this module returns null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids come back as 0 from the SparseIntArray, which skips the whole block and falls
    // through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of other layouts are
      // never required to carry one by this method.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked, so it fails with a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPROVEREDEEM: {
          // equals is called on the literal, so a tag of another type, such as an Integer, simply
          // fails the comparison and reaches the throw below.
          if ("layout/activity_approve_redeem_0".equals(tag)) {
            return new ActivityApproveRedeemBindingImpl(component, view);
          }
          // The received tag is appended, so the wrong value shows up in the exception message.
          throw new IllegalArgumentException("The tag for activity_approve_redeem is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOWTOEARN: {
          if ("layout/activity_how_to_earn_0".equals(tag)) {
            return new ActivityHowToEarnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_how_to_earn is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYVOUCHERS: {
          if ("layout/activity_my_vouchers_0".equals(tag)) {
            return new ActivityMyVouchersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_vouchers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTSTATEMENT: {
          if ("layout/activity_point_statement_0".equals(tag)) {
            return new ActivityPointStatementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_statement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREDEEMDETAILS: {
          if ("layout/activity_redeem_details_0".equals(tag)) {
            return new ActivityRedeemDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_redeem_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREDEEMLIST: {
          if ("layout/activity_redeem_list_0".equals(tag)) {
            return new ActivityRedeemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_redeem_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREDEEMLISTBYTAG: {
          if ("layout/activity_redeem_list_by_tag_0".equals(tag)) {
            return new ActivityRedeemListByTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_redeem_list_by_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYGIFTCARDS: {
          if ("layout/fragment_my_gift_cards_0".equals(tag)) {
            return new FragmentMyGiftCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_gift_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTSTATEMENT: {
          if ("layout/fragment_point_statement_0".equals(tag)) {
            return new FragmentPointStatementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_statement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDEEMLIST: {
          if ("layout/fragment_redeem_list_0".equals(tag)) {
            return new FragmentRedeemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeem_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDEEMLISTBYTAG: {
          if ("layout/fragment_redeem_list_by_tag_0".equals(tag)) {
            return new FragmentRedeemListByTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeem_list_by_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDEEMLISTCONTAINER: {
          if ("layout/fragment_redeem_list_container_0".equals(tag)) {
            return new FragmentRedeemListContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeem_list_container is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTSDETAILVIEW: {
          if ("layout/points_detail_view_0".equals(tag)) {
            return new PointsDetailViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for points_detail_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTSHEADERVIEW: {
          if ("layout/points_header_view_0".equals(tag)) {
            return new PointsHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for points_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_REDEEMTOOLBAR: {
          if ("layout/redeem_toolbar_0".equals(tag)) {
            return new RedeemToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for redeem_toolbar is invalid. Received: " + tag);
        }
        // Same pattern as the other cases: an exact tag check, then construction with the given
        // component and view.
        case  LAYOUT_REDEEMVOUCHERCONFIRMATIONDIALOG: {
          if ("layout/redeem_voucher_confirmation_dialog_0".equals(tag)) {
            return new RedeemVoucherConfirmationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for redeem_voucher_confirmation_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWAPPROVALHISTORY: {
          if ("layout/row_approval_history_0".equals(tag)) {
            return new RowApprovalHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_approval_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWAPPROVALVOUCHER: {
          if ("layout/row_approval_voucher_0".equals(tag)) {
            return new RowApprovalVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_approval_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHOWTOEARN: {
          if ("layout/row_how_to_earn_0".equals(tag)) {
            return new RowHowToEarnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_how_to_earn is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMYGIFTVOUCHER: {
          if ("layout/row_my_gift_voucher_0".equals(tag)) {
            return new RowMyGiftVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_my_gift_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPOINTSTATEMENT: {
          if ("layout/row_point_statement_0".equals(tag)) {
            return new RowPointStatementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_point_statement is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWREDEEM: {
          if ("layout/row_redeem_0".equals(tag)) {
            return new RowRedeemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_redeem is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEDESCRIPTIONLAYOUT: {
          if ("layout/title_description_layout_0".equals(tag)) {
            return new TitleDescriptionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_description_layout is invalid. Received: " + tag);
        }
        // Last index, 24. A new layout takes index 25 and needs a matching case here as well as
        // entries in both lookup tables.
        case  LAYOUT_VIEWALLLAYOUT: {
          if ("layout/view_all_layout_0".equals(tag)) {
            return new ViewAllLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_all_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Each matched case
    // either returns or throws, and none breaks out of the switch.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout id. For example, "layout/view_all_layout_0"
   * gives R.layout.view_all_layout. Returns 0 both for a null tag and for any tag not in the
   * table.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered directly with 0, the same value an unknown tag yields below, and
    // InnerLayoutIdLookup is not touched.
    if (tag == null) {
      return 0;
    }
    // Unboxing a null Integer would throw NullPointerException, so the missing case is turned into
    // 0 before the return.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Form used when the layout's root is made of several views. The layout is identified through
   * the tag of the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the views[0] read
    // below from throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view form, an id outside this module maps to 0 and goes straight to the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked for a tag; later views in the array are not read.
      final Object tag = views[0].getTag();
      // Same rule as the single-view form: a known layout without a tag is an error, not a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Looks up the name of a bindable variable by its index; for example, 5 gives "presenter". An
   * index outside 0 to 6 gives null, since SparseArray.get returns null for a missing key, and
   * that null is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class, so by Java's class initialization rules the table is built only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 7 matches the seven puts. Keys are variable indexes and values are their names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Index 0 is present too, so every index from 0 through 6 has a name.
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "companyColor");
      sKeys.put(3, "errorView");
      sKeys.put(4, "obj");
      sKeys.put(5, "presenter");
      sKeys.put(6, "toolbarColor");
    }
  }

  /**
   * Holder for the tag-to-layout table, initialized only on the first getLayoutId call with a
   * non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, so each string here must
     * match its case there character for character.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // The _0 suffix is part of the key, so "layout/activity_approve_redeem" without it matches
      // nothing and getLayoutId returns 0.
      sKeys.put("layout/activity_approve_redeem_0", com.nortalia.module.wallet.R.layout.activity_approve_redeem);
      sKeys.put("layout/activity_how_to_earn_0", com.nortalia.module.wallet.R.layout.activity_how_to_earn);
      sKeys.put("layout/activity_my_vouchers_0", com.nortalia.module.wallet.R.layout.activity_my_vouchers);
      sKeys.put("layout/activity_point_statement_0", com.nortalia.module.wallet.R.layout.activity_point_statement);
      sKeys.put("layout/activity_redeem_details_0", com.nortalia.module.wallet.R.layout.activity_redeem_details);
      sKeys.put("layout/activity_redeem_list_0", com.nortalia.module.wallet.R.layout.activity_redeem_list);
      sKeys.put("layout/activity_redeem_list_by_tag_0", com.nortalia.module.wallet.R.layout.activity_redeem_list_by_tag);
      sKeys.put("layout/fragment_my_gift_cards_0", com.nortalia.module.wallet.R.layout.fragment_my_gift_cards);
      sKeys.put("layout/fragment_point_statement_0", com.nortalia.module.wallet.R.layout.fragment_point_statement);
      sKeys.put("layout/fragment_redeem_list_0", com.nortalia.module.wallet.R.layout.fragment_redeem_list);
      sKeys.put("layout/fragment_redeem_list_by_tag_0", com.nortalia.module.wallet.R.layout.fragment_redeem_list_by_tag);
      sKeys.put("layout/fragment_redeem_list_container_0", com.nortalia.module.wallet.R.layout.fragment_redeem_list_container);
      sKeys.put("layout/points_detail_view_0", com.nortalia.module.wallet.R.layout.points_detail_view);
      sKeys.put("layout/points_header_view_0", com.nortalia.module.wallet.R.layout.points_header_view);
      sKeys.put("layout/redeem_toolbar_0", com.nortalia.module.wallet.R.layout.redeem_toolbar);
      sKeys.put("layout/redeem_voucher_confirmation_dialog_0", com.nortalia.module.wallet.R.layout.redeem_voucher_confirmation_dialog);
      sKeys.put("layout/row_approval_history_0", com.nortalia.module.wallet.R.layout.row_approval_history);
      sKeys.put("layout/row_approval_voucher_0", com.nortalia.module.wallet.R.layout.row_approval_voucher);
      sKeys.put("layout/row_how_to_earn_0", com.nortalia.module.wallet.R.layout.row_how_to_earn);
      sKeys.put("layout/row_my_gift_voucher_0", com.nortalia.module.wallet.R.layout.row_my_gift_voucher);
      sKeys.put("layout/row_point_statement_0", com.nortalia.module.wallet.R.layout.row_point_statement);
      sKeys.put("layout/row_redeem_0", com.nortalia.module.wallet.R.layout.row_redeem);
      sKeys.put("layout/title_description_layout_0", com.nortalia.module.wallet.R.layout.title_description_layout);
      sKeys.put("layout/view_all_layout_0", com.nortalia.module.wallet.R.layout.view_all_layout);
    }
  }
}
