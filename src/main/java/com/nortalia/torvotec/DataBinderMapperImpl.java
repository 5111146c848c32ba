/*
 * Maps each inflated layout to the binding class that wraps it, and translates between layout
 * tags, layout ids and bindable property names. getDataBinder looks up the incoming R.layout value
 * in INTERNAL_LAYOUT_ID_LOOKUP to get a dense number from 1 to 162. It requires the root view to
 * carry a tag, then passes control to one of four helper switches picked by that number. The
 * chosen helper compares the tag with the exact string it expects and builds the matching
 * *BindingImpl, or throws. getLayoutId and convertBrIdToString read two further tables held in
 * nested classes that fill themselves on first use. collectDependencies names the mappers of other
 * modules; every table is static and filled once, and nothing in this class writes to them
 * afterward.
 */
package com.nortalia.torvotec;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortalia.torvotec.databinding.ActivityBadgeDetailsBindingImpl;
import com.nortalia.torvotec.databinding.ActivityComposeBindingImpl;
import com.nortalia.torvotec.databinding.ActivityCreateGroupBindingImpl;
import com.nortalia.torvotec.databinding.ActivityDeviceConnectBindingImpl;
import com.nortalia.torvotec.databinding.ActivityDeviceDisconnectBindingImpl;
import com.nortalia.torvotec.databinding.ActivityDeviceTypeBindingImpl;
import com.nortalia.torvotec.databinding.ActivityEndExerciseTrackingBindingImpl;
import com.nortalia.torvotec.databinding.ActivityFoodDetailBindingImpl;
import com.nortalia.torvotec.databinding.ActivityFoodListingBindingImpl;
import com.nortalia.torvotec.databinding.ActivityFoodSelectionBindingImpl;
import com.nortalia.torvotec.databinding.ActivityFoodSuggestBindingImpl;
import com.nortalia.torvotec.databinding.ActivityGooglefitConnectBindingImpl;
import com.nortalia.torvotec.databinding.ActivityGraphTimelineBindingImpl;
import com.nortalia.torvotec.databinding.ActivityGroupDetailsAtivityBindingImpl;
import com.nortalia.torvotec.databinding.ActivityHashTagSelectionBindingImpl;
import com.nortalia.torvotec.databinding.ActivityHealthBindingImpl;
import com.nortalia.torvotec.databinding.ActivityHraBindingImpl;
import com.nortalia.torvotec.databinding.ActivityImportHealthBindingImpl;
import com.nortalia.torvotec.databinding.ActivityInviteGroupBindingImpl;
import com.nortalia.torvotec.databinding.ActivityInviteMemberBindingImpl;
import com.nortalia.torvotec.databinding.ActivityLeaderBoardDetailsActivtyBindingImpl;
import com.nortalia.torvotec.databinding.ActivityLeaderBoardFilterBindingImpl;
import com.nortalia.torvotec.databinding.ActivityLeaderBoardWeeklyDetailBindingImpl;
import com.nortalia.torvotec.databinding.ActivityLogDetailsActivityBindingImpl;
import com.nortalia.torvotec.databinding.ActivityLogListBindingImpl;
import com.nortalia.torvotec.databinding.ActivityLogWaterBindingImpl;
import com.nortalia.torvotec.databinding.ActivityLogWeightBindingImpl;
import com.nortalia.torvotec.databinding.ActivityLoginShowcaseBindingImpl;
import com.nortalia.torvotec.databinding.ActivityMainLeaderBoardBindingImpl;
import com.nortalia.torvotec.databinding.ActivityManageDevicesBindingImpl;
import com.nortalia.torvotec.databinding.ActivityMoodTrackerReasonBindingImpl;
import com.nortalia.torvotec.databinding.ActivityMotionDetectionBindingImpl;
import com.nortalia.torvotec.databinding.ActivityMyThemeDetailBindingImpl;
import com.nortalia.torvotec.databinding.ActivityNavigationBindingImpl;
import com.nortalia.torvotec.databinding.ActivityOnboardExerciseTrackingBindingImpl;
import com.nortalia.torvotec.databinding.ActivityOtherbandAuthBindingImpl;
import com.nortalia.torvotec.databinding.ActivityOtherbandConnectBindingImpl;
import com.nortalia.torvotec.databinding.ActivityProductShowcaseResultBindingImpl;
import com.nortalia.torvotec.databinding.ActivitySaveTrackWorkoutBindingImpl;
import com.nortalia.torvotec.databinding.ActivitySelfieFeedShareBindingImpl;
import com.nortalia.torvotec.databinding.ActivitySettingsBindingImpl;
import com.nortalia.torvotec.databinding.ActivityShareBadgeBindingImpl;
import com.nortalia.torvotec.databinding.ActivityShareBadgeSocialBindingImpl;
import com.nortalia.torvotec.databinding.ActivityShareExternallyWorkoutBindingImpl;
import com.nortalia.torvotec.databinding.ActivityShareFeedWorkoutBindingImpl;
import com.nortalia.torvotec.databinding.ActivityShareThemeBindingImpl;
import com.nortalia.torvotec.databinding.ActivityShareableActvityBindingImpl;
import com.nortalia.torvotec.databinding.ActivityShowcaseBindingImpl;
import com.nortalia.torvotec.databinding.ActivitySleepAddEditBindingImpl;
import com.nortalia.torvotec.databinding.ActivityStartExerciseTrackingBindingImpl;
import com.nortalia.torvotec.databinding.ActivityStrengthListBindingImpl;
import com.nortalia.torvotec.databinding.ActivityTeamMembersBreakdownBindingImpl;
import com.nortalia.torvotec.databinding.ActivityTrackingExerciseBindingImpl;
import com.nortalia.torvotec.databinding.ActivityUnitSettingsBindingImpl;
import com.nortalia.torvotec.databinding.ActivityUpdateHraDetailBindingImpl;
import com.nortalia.torvotec.databinding.ActivityVehicleDetectionBindingImpl;
import com.nortalia.torvotec.databinding.ActivityWebViewBindingImpl;
import com.nortalia.torvotec.databinding.ActivityWorkoutDetailsBindingImpl;
import com.nortalia.torvotec.databinding.BadgeLayoutBindingImpl;
import com.nortalia.torvotec.databinding.CardLoginEmailBindingImpl;
import com.nortalia.torvotec.databinding.CardLoginPasswordBindingImpl;
import com.nortalia.torvotec.databinding.CardLoginRegisterBindingImpl;
import com.nortalia.torvotec.databinding.CardLoginSsoBindingImpl;
import com.nortalia.torvotec.databinding.EatenMealLayoutBindingImpl;
import com.nortalia.torvotec.databinding.ErrorLayoutBindingImpl;
import com.nortalia.torvotec.databinding.FitPointLayoutBindingImpl;
import com.nortalia.torvotec.databinding.FitnessThemeViewPagerBindingImpl;
import com.nortalia.torvotec.databinding.FoodNutritionLayoutBindingImpl;
import com.nortalia.torvotec.databinding.FoodSelectionSuggestoinFragmentBindingImpl;
import com.nortalia.torvotec.databinding.FragmentAdjustPhoneAngleBindingImpl;
import com.nortalia.torvotec.databinding.FragmentChallengesBindingImpl;
import com.nortalia.torvotec.databinding.FragmentErrorDeviceConnectedBindingImpl;
import com.nortalia.torvotec.databinding.FragmentExerciseCountdownBindingImpl;
import com.nortalia.torvotec.databinding.FragmentExerciseGuideVideoBindingImpl;
import com.nortalia.torvotec.databinding.FragmentFaceCameraBindingImpl;
import com.nortalia.torvotec.databinding.FragmentFitFaceCameraBindingImpl;
import com.nortalia.torvotec.databinding.FragmentFitnessFeedBindingImpl;
import com.nortalia.torvotec.databinding.FragmentFoodListingBindingImpl;
import com.nortalia.torvotec.databinding.FragmentFoodSelectionFavouriteBindingImpl;
import com.nortalia.torvotec.databinding.FragmentFoodSelectionSearchBindingImpl;
import com.nortalia.torvotec.databinding.FragmentGraphTimelineBindingImpl;
import com.nortalia.torvotec.databinding.FragmentGroupThemeJoinHomeFrgmentBindingImpl;
import com.nortalia.torvotec.databinding.FragmentHybridThemeBindingImpl;
import com.nortalia.torvotec.databinding.FragmentIntroHeightBindingImpl;
import com.nortalia.torvotec.databinding.FragmentIntroScaleBindingImpl;
import com.nortalia.torvotec.databinding.FragmentIntroUserObjectiveBindingImpl;
import com.nortalia.torvotec.databinding.FragmentIntroWeightBindingImpl;
import com.nortalia.torvotec.databinding.FragmentIntroWelcomeBindingImpl;
import com.nortalia.torvotec.databinding.FragmentLeaderBoardBindingImpl;
import com.nortalia.torvotec.databinding.FragmentLeaderBoardOverallBindingImpl;
import com.nortalia.torvotec.databinding.FragmentLeaderBoardWeeklyBindingImpl;
import com.nortalia.torvotec.databinding.FragmentMyDairyBindingImpl;
import com.nortalia.torvotec.databinding.FragmentMyDiaryActivityBindingImpl;
import com.nortalia.torvotec.databinding.FragmentMyDiaryNutrationBindingImpl;
import com.nortalia.torvotec.databinding.FragmentNoDeviceConnectedBindingImpl;
import com.nortalia.torvotec.databinding.FragmentOrganizationMoodBindingImpl;
import com.nortalia.torvotec.databinding.FragmentPlacePhoneBindingImpl;
import com.nortalia.torvotec.databinding.FragmentPreviousContestBindingImpl;
import com.nortalia.torvotec.databinding.FragmentPublicGroupBindingImpl;
import com.nortalia.torvotec.databinding.FragmentThemeCardBindingImpl;
import com.nortalia.torvotec.databinding.FragmentTrackExerciseDetailsBindingImpl;
import com.nortalia.torvotec.databinding.FragmentUpcomingEventBindingImpl;
import com.nortalia.torvotec.databinding.FragmentUserActivityBindingImpl;
import com.nortalia.torvotec.databinding.FragmentWaterIntakeBindingImpl;
import com.nortalia.torvotec.databinding.FragmentWeightLineGraphBindingImpl;
import com.nortalia.torvotec.databinding.GreenScoreLayoutBindingImpl;
import com.nortalia.torvotec.databinding.HeaderRowCenterImageBindingImpl;
import com.nortalia.torvotec.databinding.HeaderRowFillImageBindingImpl;
import com.nortalia.torvotec.databinding.HeaderRowImageWithTextBindingImpl;
import com.nortalia.torvotec.databinding.HealthRecordItemBindingImpl;
import com.nortalia.torvotec.databinding.HealthTipFragmentBindingImpl;
import com.nortalia.torvotec.databinding.HomeDashboardFragmentBindingImpl;
import com.nortalia.torvotec.databinding.ItemProfileLayoutBindingImpl;
import com.nortalia.torvotec.databinding.JoinedContestBindingImpl;
import com.nortalia.torvotec.databinding.LayoutWorkoutInfoBindingImpl;
import com.nortalia.torvotec.databinding.LifeStyleLayoutBindingImpl;
import com.nortalia.torvotec.databinding.MyProfileFragmentBindingImpl;
import com.nortalia.torvotec.databinding.NutritionCompositionLayoutBindingImpl;
import com.nortalia.torvotec.databinding.NutritionLayoutBindingImpl;
import com.nortalia.torvotec.databinding.NutritionPercentageLayoutBindingImpl;
import com.nortalia.torvotec.databinding.ParentFragmentBindingImpl;
import com.nortalia.torvotec.databinding.PersonalFeatureLayoutBindingImpl;
import com.nortalia.torvotec.databinding.PersonalFeatureLayoutTwoBindingImpl;
import com.nortalia.torvotec.databinding.ProfileHeaderLayoutBindingImpl;
import com.nortalia.torvotec.databinding.ReasonLayoutBindingImpl;
import com.nortalia.torvotec.databinding.RecyclerViewLayoutBindingImpl;
import com.nortalia.torvotec.databinding.RecyclerviewBarLayoutBindingImpl;
import com.nortalia.torvotec.databinding.RowEatenMealBindingImpl;
import com.nortalia.torvotec.databinding.RowExerciseSummaryBindingImpl;
import com.nortalia.torvotec.databinding.RowFitnessFeedBindingImpl;
import com.nortalia.torvotec.databinding.RowHeaderBindingImpl;
import com.nortalia.torvotec.databinding.RowItemLeaderBindingImpl;
import com.nortalia.torvotec.databinding.RowLogActivityBindingImpl;
import com.nortalia.torvotec.databinding.RowLogActivityTimeBindingImpl;
import com.nortalia.torvotec.databinding.RowMemberSearchBindingImpl;
import com.nortalia.torvotec.databinding.RowMemeberGrouopActivityBindingImpl;
import com.nortalia.torvotec.databinding.RowMyDiaryFoodLayoutBindingImpl;
import com.nortalia.torvotec.databinding.RowMyGroupInvitesBindingImpl;
import com.nortalia.torvotec.databinding.RowOverallLeaderboardBreakdownBindingImpl;
import com.nortalia.torvotec.databinding.RowSettingsMenuBindingImpl;
import com.nortalia.torvotec.databinding.RowStickyLogActivityBindingImpl;
import com.nortalia.torvotec.databinding.RowSubTagListBindingImpl;
import com.nortalia.torvotec.databinding.RowTagListBindingImpl;
import com.nortalia.torvotec.databinding.RowUpcomingEventBindingImpl;
import com.nortalia.torvotec.databinding.RowWeeklyLeaderboardBreakdownBindingImpl;
import com.nortalia.torvotec.databinding.SearchListFooterBindingImpl;
import com.nortalia.torvotec.databinding.SelectTextLayoutBindingImpl;
import com.nortalia.torvotec.databinding.TaskDashboardListItemBindingImpl;
import com.nortalia.torvotec.databinding.ThemeDetailLayoutBindingImpl;
import com.nortalia.torvotec.databinding.ThemeLayoutBindingImpl;
import com.nortalia.torvotec.databinding.ThemeTaskLayoutBindingImpl;
import com.nortalia.torvotec.databinding.ToolbarBindingImpl;
import com.nortalia.torvotec.databinding.ToolbarHomeBindingImpl;
import com.nortalia.torvotec.databinding.ToolbarWhiteBindingImpl;
import com.nortalia.torvotec.databinding.TopperViewBindingImpl;
import com.nortalia.torvotec.databinding.TypeAheadLayoutBindingImpl;
import com.nortalia.torvotec.databinding.VitalStatsLayoutBindingImpl;
import com.nortalia.torvotec.databinding.VitalStatsSubLayoutBindingImpl;
import com.nortalia.torvotec.databinding.WeightGraphLayoutBindingImpl;
import com.nortalia.torvotec.databinding.WinnerItemOneBindingImpl;
import com.nortalia.torvotec.databinding.WorklifeDashboardFragmentBindingImpl;
import com.nortalia.torvotec.databinding.WorkoutSplitBottomSheetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 162 layouts must appear in four places that have to agree: a LAYOUT_ constant, a put
 * into INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper that the constant's number selects, and an
 * entry in InnerLayoutIdLookup whose key is the same tag string the case compares against. Adding
 * or removing a layout means touching all four. If any one is missed, that layout either returns
 * null from getDataBinder or throws at bind time.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run densely from 1 to 162, and 0 is never used. SparseIntArray.get returns 0
   * for a key it doesn't hold, and getDataBinder treats 0 as "not one of ours". A constant set to
   * 0 would therefore make its layout unreachable. The number also decides which helper handles
   * the layout: 1 gives (1 - 1) / 50 = 0, so internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYBADGEDETAILS = 1;

  private static final int LAYOUT_ACTIVITYCOMPOSE = 2;

  private static final int LAYOUT_ACTIVITYCREATEGROUP = 3;

  private static final int LAYOUT_ACTIVITYDEVICECONNECT = 4;

  private static final int LAYOUT_ACTIVITYDEVICEDISCONNECT = 5;

  private static final int LAYOUT_ACTIVITYDEVICETYPE = 6;

  private static final int LAYOUT_ACTIVITYENDEXERCISETRACKING = 7;

  private static final int LAYOUT_ACTIVITYFOODDETAIL = 8;

  private static final int LAYOUT_ACTIVITYFOODLISTING = 9;

  private static final int LAYOUT_ACTIVITYFOODSELECTION = 10;

  private static final int LAYOUT_ACTIVITYFOODSUGGEST = 11;

  private static final int LAYOUT_ACTIVITYGOOGLEFITCONNECT = 12;

  private static final int LAYOUT_ACTIVITYGRAPHTIMELINE = 13;

  private static final int LAYOUT_ACTIVITYGROUPDETAILSATIVITY = 14;

  private static final int LAYOUT_ACTIVITYHASHTAGSELECTION = 15;

  private static final int LAYOUT_ACTIVITYHEALTH = 16;

  private static final int LAYOUT_ACTIVITYHRA = 17;

  private static final int LAYOUT_ACTIVITYIMPORTHEALTH = 18;

  private static final int LAYOUT_ACTIVITYINVITEGROUP = 19;

  private static final int LAYOUT_ACTIVITYINVITEMEMBER = 20;

  private static final int LAYOUT_ACTIVITYLEADERBOARDDETAILSACTIVTY = 21;

  private static final int LAYOUT_ACTIVITYLEADERBOARDFILTER = 22;

  private static final int LAYOUT_ACTIVITYLEADERBOARDWEEKLYDETAIL = 23;

  private static final int LAYOUT_ACTIVITYLOGDETAILSACTIVITY = 24;

  private static final int LAYOUT_ACTIVITYLOGLIST = 25;

  private static final int LAYOUT_ACTIVITYLOGWATER = 26;

  private static final int LAYOUT_ACTIVITYLOGWEIGHT = 27;

  private static final int LAYOUT_ACTIVITYLOGINSHOWCASE = 28;

  private static final int LAYOUT_ACTIVITYMAINLEADERBOARD = 29;

  private static final int LAYOUT_ACTIVITYMANAGEDEVICES = 30;

  private static final int LAYOUT_ACTIVITYMOODTRACKERREASON = 31;

  private static final int LAYOUT_ACTIVITYMOTIONDETECTION = 32;

  private static final int LAYOUT_ACTIVITYMYTHEMEDETAIL = 33;

  private static final int LAYOUT_ACTIVITYNAVIGATION = 34;

  private static final int LAYOUT_ACTIVITYONBOARDEXERCISETRACKING = 35;

  private static final int LAYOUT_ACTIVITYOTHERBANDAUTH = 36;

  private static final int LAYOUT_ACTIVITYOTHERBANDCONNECT = 37;

  private static final int LAYOUT_ACTIVITYPRODUCTSHOWCASERESULT = 38;

  private static final int LAYOUT_ACTIVITYSAVETRACKWORKOUT = 39;

  private static final int LAYOUT_ACTIVITYSELFIEFEEDSHARE = 40;

  private static final int LAYOUT_ACTIVITYSETTINGS = 41;

  private static final int LAYOUT_ACTIVITYSHAREBADGE = 42;

  private static final int LAYOUT_ACTIVITYSHAREBADGESOCIAL = 43;

  private static final int LAYOUT_ACTIVITYSHAREEXTERNALLYWORKOUT = 44;

  private static final int LAYOUT_ACTIVITYSHAREFEEDWORKOUT = 45;

  private static final int LAYOUT_ACTIVITYSHARETHEME = 46;

  private static final int LAYOUT_ACTIVITYSHAREABLEACTVITY = 47;

  private static final int LAYOUT_ACTIVITYSHOWCASE = 48;

  private static final int LAYOUT_ACTIVITYSLEEPADDEDIT = 49;

  /**
   * Number 50 is the last one in the first block: (50 - 1) / 50 = 0, so
   * internalGetViewDataBinding0 holds its case. Moving a layout across this boundary also means
   * moving its case to the neighbouring helper.
   */
  private static final int LAYOUT_ACTIVITYSTARTEXERCISETRACKING = 50;

  /**
   * Number 51 opens the second block: (51 - 1) / 50 = 1 routes it to internalGetViewDataBinding1.
   * Its case must live there, not in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYSTRENGTHLIST = 51;

  private static final int LAYOUT_ACTIVITYTEAMMEMBERSBREAKDOWN = 52;

  private static final int LAYOUT_ACTIVITYTRACKINGEXERCISE = 53;

  private static final int LAYOUT_ACTIVITYUNITSETTINGS = 54;

  private static final int LAYOUT_ACTIVITYUPDATEHRADETAIL = 55;

  private static final int LAYOUT_ACTIVITYVEHICLEDETECTION = 56;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 57;

  private static final int LAYOUT_ACTIVITYWORKOUTDETAILS = 58;

  /**
   * The numbers follow the code-point order of the layout names. For example, fit_point_layout
   * (66) comes before fitness_theme_view_pager (67) because '_' sorts before 'n'. The lookups
   * don't depend on that order, only on each number being unique, positive and placed in the
   * helper its block selects. Inserting a layout in order therefore renumbers everything after it.
   */
  private static final int LAYOUT_BADGELAYOUT = 59;

  private static final int LAYOUT_CARDLOGINEMAIL = 60;

  private static final int LAYOUT_CARDLOGINPASSWORD = 61;

  private static final int LAYOUT_CARDLOGINREGISTER = 62;

  private static final int LAYOUT_CARDLOGINSSO = 63;

  private static final int LAYOUT_EATENMEALLAYOUT = 64;

  private static final int LAYOUT_ERRORLAYOUT = 65;

  private static final int LAYOUT_FITPOINTLAYOUT = 66;

  private static final int LAYOUT_FITNESSTHEMEVIEWPAGER = 67;

  private static final int LAYOUT_FOODNUTRITIONLAYOUT = 68;

  private static final int LAYOUT_FOODSELECTIONSUGGESTOINFRAGMENT = 69;

  private static final int LAYOUT_FRAGMENTADJUSTPHONEANGLE = 70;

  private static final int LAYOUT_FRAGMENTCHALLENGES = 71;

  private static final int LAYOUT_FRAGMENTERRORDEVICECONNECTED = 72;

  private static final int LAYOUT_FRAGMENTEXERCISECOUNTDOWN = 73;

  private static final int LAYOUT_FRAGMENTEXERCISEGUIDEVIDEO = 74;

  private static final int LAYOUT_FRAGMENTFACECAMERA = 75;

  private static final int LAYOUT_FRAGMENTFITFACECAMERA = 76;

  private static final int LAYOUT_FRAGMENTFITNESSFEED = 77;

  private static final int LAYOUT_FRAGMENTFOODLISTING = 78;

  private static final int LAYOUT_FRAGMENTFOODSELECTIONFAVOURITE = 79;

  private static final int LAYOUT_FRAGMENTFOODSELECTIONSEARCH = 80;

  private static final int LAYOUT_FRAGMENTGRAPHTIMELINE = 81;

  private static final int LAYOUT_FRAGMENTGROUPTHEMEJOINHOMEFRGMENT = 82;

  private static final int LAYOUT_FRAGMENTHYBRIDTHEME = 83;

  private static final int LAYOUT_FRAGMENTINTROHEIGHT = 84;

  private static final int LAYOUT_FRAGMENTINTROSCALE = 85;

  private static final int LAYOUT_FRAGMENTINTROUSEROBJECTIVE = 86;

  private static final int LAYOUT_FRAGMENTINTROWEIGHT = 87;

  private static final int LAYOUT_FRAGMENTINTROWELCOME = 88;

  private static final int LAYOUT_FRAGMENTLEADERBOARD = 89;

  private static final int LAYOUT_FRAGMENTLEADERBOARDOVERALL = 90;

  private static final int LAYOUT_FRAGMENTLEADERBOARDWEEKLY = 91;

  /**
   * LAYOUT_FRAGMENTMYDAIRY (92) and LAYOUT_FRAGMENTMYDIARYACTIVITY (93) are separate layouts with
   * their own tags, fragment_my_dairy_0 and fragment_my_diary_activity_0. The spellings must be
   * copied exactly, because tag matching is a plain string comparison.
   */
  private static final int LAYOUT_FRAGMENTMYDAIRY = 92;

  private static final int LAYOUT_FRAGMENTMYDIARYACTIVITY = 93;

  private static final int LAYOUT_FRAGMENTMYDIARYNUTRATION = 94;

  private static final int LAYOUT_FRAGMENTNODEVICECONNECTED = 95;

  private static final int LAYOUT_FRAGMENTORGANIZATIONMOOD = 96;

  private static final int LAYOUT_FRAGMENTPLACEPHONE = 97;

  private static final int LAYOUT_FRAGMENTPREVIOUSCONTEST = 98;

  private static final int LAYOUT_FRAGMENTPUBLICGROUP = 99;

  /**
   * Number 100 ends the second block: (100 - 1) / 50 = 1. It is the last case in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTTHEMECARD = 100;

  /**
   * Number 101 begins the third block: (101 - 1) / 50 = 2. It is handled by
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTTRACKEXERCISEDETAILS = 101;

  private static final int LAYOUT_FRAGMENTUPCOMINGEVENT = 102;

  private static final int LAYOUT_FRAGMENTUSERACTIVITY = 103;

  private static final int LAYOUT_FRAGMENTWATERINTAKE = 104;

  private static final int LAYOUT_FRAGMENTWEIGHTLINEGRAPH = 105;

  private static final int LAYOUT_GREENSCORELAYOUT = 106;

  private static final int LAYOUT_HEADERROWCENTERIMAGE = 107;

  private static final int LAYOUT_HEADERROWFILLIMAGE = 108;

  private static final int LAYOUT_HEADERROWIMAGEWITHTEXT = 109;

  private static final int LAYOUT_HEALTHRECORDITEM = 110;

  private static final int LAYOUT_HEALTHTIPFRAGMENT = 111;

  private static final int LAYOUT_HOMEDASHBOARDFRAGMENT = 112;

  private static final int LAYOUT_ITEMPROFILELAYOUT = 113;

  private static final int LAYOUT_JOINEDCONTEST = 114;

  private static final int LAYOUT_LAYOUTWORKOUTINFO = 115;

  private static final int LAYOUT_LIFESTYLELAYOUT = 116;

  private static final int LAYOUT_MYPROFILEFRAGMENT = 117;

  private static final int LAYOUT_NUTRITIONCOMPOSITIONLAYOUT = 118;

  private static final int LAYOUT_NUTRITIONLAYOUT = 119;

  private static final int LAYOUT_NUTRITIONPERCENTAGELAYOUT = 120;

  private static final int LAYOUT_PARENTFRAGMENT = 121;

  private static final int LAYOUT_PERSONALFEATURELAYOUT = 122;

  private static final int LAYOUT_PERSONALFEATURELAYOUTTWO = 123;

  private static final int LAYOUT_PROFILEHEADERLAYOUT = 124;

  private static final int LAYOUT_REASONLAYOUT = 125;

  private static final int LAYOUT_RECYCLERVIEWLAYOUT = 126;

  /**
   * recycler_view_layout (126) and recyclerview_bar_layout (127) are distinct layouts. Each has
   * its own tag and binding class, so neither tag string may be swapped for the other.
   */
  private static final int LAYOUT_RECYCLERVIEWBARLAYOUT = 127;

  private static final int LAYOUT_ROWEATENMEAL = 128;

  private static final int LAYOUT_ROWEXERCISESUMMARY = 129;

  private static final int LAYOUT_ROWFITNESSFEED = 130;

  private static final int LAYOUT_ROWHEADER = 131;

  private static final int LAYOUT_ROWITEMLEADER = 132;

  private static final int LAYOUT_ROWLOGACTIVITY = 133;

  private static final int LAYOUT_ROWLOGACTIVITYTIME = 134;

  private static final int LAYOUT_ROWMEMBERSEARCH = 135;

  private static final int LAYOUT_ROWMEMEBERGROUOPACTIVITY = 136;

  private static final int LAYOUT_ROWMYDIARYFOODLAYOUT = 137;

  private static final int LAYOUT_ROWMYGROUPINVITES = 138;

  private static final int LAYOUT_ROWOVERALLLEADERBOARDBREAKDOWN = 139;

  private static final int LAYOUT_ROWSETTINGSMENU = 140;

  private static final int LAYOUT_ROWSTICKYLOGACTIVITY = 141;

  private static final int LAYOUT_ROWSUBTAGLIST = 142;

  private static final int LAYOUT_ROWTAGLIST = 143;

  private static final int LAYOUT_ROWUPCOMINGEVENT = 144;

  private static final int LAYOUT_ROWWEEKLYLEADERBOARDBREAKDOWN = 145;

  private static final int LAYOUT_SEARCHLISTFOOTER = 146;

  private static final int LAYOUT_SELECTTEXTLAYOUT = 147;

  private static final int LAYOUT_TASKDASHBOARDLISTITEM = 148;

  private static final int LAYOUT_THEMEDETAILLAYOUT = 149;

  /**
   * Number 150 ends the third block: (150 - 1) / 50 = 2. It is the last case in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_THEMELAYOUT = 150;

  /**
   * Number 151 opens the fourth and last block: (151 - 1) / 50 = 3. It goes to
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_THEMETASKLAYOUT = 151;

  private static final int LAYOUT_TOOLBAR = 152;

  private static final int LAYOUT_TOOLBARHOME = 153;

  private static final int LAYOUT_TOOLBARWHITE = 154;

  private static final int LAYOUT_TOPPERVIEW = 155;

  private static final int LAYOUT_TYPEAHEADLAYOUT = 156;

  private static final int LAYOUT_VITALSTATSLAYOUT = 157;

  private static final int LAYOUT_VITALSTATSSUBLAYOUT = 158;

  private static final int LAYOUT_WEIGHTGRAPHLAYOUT = 159;

  private static final int LAYOUT_WINNERITEMONE = 160;

  private static final int LAYOUT_WORKLIFEDASHBOARDFRAGMENT = 161;

  /**
   * This is the highest number in use. Its block is (162 - 1) / 50 = 3. Numbers up to 200 would
   * still compute block 3. Number 201 would compute block 4, which the switch in getDataBinder has
   * no case for, so that layout would get null.
   */
  private static final int LAYOUT_WORKOUTSPLITBOTTOMSHEET = 162;

  /**
   * Keys are the R.layout values and values are the LAYOUT_ numbers. The capacity hint of 162
   * equals the number of puts, so filling it needs no regrowth. SparseIntArray keeps keys sorted
   * and finds them by binary search, so the order of the puts below doesn't matter. A key that is
   * absent reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(162);

  static {
    // The static block runs once, when the class is initialised, and that is finished before any
    // instance method can read the table. Each put links one R.layout value to its internal
    // number. A repeated key would replace the earlier value and leave only the last number for
    // that key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_badge_details, LAYOUT_ACTIVITYBADGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compose, LAYOUT_ACTIVITYCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_group, LAYOUT_ACTIVITYCREATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_connect, LAYOUT_ACTIVITYDEVICECONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_disconnect, LAYOUT_ACTIVITYDEVICEDISCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_type, LAYOUT_ACTIVITYDEVICETYPE);
    // Every put pairs a layout with the constant whose name is the layout name in capitals without
    // underscores. Here activity_end_exercise_tracking pairs with
    // LAYOUT_ACTIVITYENDEXERCISETRACKING (7). A mismatched pairing would send the view to the
    // wrong case, whose tag check would then throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_end_exercise_tracking, LAYOUT_ACTIVITYENDEXERCISETRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_food_detail, LAYOUT_ACTIVITYFOODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_food_listing, LAYOUT_ACTIVITYFOODLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_food_selection, LAYOUT_ACTIVITYFOODSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_food_suggest, LAYOUT_ACTIVITYFOODSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_googlefit_connect, LAYOUT_ACTIVITYGOOGLEFITCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_graph_timeline, LAYOUT_ACTIVITYGRAPHTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_details_ativity, LAYOUT_ACTIVITYGROUPDETAILSATIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hash_tag_selection, LAYOUT_ACTIVITYHASHTAGSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health, LAYOUT_ACTIVITYHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hra, LAYOUT_ACTIVITYHRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_import_health, LAYOUT_ACTIVITYIMPORTHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_group, LAYOUT_ACTIVITYINVITEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_member, LAYOUT_ACTIVITYINVITEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leader_board_details_activty, LAYOUT_ACTIVITYLEADERBOARDDETAILSACTIVTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leader_board_filter, LAYOUT_ACTIVITYLEADERBOARDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leader_board_weekly_detail, LAYOUT_ACTIVITYLEADERBOARDWEEKLYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_details_activity, LAYOUT_ACTIVITYLOGDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_list, LAYOUT_ACTIVITYLOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_water, LAYOUT_ACTIVITYLOGWATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_weight, LAYOUT_ACTIVITYLOGWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_showcase, LAYOUT_ACTIVITYLOGINSHOWCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_leader_board, LAYOUT_ACTIVITYMAINLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_devices, LAYOUT_ACTIVITYMANAGEDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mood_tracker_reason, LAYOUT_ACTIVITYMOODTRACKERREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_motion_detection, LAYOUT_ACTIVITYMOTIONDETECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_theme_detail, LAYOUT_ACTIVITYMYTHEMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_navigation, LAYOUT_ACTIVITYNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboard_exercise_tracking, LAYOUT_ACTIVITYONBOARDEXERCISETRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otherband_auth, LAYOUT_ACTIVITYOTHERBANDAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otherband_connect, LAYOUT_ACTIVITYOTHERBANDCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_showcase_result, LAYOUT_ACTIVITYPRODUCTSHOWCASERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_track_workout, LAYOUT_ACTIVITYSAVETRACKWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selfie_feed_share, LAYOUT_ACTIVITYSELFIEFEEDSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_badge, LAYOUT_ACTIVITYSHAREBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_badge_social, LAYOUT_ACTIVITYSHAREBADGESOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_externally_workout, LAYOUT_ACTIVITYSHAREEXTERNALLYWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_feed_workout, LAYOUT_ACTIVITYSHAREFEEDWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_theme, LAYOUT_ACTIVITYSHARETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shareable_actvity, LAYOUT_ACTIVITYSHAREABLEACTVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_showcase, LAYOUT_ACTIVITYSHOWCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sleep_add_edit, LAYOUT_ACTIVITYSLEEPADDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_exercise_tracking, LAYOUT_ACTIVITYSTARTEXERCISETRACKING);
    // Entry 51 is the first one that getDataBinder sends to internalGetViewDataBinding1. The order
    // of entries in this block mirrors the constants only to keep them readable; the lookup itself
    // is order-free.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_strength_list, LAYOUT_ACTIVITYSTRENGTHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_members_breakdown, LAYOUT_ACTIVITYTEAMMEMBERSBREAKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tracking_exercise, LAYOUT_ACTIVITYTRACKINGEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unit_settings, LAYOUT_ACTIVITYUNITSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_hra_detail, LAYOUT_ACTIVITYUPDATEHRADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_detection, LAYOUT_ACTIVITYVEHICLEDETECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_workout_details, LAYOUT_ACTIVITYWORKOUTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.badge_layout, LAYOUT_BADGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_login_email, LAYOUT_CARDLOGINEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_login_password, LAYOUT_CARDLOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_login_register, LAYOUT_CARDLOGINREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_login_sso, LAYOUT_CARDLOGINSSO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eaten_meal_layout, LAYOUT_EATENMEALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_layout, LAYOUT_ERRORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fit_point_layout, LAYOUT_FITPOINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fitness_theme_view_pager, LAYOUT_FITNESSTHEMEVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.food_nutrition_layout, LAYOUT_FOODNUTRITIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.food_selection_suggestoin_fragment, LAYOUT_FOODSELECTIONSUGGESTOINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adjust_phone_angle, LAYOUT_FRAGMENTADJUSTPHONEANGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenges, LAYOUT_FRAGMENTCHALLENGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_error_device_connected, LAYOUT_FRAGMENTERRORDEVICECONNECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exercise_countdown, LAYOUT_FRAGMENTEXERCISECOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exercise_guide_video, LAYOUT_FRAGMENTEXERCISEGUIDEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_face_camera, LAYOUT_FRAGMENTFACECAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fit_face_camera, LAYOUT_FRAGMENTFITFACECAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fitness_feed, LAYOUT_FRAGMENTFITNESSFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_food_listing, LAYOUT_FRAGMENTFOODLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_food_selection_favourite, LAYOUT_FRAGMENTFOODSELECTIONFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_food_selection_search, LAYOUT_FRAGMENTFOODSELECTIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_graph_timeline, LAYOUT_FRAGMENTGRAPHTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_theme_join_home_frgment, LAYOUT_FRAGMENTGROUPTHEMEJOINHOMEFRGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hybrid_theme, LAYOUT_FRAGMENTHYBRIDTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro_height, LAYOUT_FRAGMENTINTROHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro_scale, LAYOUT_FRAGMENTINTROSCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro_user_objective, LAYOUT_FRAGMENTINTROUSEROBJECTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro_weight, LAYOUT_FRAGMENTINTROWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro_welcome, LAYOUT_FRAGMENTINTROWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leader_board, LAYOUT_FRAGMENTLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leader_board_overall, LAYOUT_FRAGMENTLEADERBOARDOVERALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leader_board_weekly, LAYOUT_FRAGMENTLEADERBOARDWEEKLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_dairy, LAYOUT_FRAGMENTMYDAIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_diary_activity, LAYOUT_FRAGMENTMYDIARYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_diary_nutration, LAYOUT_FRAGMENTMYDIARYNUTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_device_connected, LAYOUT_FRAGMENTNODEVICECONNECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_organization_mood, LAYOUT_FRAGMENTORGANIZATIONMOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_place_phone, LAYOUT_FRAGMENTPLACEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_previous_contest, LAYOUT_FRAGMENTPREVIOUSCONTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_public_group, LAYOUT_FRAGMENTPUBLICGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theme_card, LAYOUT_FRAGMENTTHEMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_track_exercise_details, LAYOUT_FRAGMENTTRACKEXERCISEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upcoming_event, LAYOUT_FRAGMENTUPCOMINGEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_activity, LAYOUT_FRAGMENTUSERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_water_intake, LAYOUT_FRAGMENTWATERINTAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weight_line_graph, LAYOUT_FRAGMENTWEIGHTLINEGRAPH);
    // green_score_layout maps to 106, which is in block 2, because (106 - 1) / 50 = 2. That is why
    // its case sits in internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.green_score_layout, LAYOUT_GREENSCORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_row_center_image, LAYOUT_HEADERROWCENTERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_row_fill_image, LAYOUT_HEADERROWFILLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_row_image_with_text, LAYOUT_HEADERROWIMAGEWITHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.health_record_item, LAYOUT_HEALTHRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.health_tip_fragment, LAYOUT_HEALTHTIPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dashboard_fragment, LAYOUT_HOMEDASHBOARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_layout, LAYOUT_ITEMPROFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.joined_contest, LAYOUT_JOINEDCONTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_workout_info, LAYOUT_LAYOUTWORKOUTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.life_style_layout, LAYOUT_LIFESTYLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_profile_fragment, LAYOUT_MYPROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nutrition_composition_layout, LAYOUT_NUTRITIONCOMPOSITIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nutrition_layout, LAYOUT_NUTRITIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nutrition_percentage_layout, LAYOUT_NUTRITIONPERCENTAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parent_fragment, LAYOUT_PARENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_feature_layout, LAYOUT_PERSONALFEATURELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_feature_layout_two, LAYOUT_PERSONALFEATURELAYOUTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_header_layout, LAYOUT_PROFILEHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reason_layout, LAYOUT_REASONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_layout, LAYOUT_RECYCLERVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_bar_layout, LAYOUT_RECYCLERVIEWBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_eaten_meal, LAYOUT_ROWEATENMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_exercise_summary, LAYOUT_ROWEXERCISESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_fitness_feed, LAYOUT_ROWFITNESSFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_header, LAYOUT_ROWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_leader, LAYOUT_ROWITEMLEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_log_activity, LAYOUT_ROWLOGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_log_activity_time, LAYOUT_ROWLOGACTIVITYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_member_search, LAYOUT_ROWMEMBERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_memeber_grouop_activity, LAYOUT_ROWMEMEBERGROUOPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_diary_food_layout, LAYOUT_ROWMYDIARYFOODLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_group_invites, LAYOUT_ROWMYGROUPINVITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_overall_leaderboard_breakdown, LAYOUT_ROWOVERALLLEADERBOARDBREAKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_settings_menu, LAYOUT_ROWSETTINGSMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sticky_log_activity, LAYOUT_ROWSTICKYLOGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sub_tag_list, LAYOUT_ROWSUBTAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_tag_list, LAYOUT_ROWTAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_upcoming_event, LAYOUT_ROWUPCOMINGEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_weekly_leaderboard_breakdown, LAYOUT_ROWWEEKLYLEADERBOARDBREAKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_list_footer, LAYOUT_SEARCHLISTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_text_layout, LAYOUT_SELECTTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_dashboard_list_item, LAYOUT_TASKDASHBOARDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_detail_layout, LAYOUT_THEMEDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_layout, LAYOUT_THEMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_task_layout, LAYOUT_THEMETASKLAYOUT);
    // The toolbar layout maps to 152. It is one of only twelve numbers, 151 to 162, that reach
    // internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_home, LAYOUT_TOOLBARHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_white, LAYOUT_TOOLBARWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topper_view, LAYOUT_TOPPERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.type_ahead_layout, LAYOUT_TYPEAHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vital_stats_layout, LAYOUT_VITALSTATSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vital_stats_sub_layout, LAYOUT_VITALSTATSSUBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weight_graph_layout, LAYOUT_WEIGHTGRAPHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.winner_item_one, LAYOUT_WINNERITEMONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.worklife_dashboard_fragment, LAYOUT_WORKLIFEDASHBOARDFRAGMENT);
    // This is the last of the 162 puts, matching the capacity hint. A layout added to the
    // constants but not here would read back 0, and getDataBinder would return null for it without
    // any error.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workout_split_bottom_sheet, LAYOUT_WORKOUTSPLITBOTTOMSHEET);
  }

  /**
   * Returns the mappers of other modules so their layouts and property names can be resolved
   * alongside the ones listed in this class. Each call builds a new list and new mapper instances,
   * so a caller can keep or change the result without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 matches the eleven adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    // The androidx base adapters mapper comes first. The remaining entries follow in the order of
    // their package names.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each module mapper is created with its no-argument constructor, and no state is shared
    // between these instances or with this mapper.
    result.add(new com.nortalia.module.auth.DataBinderMapperImpl());
    result.add(new com.nortalia.module.base.DataBinderMapperImpl());
    result.add(new com.nortalia.module.feed.DataBinderMapperImpl());
    result.add(new com.nortalia.module.wallet.DataBinderMapperImpl());
    result.add(new com.nortalia.trackactivity.DataBinderMapperImpl());
    result.add(new com.torvotec.core.DataBinderMapperImpl());
    result.add(new com.torvotec.exercisedetection.DataBinderMapperImpl());
    result.add(new com.torvotec.heartratetracker.DataBinderMapperImpl());
    result.add(new com.torvotec.mindfulness.DataBinderMapperImpl());
    result.add(new com.torvotec.reminders.DataBinderMapperImpl());
    // The list is returned as built. An empty list would mean no other mappers are named; here it
    // always holds eleven.
    return result;
  }

  /**
   * Builds bindings for internal numbers 1 to 50. Each case accepts only the exact tag string for
   * its layout and constructs that layout's binding from the component and view it was given. A
   * tag that differs in any character throws IllegalArgumentException, and the message includes
   * the tag received. A number outside this block matches no case and falls through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Switching on the int constants compiles to a jump table over dense values. The order of the
    // cases has no effect on which one runs.
    switch(internalId) {
      case  LAYOUT_ACTIVITYBADGEDETAILS: {
        // The literal is placed first so that a null or non-String tag yields false instead of
        // throwing NullPointerException. For example, the tag layout/activity_badge_details_1 is a
        // different string and lands on the throw below.
        if ("layout/activity_badge_details_0".equals(tag)) {
          // A new binding is created on every call. Nothing is cached here, so binding the same
          // view twice produces two binding objects.
          return new ActivityBadgeDetailsBindingImpl(component, view);
        }
        // For a tag of layout/activity_compose_0 arriving with number 1, the message reads "The
        // tag for activity_badge_details is invalid. Received: layout/activity_compose_0". Because
        // of this exception, a view inflated from one layout can't be bound as another.
        throw new IllegalArgumentException("The tag for activity_badge_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPOSE: {
        if ("layout/activity_compose_0".equals(tag)) {
          return new ActivityComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_compose is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEGROUP: {
        if ("layout/activity_create_group_0".equals(tag)) {
          return new ActivityCreateGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICECONNECT: {
        if ("layout/activity_device_connect_0".equals(tag)) {
          return new ActivityDeviceConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_connect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICEDISCONNECT: {
        if ("layout/activity_device_disconnect_0".equals(tag)) {
          return new ActivityDeviceDisconnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_disconnect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICETYPE: {
        if ("layout/activity_device_type_0".equals(tag)) {
          return new ActivityDeviceTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENDEXERCISETRACKING: {
        if ("layout/activity_end_exercise_tracking_0".equals(tag)) {
          return new ActivityEndExerciseTrackingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_end_exercise_tracking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOODDETAIL: {
        if ("layout/activity_food_detail_0".equals(tag)) {
          return new ActivityFoodDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_food_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOODLISTING: {
        if ("layout/activity_food_listing_0".equals(tag)) {
          return new ActivityFoodListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_food_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOODSELECTION: {
        if ("layout/activity_food_selection_0".equals(tag)) {
          return new ActivityFoodSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_food_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOODSUGGEST: {
        if ("layout/activity_food_suggest_0".equals(tag)) {
          return new ActivityFoodSuggestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_food_suggest is invalid. Received: " + tag);
      }
      // The tag must read layout/activity_googlefit_connect_0 exactly, in lower case with
      // underscores. A tag built from the class name ActivityGooglefitConnectBindingImpl wouldn't
      // match.
      case  LAYOUT_ACTIVITYGOOGLEFITCONNECT: {
        if ("layout/activity_googlefit_connect_0".equals(tag)) {
          return new ActivityGooglefitConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_googlefit_connect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGRAPHTIMELINE: {
        if ("layout/activity_graph_timeline_0".equals(tag)) {
          return new ActivityGraphTimelineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_graph_timeline is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPDETAILSATIVITY: {
        if ("layout/activity_group_details_ativity_0".equals(tag)) {
          return new ActivityGroupDetailsAtivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_details_ativity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHASHTAGSELECTION: {
        if ("layout/activity_hash_tag_selection_0".equals(tag)) {
          return new ActivityHashTagSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hash_tag_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEALTH: {
        if ("layout/activity_health_0".equals(tag)) {
          return new ActivityHealthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHRA: {
        if ("layout/activity_hra_0".equals(tag)) {
          return new ActivityHraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hra is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMPORTHEALTH: {
        if ("layout/activity_import_health_0".equals(tag)) {
          return new ActivityImportHealthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_import_health is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITEGROUP: {
        if ("layout/activity_invite_group_0".equals(tag)) {
          return new ActivityInviteGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITEMEMBER: {
        if ("layout/activity_invite_member_0".equals(tag)) {
          return new ActivityInviteMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_member is invalid. Received: " + tag);
      }
      // The tag string keeps the layout name's spelling, activity_leader_board_details_activty.
      // Any correction to the spelling must be made in the tag, the constant, the table entry and
      // the message together.
      case  LAYOUT_ACTIVITYLEADERBOARDDETAILSACTIVTY: {
        if ("layout/activity_leader_board_details_activty_0".equals(tag)) {
          return new ActivityLeaderBoardDetailsActivtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leader_board_details_activty is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEADERBOARDFILTER: {
        if ("layout/activity_leader_board_filter_0".equals(tag)) {
          return new ActivityLeaderBoardFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leader_board_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEADERBOARDWEEKLYDETAIL: {
        if ("layout/activity_leader_board_weekly_detail_0".equals(tag)) {
          return new ActivityLeaderBoardWeeklyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leader_board_weekly_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGDETAILSACTIVITY: {
        if ("layout/activity_log_details_activity_0".equals(tag)) {
          return new ActivityLogDetailsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_log_details_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGLIST: {
        if ("layout/activity_log_list_0".equals(tag)) {
          return new ActivityLogListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_log_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGWATER: {
        if ("layout/activity_log_water_0".equals(tag)) {
          return new ActivityLogWaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_log_water is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGWEIGHT: {
        if ("layout/activity_log_weight_0".equals(tag)) {
          return new ActivityLogWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_log_weight is invalid. Received: " + tag);
      }
      // The tags for activity_login_showcase and activity_showcase (number 48) share a suffix.
      // Because equals compares the whole string, neither can match the other.
      case  LAYOUT_ACTIVITYLOGINSHOWCASE: {
        if ("layout/activity_login_showcase_0".equals(tag)) {
          return new ActivityLoginShowcaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_showcase is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINLEADERBOARD: {
        if ("layout/activity_main_leader_board_0".equals(tag)) {
          return new ActivityMainLeaderBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_leader_board is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGEDEVICES: {
        if ("layout/activity_manage_devices_0".equals(tag)) {
          return new ActivityManageDevicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_devices is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOODTRACKERREASON: {
        if ("layout/activity_mood_tracker_reason_0".equals(tag)) {
          return new ActivityMoodTrackerReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mood_tracker_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOTIONDETECTION: {
        if ("layout/activity_motion_detection_0".equals(tag)) {
          return new ActivityMotionDetectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_motion_detection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYTHEMEDETAIL: {
        if ("layout/activity_my_theme_detail_0".equals(tag)) {
          return new ActivityMyThemeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_theme_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNAVIGATION: {
        if ("layout/activity_navigation_0".equals(tag)) {
          return new ActivityNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDEXERCISETRACKING: {
        if ("layout/activity_onboard_exercise_tracking_0".equals(tag)) {
          return new ActivityOnboardExerciseTrackingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboard_exercise_tracking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTHERBANDAUTH: {
        if ("layout/activity_otherband_auth_0".equals(tag)) {
          return new ActivityOtherbandAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otherband_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTHERBANDCONNECT: {
        if ("layout/activity_otherband_connect_0".equals(tag)) {
          return new ActivityOtherbandConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otherband_connect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTSHOWCASERESULT: {
        if ("layout/activity_product_showcase_result_0".equals(tag)) {
          return new ActivityProductShowcaseResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_showcase_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAVETRACKWORKOUT: {
        if ("layout/activity_save_track_workout_0".equals(tag)) {
          return new ActivitySaveTrackWorkoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_save_track_workout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELFIEFEEDSHARE: {
        if ("layout/activity_selfie_feed_share_0".equals(tag)) {
          return new ActivitySelfieFeedShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selfie_feed_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREBADGE: {
        if ("layout/activity_share_badge_0".equals(tag)) {
          return new ActivityShareBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREBADGESOCIAL: {
        if ("layout/activity_share_badge_social_0".equals(tag)) {
          return new ActivityShareBadgeSocialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_badge_social is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREEXTERNALLYWORKOUT: {
        if ("layout/activity_share_externally_workout_0".equals(tag)) {
          return new ActivityShareExternallyWorkoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_externally_workout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREFEEDWORKOUT: {
        if ("layout/activity_share_feed_workout_0".equals(tag)) {
          return new ActivityShareFeedWorkoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_feed_workout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARETHEME: {
        if ("layout/activity_share_theme_0".equals(tag)) {
          return new ActivityShareThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREABLEACTVITY: {
        if ("layout/activity_shareable_actvity_0".equals(tag)) {
          return new ActivityShareableActvityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shareable_actvity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWCASE: {
        if ("layout/activity_showcase_0".equals(tag)) {
          return new ActivityShowcaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_showcase is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSLEEPADDEDIT: {
        if ("layout/activity_sleep_add_edit_0".equals(tag)) {
          return new ActivitySleepAddEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sleep_add_edit is invalid. Received: " + tag);
      }
      // This is the last case in this helper, number 50. A number from 51 onward never reaches
      // here from getDataBinder, because (n - 1) / 50 is then at least 1.
      case  LAYOUT_ACTIVITYSTARTEXERCISETRACKING: {
        if ("layout/activity_start_exercise_tracking_0".equals(tag)) {
          return new ActivityStartExerciseTrackingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start_exercise_tracking is invalid. Received: " + tag);
      }
    }
    // This null is returned only when the number given is outside 1 to 50. getDataBinder picks the
    // helper from the same number, so it never sees this null for a number in 1 to 162.
    return null;
  }

  /**
   * Builds bindings for internal numbers 51 to 100, using the same tag check and the same
   * exception as internalGetViewDataBinding0. A case placed here for a number outside 51 to 100
   * would never be reached, because getDataBinder would send that number to another helper.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 51 is the first case here, since (51 - 1) / 50 = 1 routes it to this helper.
      case  LAYOUT_ACTIVITYSTRENGTHLIST: {
        if ("layout/activity_strength_list_0".equals(tag)) {
          return new ActivityStrengthListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_strength_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEAMMEMBERSBREAKDOWN: {
        if ("layout/activity_team_members_breakdown_0".equals(tag)) {
          return new ActivityTeamMembersBreakdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_team_members_breakdown is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRACKINGEXERCISE: {
        if ("layout/activity_tracking_exercise_0".equals(tag)) {
          return new ActivityTrackingExerciseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tracking_exercise is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNITSETTINGS: {
        if ("layout/activity_unit_settings_0".equals(tag)) {
          return new ActivityUnitSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unit_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEHRADETAIL: {
        if ("layout/activity_update_hra_detail_0".equals(tag)) {
          return new ActivityUpdateHraDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_hra_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVEHICLEDETECTION: {
        if ("layout/activity_vehicle_detection_0".equals(tag)) {
          return new ActivityVehicleDetectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_detection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKOUTDETAILS: {
        if ("layout/activity_workout_details_0".equals(tag)) {
          return new ActivityWorkoutDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_workout_details is invalid. Received: " + tag);
      }
      // Layout names that don't start with activity_ or fragment_ follow the same tag pattern:
      // layout/ + name + _0. For badge_layout that gives layout/badge_layout_0.
      case  LAYOUT_BADGELAYOUT: {
        if ("layout/badge_layout_0".equals(tag)) {
          return new BadgeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for badge_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDLOGINEMAIL: {
        if ("layout/card_login_email_0".equals(tag)) {
          return new CardLoginEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_login_email is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDLOGINPASSWORD: {
        if ("layout/card_login_password_0".equals(tag)) {
          return new CardLoginPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_login_password is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDLOGINREGISTER: {
        if ("layout/card_login_register_0".equals(tag)) {
          return new CardLoginRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_login_register is invalid. Received: " + tag);
      }
      // The expected tag is layout/card_login_sso_0. A tag of layout/card_login_SSO_0 fails,
      // because String.equals is case-sensitive.
      case  LAYOUT_CARDLOGINSSO: {
        if ("layout/card_login_sso_0".equals(tag)) {
          return new CardLoginSsoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_login_sso is invalid. Received: " + tag);
      }
      case  LAYOUT_EATENMEALLAYOUT: {
        if ("layout/eaten_meal_layout_0".equals(tag)) {
          return new EatenMealLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eaten_meal_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ERRORLAYOUT: {
        if ("layout/error_layout_0".equals(tag)) {
          return new ErrorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for error_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FITPOINTLAYOUT: {
        if ("layout/fit_point_layout_0".equals(tag)) {
          return new FitPointLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fit_point_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FITNESSTHEMEVIEWPAGER: {
        if ("layout/fitness_theme_view_pager_0".equals(tag)) {
          return new FitnessThemeViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fitness_theme_view_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FOODNUTRITIONLAYOUT: {
        if ("layout/food_nutrition_layout_0".equals(tag)) {
          return new FoodNutritionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for food_nutrition_layout is invalid. Received: " + tag);
      }
      // The tag keeps the layout name's spelling, food_selection_suggestoin_fragment. It must
      // match the key used for the same layout in InnerLayoutIdLookup, character for character.
      case  LAYOUT_FOODSELECTIONSUGGESTOINFRAGMENT: {
        if ("layout/food_selection_suggestoin_fragment_0".equals(tag)) {
          return new FoodSelectionSuggestoinFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for food_selection_suggestoin_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADJUSTPHONEANGLE: {
        if ("layout/fragment_adjust_phone_angle_0".equals(tag)) {
          return new FragmentAdjustPhoneAngleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_adjust_phone_angle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHALLENGES: {
        if ("layout/fragment_challenges_0".equals(tag)) {
          return new FragmentChallengesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_challenges is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTERRORDEVICECONNECTED: {
        if ("layout/fragment_error_device_connected_0".equals(tag)) {
          return new FragmentErrorDeviceConnectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_error_device_connected is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXERCISECOUNTDOWN: {
        if ("layout/fragment_exercise_countdown_0".equals(tag)) {
          return new FragmentExerciseCountdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exercise_countdown is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXERCISEGUIDEVIDEO: {
        if ("layout/fragment_exercise_guide_video_0".equals(tag)) {
          return new FragmentExerciseGuideVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exercise_guide_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFACECAMERA: {
        if ("layout/fragment_face_camera_0".equals(tag)) {
          return new FragmentFaceCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_face_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFITFACECAMERA: {
        if ("layout/fragment_fit_face_camera_0".equals(tag)) {
          return new FragmentFitFaceCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fit_face_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFITNESSFEED: {
        if ("layout/fragment_fitness_feed_0".equals(tag)) {
          return new FragmentFitnessFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fitness_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOODLISTING: {
        if ("layout/fragment_food_listing_0".equals(tag)) {
          return new FragmentFoodListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_food_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOODSELECTIONFAVOURITE: {
        if ("layout/fragment_food_selection_favourite_0".equals(tag)) {
          return new FragmentFoodSelectionFavouriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_food_selection_favourite is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOODSELECTIONSEARCH: {
        if ("layout/fragment_food_selection_search_0".equals(tag)) {
          return new FragmentFoodSelectionSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_food_selection_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGRAPHTIMELINE: {
        if ("layout/fragment_graph_timeline_0".equals(tag)) {
          return new FragmentGraphTimelineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_graph_timeline is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPTHEMEJOINHOMEFRGMENT: {
        if ("layout/fragment_group_theme_join_home_frgment_0".equals(tag)) {
          return new FragmentGroupThemeJoinHomeFrgmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_theme_join_home_frgment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHYBRIDTHEME: {
        if ("layout/fragment_hybrid_theme_0".equals(tag)) {
          return new FragmentHybridThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hybrid_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTROHEIGHT: {
        if ("layout/fragment_intro_height_0".equals(tag)) {
          return new FragmentIntroHeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro_height is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTROSCALE: {
        if ("layout/fragment_intro_scale_0".equals(tag)) {
          return new FragmentIntroScaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro_scale is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTROUSEROBJECTIVE: {
        if ("layout/fragment_intro_user_objective_0".equals(tag)) {
          return new FragmentIntroUserObjectiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro_user_objective is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTROWEIGHT: {
        if ("layout/fragment_intro_weight_0".equals(tag)) {
          return new FragmentIntroWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro_weight is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTROWELCOME: {
        if ("layout/fragment_intro_welcome_0".equals(tag)) {
          return new FragmentIntroWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEADERBOARD: {
        if ("layout/fragment_leader_board_0".equals(tag)) {
          return new FragmentLeaderBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leader_board is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEADERBOARDOVERALL: {
        if ("layout/fragment_leader_board_overall_0".equals(tag)) {
          return new FragmentLeaderBoardOverallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leader_board_overall is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEADERBOARDWEEKLY: {
        if ("layout/fragment_leader_board_weekly_0".equals(tag)) {
          return new FragmentLeaderBoardWeeklyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leader_board_weekly is invalid. Received: " + tag);
      }
      // This case and the next are separate layouts: fragment_my_dairy (92) and
      // fragment_my_diary_activity (93). Each accepts only its own tag.
      case  LAYOUT_FRAGMENTMYDAIRY: {
        if ("layout/fragment_my_dairy_0".equals(tag)) {
          return new FragmentMyDairyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_dairy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYDIARYACTIVITY: {
        if ("layout/fragment_my_diary_activity_0".equals(tag)) {
          return new FragmentMyDiaryActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_diary_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYDIARYNUTRATION: {
        if ("layout/fragment_my_diary_nutration_0".equals(tag)) {
          return new FragmentMyDiaryNutrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_diary_nutration is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNODEVICECONNECTED: {
        if ("layout/fragment_no_device_connected_0".equals(tag)) {
          return new FragmentNoDeviceConnectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_device_connected is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORGANIZATIONMOOD: {
        if ("layout/fragment_organization_mood_0".equals(tag)) {
          return new FragmentOrganizationMoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_organization_mood is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLACEPHONE: {
        if ("layout/fragment_place_phone_0".equals(tag)) {
          return new FragmentPlacePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_place_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREVIOUSCONTEST: {
        if ("layout/fragment_previous_contest_0".equals(tag)) {
          return new FragmentPreviousContestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_previous_contest is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUBLICGROUP: {
        if ("layout/fragment_public_group_0".equals(tag)) {
          return new FragmentPublicGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_public_group is invalid. Received: " + tag);
      }
      // Number 100 is the last case here: (100 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTTHEMECARD: {
        if ("layout/fragment_theme_card_0".equals(tag)) {
          return new FragmentThemeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_theme_card is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51 to 100. It yields null, not an exception.
    return null;
  }

  /**
   * Builds bindings for internal numbers 101 to 150, with the same tag check and the same error
   * handling as the other helpers.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 101 is the first case here: (101 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTTRACKEXERCISEDETAILS: {
        if ("layout/fragment_track_exercise_details_0".equals(tag)) {
          return new FragmentTrackExerciseDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_track_exercise_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPCOMINGEVENT: {
        if ("layout/fragment_upcoming_event_0".equals(tag)) {
          return new FragmentUpcomingEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upcoming_event is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERACTIVITY: {
        if ("layout/fragment_user_activity_0".equals(tag)) {
          return new FragmentUserActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWATERINTAKE: {
        if ("layout/fragment_water_intake_0".equals(tag)) {
          return new FragmentWaterIntakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_water_intake is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEIGHTLINEGRAPH: {
        if ("layout/fragment_weight_line_graph_0".equals(tag)) {
          return new FragmentWeightLineGraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weight_line_graph is invalid. Received: " + tag);
      }
      case  LAYOUT_GREENSCORELAYOUT: {
        if ("layout/green_score_layout_0".equals(tag)) {
          return new GreenScoreLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for green_score_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERROWCENTERIMAGE: {
        if ("layout/header_row_center_image_0".equals(tag)) {
          return new HeaderRowCenterImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_row_center_image is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERROWFILLIMAGE: {
        if ("layout/header_row_fill_image_0".equals(tag)) {
          return new HeaderRowFillImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_row_fill_image is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERROWIMAGEWITHTEXT: {
        if ("layout/header_row_image_with_text_0".equals(tag)) {
          return new HeaderRowImageWithTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_row_image_with_text is invalid. Received: " + tag);
      }
      case  LAYOUT_HEALTHRECORDITEM: {
        if ("layout/health_record_item_0".equals(tag)) {
          return new HealthRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for health_record_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HEALTHTIPFRAGMENT: {
        if ("layout/health_tip_fragment_0".equals(tag)) {
          return new HealthTipFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for health_tip_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEDASHBOARDFRAGMENT: {
        if ("layout/home_dashboard_fragment_0".equals(tag)) {
          return new HomeDashboardFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_dashboard_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILELAYOUT: {
        if ("layout/item_profile_layout_0".equals(tag)) {
          return new ItemProfileLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_layout is invalid. Received: " + tag);
      }
      // The tag for joined_contest is layout/joined_contest_0. Like every case, the layout name
      // stands alone, with no activity_ or fragment_ prefix added.
      case  LAYOUT_JOINEDCONTEST: {
        if ("layout/joined_contest_0".equals(tag)) {
          return new JoinedContestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for joined_contest is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWORKOUTINFO: {
        if ("layout/layout_workout_info_0".equals(tag)) {
          return new LayoutWorkoutInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_workout_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LIFESTYLELAYOUT: {
        if ("layout/life_style_layout_0".equals(tag)) {
          return new LifeStyleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for life_style_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MYPROFILEFRAGMENT: {
        if ("layout/my_profile_fragment_0".equals(tag)) {
          return new MyProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_profile_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NUTRITIONCOMPOSITIONLAYOUT: {
        if ("layout/nutrition_composition_layout_0".equals(tag)) {
          return new NutritionCompositionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nutrition_composition_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NUTRITIONLAYOUT: {
        if ("layout/nutrition_layout_0".equals(tag)) {
          return new NutritionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nutrition_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NUTRITIONPERCENTAGELAYOUT: {
        if ("layout/nutrition_percentage_layout_0".equals(tag)) {
          return new NutritionPercentageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nutrition_percentage_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PARENTFRAGMENT: {
        if ("layout/parent_fragment_0".equals(tag)) {
          return new ParentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parent_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALFEATURELAYOUT: {
        if ("layout/personal_feature_layout_0".equals(tag)) {
          return new PersonalFeatureLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_feature_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALFEATURELAYOUTTWO: {
        if ("layout/personal_feature_layout_two_0".equals(tag)) {
          return new PersonalFeatureLayoutTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_feature_layout_two is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEHEADERLAYOUT: {
        if ("layout/profile_header_layout_0".equals(tag)) {
          return new ProfileHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REASONLAYOUT: {
        if ("layout/reason_layout_0".equals(tag)) {
          return new ReasonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reason_layout is invalid. Received: " + tag);
      }
      // recycler_view_layout (126) and recyclerview_bar_layout (127) sit next to each other here.
      // Their tags differ by an underscore and a suffix, so each case accepts only its own.
      case  LAYOUT_RECYCLERVIEWLAYOUT: {
        if ("layout/recycler_view_layout_0".equals(tag)) {
          return new RecyclerViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWBARLAYOUT: {
        if ("layout/recyclerview_bar_layout_0".equals(tag)) {
          return new RecyclerviewBarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_bar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWEATENMEAL: {
        if ("layout/row_eaten_meal_0".equals(tag)) {
          return new RowEatenMealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_eaten_meal is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWEXERCISESUMMARY: {
        if ("layout/row_exercise_summary_0".equals(tag)) {
          return new RowExerciseSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_exercise_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFITNESSFEED: {
        if ("layout/row_fitness_feed_0".equals(tag)) {
          return new RowFitnessFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_fitness_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWHEADER: {
        if ("layout/row_header_0".equals(tag)) {
          return new RowHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMLEADER: {
        if ("layout/row_item_leader_0".equals(tag)) {
          return new RowItemLeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_leader is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLOGACTIVITY: {
        if ("layout/row_log_activity_0".equals(tag)) {
          return new RowLogActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_log_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLOGACTIVITYTIME: {
        if ("layout/row_log_activity_time_0".equals(tag)) {
          return new RowLogActivityTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_log_activity_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMEMBERSEARCH: {
        if ("layout/row_member_search_0".equals(tag)) {
          return new RowMemberSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_member_search is invalid. Received: " + tag);
      }
      // The tag keeps the layout name's spelling, row_memeber_grouop_activity. It is matched
      // literally, like all the others.
      case  LAYOUT_ROWMEMEBERGROUOPACTIVITY: {
        if ("layout/row_memeber_grouop_activity_0".equals(tag)) {
          return new RowMemeberGrouopActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_memeber_grouop_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMYDIARYFOODLAYOUT: {
        if ("layout/row_my_diary_food_layout_0".equals(tag)) {
          return new RowMyDiaryFoodLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_my_diary_food_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMYGROUPINVITES: {
        if ("layout/row_my_group_invites_0".equals(tag)) {
          return new RowMyGroupInvitesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_my_group_invites is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWOVERALLLEADERBOARDBREAKDOWN: {
        if ("layout/row_overall_leaderboard_breakdown_0".equals(tag)) {
          return new RowOverallLeaderboardBreakdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_overall_leaderboard_breakdown is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSETTINGSMENU: {
        if ("layout/row_settings_menu_0".equals(tag)) {
          return new RowSettingsMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_settings_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSTICKYLOGACTIVITY: {
        if ("layout/row_sticky_log_activity_0".equals(tag)) {
          return new RowStickyLogActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_sticky_log_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSUBTAGLIST: {
        if ("layout/row_sub_tag_list_0".equals(tag)) {
          return new RowSubTagListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_sub_tag_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTAGLIST: {
        if ("layout/row_tag_list_0".equals(tag)) {
          return new RowTagListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_tag_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWUPCOMINGEVENT: {
        if ("layout/row_upcoming_event_0".equals(tag)) {
          return new RowUpcomingEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_upcoming_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWWEEKLYLEADERBOARDBREAKDOWN: {
        if ("layout/row_weekly_leaderboard_breakdown_0".equals(tag)) {
          return new RowWeeklyLeaderboardBreakdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_weekly_leaderboard_breakdown is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHLISTFOOTER: {
        if ("layout/search_list_footer_0".equals(tag)) {
          return new SearchListFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_list_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTTEXTLAYOUT: {
        if ("layout/select_text_layout_0".equals(tag)) {
          return new SelectTextLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_text_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKDASHBOARDLISTITEM: {
        if ("layout/task_dashboard_list_item_0".equals(tag)) {
          return new TaskDashboardListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_dashboard_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_THEMEDETAILLAYOUT: {
        if ("layout/theme_detail_layout_0".equals(tag)) {
          return new ThemeDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for theme_detail_layout is invalid. Received: " + tag);
      }
      // Number 150 is the last case here: (150 - 1) / 50 = 2.
      case  LAYOUT_THEMELAYOUT: {
        if ("layout/theme_layout_0".equals(tag)) {
          return new ThemeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for theme_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 101 to 150.
    return null;
  }

  /**
   * Builds bindings for internal numbers 151 to 162, which is twelve cases. It keeps the same tag
   * check and exception as the other helpers. Numbers 163 to 200 would also be routed here but
   * would fall through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 151 is the first case here: (151 - 1) / 50 = 3.
      case  LAYOUT_THEMETASKLAYOUT: {
        if ("layout/theme_task_layout_0".equals(tag)) {
          return new ThemeTaskLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for theme_task_layout is invalid. Received: " + tag);
      }
      // The shortest tag, layout/toolbar_0, belongs to number 152. layout/toolbar_home_0 and
      // layout/toolbar_white_0 belong to separate cases, so a toolbar_home view arriving with
      // number 152 throws.
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARHOME: {
        if ("layout/toolbar_home_0".equals(tag)) {
          return new ToolbarHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_home is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARWHITE: {
        if ("layout/toolbar_white_0".equals(tag)) {
          return new ToolbarWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_white is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPPERVIEW: {
        if ("layout/topper_view_0".equals(tag)) {
          return new TopperViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topper_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TYPEAHEADLAYOUT: {
        if ("layout/type_ahead_layout_0".equals(tag)) {
          return new TypeAheadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for type_ahead_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VITALSTATSLAYOUT: {
        if ("layout/vital_stats_layout_0".equals(tag)) {
          return new VitalStatsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vital_stats_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VITALSTATSSUBLAYOUT: {
        if ("layout/vital_stats_sub_layout_0".equals(tag)) {
          return new VitalStatsSubLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vital_stats_sub_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WEIGHTGRAPHLAYOUT: {
        if ("layout/weight_graph_layout_0".equals(tag)) {
          return new WeightGraphLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for weight_graph_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WINNERITEMONE: {
        if ("layout/winner_item_one_0".equals(tag)) {
          return new WinnerItemOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for winner_item_one is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKLIFEDASHBOARDFRAGMENT: {
        if ("layout/worklife_dashboard_fragment_0".equals(tag)) {
          return new WorklifeDashboardFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for worklife_dashboard_fragment is invalid. Received: " + tag);
      }
      // Number 162 is the last case here and overall: (162 - 1) / 50 = 3.
      case  LAYOUT_WORKOUTSPLITBOTTOMSHEET: {
        if ("layout/workout_split_bottom_sheet_0".equals(tag)) {
          return new WorkoutSplitBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for workout_split_bottom_sheet is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 151 to 162.
    return null;
  }

  /**
   * Resolves one root view. For example, take layoutId = R.layout.fragment_intro_weight. The
   * lookup gives 87, which is positive. The view's tag is read and must be non-null. (87 - 1) / 50
   * = 1 selects internalGetViewDataBinding1. Case 87 compares the tag with
   * layout/fragment_intro_weight_0 and returns a new FragmentIntroWeightBindingImpl. A layoutId
   * not in the table returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The lookup is a binary search over the 162 sorted keys. An R.layout value not put in the
    // static block returns 0, the value this method reserves for "not handled here".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every constant is positive, so this excludes exactly the not-found value 0. Nothing below
    // runs for a layout this mapper doesn't list.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be listed here. A view from an unlisted
      // layout is never required to carry a tag.
      final Object tag = view.getTag();
      // A missing tag fails here with RuntimeException. A present but wrong tag fails later, in
      // the helper, with IllegalArgumentException. Callers that catch one type don't see the
      // other.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split across the helpers in blocks of 50 ids; ids start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // For numbers 1 to 162 the index is 0 to 3, and each value has a case. There is no default
      // case: an index of 4 or more skips the switch and ends at the final null.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null here is the only sign that this mapper has no binding for layoutId. Errors about tags
    // are thrown, not returned as null.
    return null;
  }

  /**
   * Handles a group of root views for one layout. Of these views only views[0] is inspected, and
   * no case in this method builds a binding. Every call that doesn't throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This guard runs before any lookup. It makes the read of views[0] below valid, and it returns
    // null both for a null array and for an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method: unlisted layouts give 0 and skip the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on views[1] and later are never examined.
      final Object tag = views[0].getTag();
      // A listed layout whose first view has no tag throws RuntimeException, just as in the
      // single-view method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unlisted layouts and for listed ones whose first tag is non-null. In both cases
    // the result is null.
    return null;
  }

  /**
   * Works in the opposite direction to the tag checks: it turns a tag string back into its
   * R.layout value. For example, layout/toolbar_0 gives R.layout.toolbar, while layout/toolbar_1
   * or any unknown string gives 0. The result is the R.layout value, not the internal LAYOUT_
   * number.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here for a null tag also means InnerLayoutIdLookup is never touched by such a
    // call, so its table isn't built for it.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup makes the JVM run that class's static block and fill
    // all 162 entries. Any other thread that reaches the class at the same time waits until the
    // block has finished.
    Integer tmpVal = InnerLayoutIdLookup.layoutTagToId.get(tag);
    // The null check comes before unboxing. Returning tmpVal directly for a missing key would
    // throw NullPointerException when converting null to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a property id into its name by reading the table in InnerBrLookup, for example 0 gives
   * "_all" and 84 gives "viewModel". Ids outside 0 to 86, such as 87 or -1, give null, because
   * SparseArray.get returns null for absent keys. The caller receives that null unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This first access runs InnerBrLookup's static block, which fills all 87 names before the
    // read takes place.
    String tmpVal = InnerBrLookup.brIdToName.get(localId);
    return tmpVal;
  }

  /**
   * Holds the tag-to-layout table in its own class so that the table is filled only when
   * getLayoutId first needs it, not when DataBinderMapperImpl itself is loaded. The class is
   * private, so only the enclosing class can reach the table.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity hint of 162 matches the 162 puts. With HashMap's default load factor of 0.75,
     * it is rounded up to a table of 256 slots with a resize threshold of 192, so the table is
     * filled without rehashing.
     */
    static final HashMap<String, Integer> layoutTagToId = new HashMap<String, Integer>(162);

    static {
      // The key must be the same string the matching helper case compares against, here
      // layout/activity_badge_details_0. The value is the R.layout value, not
      // LAYOUT_ACTIVITYBADGEDETAILS. Mixing up these two number spaces would return internal
      // numbers where R.layout values are expected.
      layoutTagToId.put("layout/activity_badge_details_0", R.layout.activity_badge_details);
      layoutTagToId.put("layout/activity_compose_0", R.layout.activity_compose);
      layoutTagToId.put("layout/activity_create_group_0", R.layout.activity_create_group);
      layoutTagToId.put("layout/activity_device_connect_0", R.layout.activity_device_connect);
      layoutTagToId.put("layout/activity_device_disconnect_0", R.layout.activity_device_disconnect);
      layoutTagToId.put("layout/activity_device_type_0", R.layout.activity_device_type);
      layoutTagToId.put("layout/activity_end_exercise_tracking_0", R.layout.activity_end_exercise_tracking);
      layoutTagToId.put("layout/activity_food_detail_0", R.layout.activity_food_detail);
      layoutTagToId.put("layout/activity_food_listing_0", R.layout.activity_food_listing);
      layoutTagToId.put("layout/activity_food_selection_0", R.layout.activity_food_selection);
      layoutTagToId.put("layout/activity_food_suggest_0", R.layout.activity_food_suggest);
      layoutTagToId.put("layout/activity_googlefit_connect_0", R.layout.activity_googlefit_connect);
      layoutTagToId.put("layout/activity_graph_timeline_0", R.layout.activity_graph_timeline);
      layoutTagToId.put("layout/activity_group_details_ativity_0", R.layout.activity_group_details_ativity);
      layoutTagToId.put("layout/activity_hash_tag_selection_0", R.layout.activity_hash_tag_selection);
      layoutTagToId.put("layout/activity_health_0", R.layout.activity_health);
      layoutTagToId.put("layout/activity_hra_0", R.layout.activity_hra);
      layoutTagToId.put("layout/activity_import_health_0", R.layout.activity_import_health);
      layoutTagToId.put("layout/activity_invite_group_0", R.layout.activity_invite_group);
      layoutTagToId.put("layout/activity_invite_member_0", R.layout.activity_invite_member);
      layoutTagToId.put("layout/activity_leader_board_details_activty_0", R.layout.activity_leader_board_details_activty);
      layoutTagToId.put("layout/activity_leader_board_filter_0", R.layout.activity_leader_board_filter);
      layoutTagToId.put("layout/activity_leader_board_weekly_detail_0", R.layout.activity_leader_board_weekly_detail);
      layoutTagToId.put("layout/activity_log_details_activity_0", R.layout.activity_log_details_activity);
      layoutTagToId.put("layout/activity_log_list_0", R.layout.activity_log_list);
      layoutTagToId.put("layout/activity_log_water_0", R.layout.activity_log_water);
      layoutTagToId.put("layout/activity_log_weight_0", R.layout.activity_log_weight);
      layoutTagToId.put("layout/activity_login_showcase_0", R.layout.activity_login_showcase);
      layoutTagToId.put("layout/activity_main_leader_board_0", R.layout.activity_main_leader_board);
      layoutTagToId.put("layout/activity_manage_devices_0", R.layout.activity_manage_devices);
      layoutTagToId.put("layout/activity_mood_tracker_reason_0", R.layout.activity_mood_tracker_reason);
      layoutTagToId.put("layout/activity_motion_detection_0", R.layout.activity_motion_detection);
      layoutTagToId.put("layout/activity_my_theme_detail_0", R.layout.activity_my_theme_detail);
      layoutTagToId.put("layout/activity_navigation_0", R.layout.activity_navigation);
      layoutTagToId.put("layout/activity_onboard_exercise_tracking_0", R.layout.activity_onboard_exercise_tracking);
      layoutTagToId.put("layout/activity_otherband_auth_0", R.layout.activity_otherband_auth);
      layoutTagToId.put("layout/activity_otherband_connect_0", R.layout.activity_otherband_connect);
      layoutTagToId.put("layout/activity_product_showcase_result_0", R.layout.activity_product_showcase_result);
      layoutTagToId.put("layout/activity_save_track_workout_0", R.layout.activity_save_track_workout);
      layoutTagToId.put("layout/activity_selfie_feed_share_0", R.layout.activity_selfie_feed_share);
      layoutTagToId.put("layout/activity_settings_0", R.layout.activity_settings);
      layoutTagToId.put("layout/activity_share_badge_0", R.layout.activity_share_badge);
      layoutTagToId.put("layout/activity_share_badge_social_0", R.layout.activity_share_badge_social);
      layoutTagToId.put("layout/activity_share_externally_workout_0", R.layout.activity_share_externally_workout);
      layoutTagToId.put("layout/activity_share_feed_workout_0", R.layout.activity_share_feed_workout);
      layoutTagToId.put("layout/activity_share_theme_0", R.layout.activity_share_theme);
      layoutTagToId.put("layout/activity_shareable_actvity_0", R.layout.activity_shareable_actvity);
      layoutTagToId.put("layout/activity_showcase_0", R.layout.activity_showcase);
      layoutTagToId.put("layout/activity_sleep_add_edit_0", R.layout.activity_sleep_add_edit);
      layoutTagToId.put("layout/activity_start_exercise_tracking_0", R.layout.activity_start_exercise_tracking);
      layoutTagToId.put("layout/activity_strength_list_0", R.layout.activity_strength_list);
      layoutTagToId.put("layout/activity_team_members_breakdown_0", R.layout.activity_team_members_breakdown);
      layoutTagToId.put("layout/activity_tracking_exercise_0", R.layout.activity_tracking_exercise);
      layoutTagToId.put("layout/activity_unit_settings_0", R.layout.activity_unit_settings);
      layoutTagToId.put("layout/activity_update_hra_detail_0", R.layout.activity_update_hra_detail);
      layoutTagToId.put("layout/activity_vehicle_detection_0", R.layout.activity_vehicle_detection);
      layoutTagToId.put("layout/activity_web_view_0", R.layout.activity_web_view);
      layoutTagToId.put("layout/activity_workout_details_0", R.layout.activity_workout_details);
      layoutTagToId.put("layout/badge_layout_0", R.layout.badge_layout);
      layoutTagToId.put("layout/card_login_email_0", R.layout.card_login_email);
      layoutTagToId.put("layout/card_login_password_0", R.layout.card_login_password);
      layoutTagToId.put("layout/card_login_register_0", R.layout.card_login_register);
      layoutTagToId.put("layout/card_login_sso_0", R.layout.card_login_sso);
      layoutTagToId.put("layout/eaten_meal_layout_0", R.layout.eaten_meal_layout);
      layoutTagToId.put("layout/error_layout_0", R.layout.error_layout);
      layoutTagToId.put("layout/fit_point_layout_0", R.layout.fit_point_layout);
      layoutTagToId.put("layout/fitness_theme_view_pager_0", R.layout.fitness_theme_view_pager);
      layoutTagToId.put("layout/food_nutrition_layout_0", R.layout.food_nutrition_layout);
      layoutTagToId.put("layout/food_selection_suggestoin_fragment_0", R.layout.food_selection_suggestoin_fragment);
      layoutTagToId.put("layout/fragment_adjust_phone_angle_0", R.layout.fragment_adjust_phone_angle);
      layoutTagToId.put("layout/fragment_challenges_0", R.layout.fragment_challenges);
      layoutTagToId.put("layout/fragment_error_device_connected_0", R.layout.fragment_error_device_connected);
      layoutTagToId.put("layout/fragment_exercise_countdown_0", R.layout.fragment_exercise_countdown);
      layoutTagToId.put("layout/fragment_exercise_guide_video_0", R.layout.fragment_exercise_guide_video);
      layoutTagToId.put("layout/fragment_face_camera_0", R.layout.fragment_face_camera);
      layoutTagToId.put("layout/fragment_fit_face_camera_0", R.layout.fragment_fit_face_camera);
      layoutTagToId.put("layout/fragment_fitness_feed_0", R.layout.fragment_fitness_feed);
      layoutTagToId.put("layout/fragment_food_listing_0", R.layout.fragment_food_listing);
      layoutTagToId.put("layout/fragment_food_selection_favourite_0", R.layout.fragment_food_selection_favourite);
      layoutTagToId.put("layout/fragment_food_selection_search_0", R.layout.fragment_food_selection_search);
      layoutTagToId.put("layout/fragment_graph_timeline_0", R.layout.fragment_graph_timeline);
      layoutTagToId.put("layout/fragment_group_theme_join_home_frgment_0", R.layout.fragment_group_theme_join_home_frgment);
      layoutTagToId.put("layout/fragment_hybrid_theme_0", R.layout.fragment_hybrid_theme);
      layoutTagToId.put("layout/fragment_intro_height_0", R.layout.fragment_intro_height);
      layoutTagToId.put("layout/fragment_intro_scale_0", R.layout.fragment_intro_scale);
      layoutTagToId.put("layout/fragment_intro_user_objective_0", R.layout.fragment_intro_user_objective);
      layoutTagToId.put("layout/fragment_intro_weight_0", R.layout.fragment_intro_weight);
      layoutTagToId.put("layout/fragment_intro_welcome_0", R.layout.fragment_intro_welcome);
      layoutTagToId.put("layout/fragment_leader_board_0", R.layout.fragment_leader_board);
      layoutTagToId.put("layout/fragment_leader_board_overall_0", R.layout.fragment_leader_board_overall);
      layoutTagToId.put("layout/fragment_leader_board_weekly_0", R.layout.fragment_leader_board_weekly);
      layoutTagToId.put("layout/fragment_my_dairy_0", R.layout.fragment_my_dairy);
      layoutTagToId.put("layout/fragment_my_diary_activity_0", R.layout.fragment_my_diary_activity);
      layoutTagToId.put("layout/fragment_my_diary_nutration_0", R.layout.fragment_my_diary_nutration);
      layoutTagToId.put("layout/fragment_no_device_connected_0", R.layout.fragment_no_device_connected);
      layoutTagToId.put("layout/fragment_organization_mood_0", R.layout.fragment_organization_mood);
      layoutTagToId.put("layout/fragment_place_phone_0", R.layout.fragment_place_phone);
      layoutTagToId.put("layout/fragment_previous_contest_0", R.layout.fragment_previous_contest);
      layoutTagToId.put("layout/fragment_public_group_0", R.layout.fragment_public_group);
      // This entry and the next straddle the boundary between the second and third helper blocks
      // (100 and 101). For this table the boundary has no effect, because a HashMap doesn't care
      // about that grouping.
      layoutTagToId.put("layout/fragment_theme_card_0", R.layout.fragment_theme_card);
      layoutTagToId.put("layout/fragment_track_exercise_details_0", R.layout.fragment_track_exercise_details);
      layoutTagToId.put("layout/fragment_upcoming_event_0", R.layout.fragment_upcoming_event);
      layoutTagToId.put("layout/fragment_user_activity_0", R.layout.fragment_user_activity);
      layoutTagToId.put("layout/fragment_water_intake_0", R.layout.fragment_water_intake);
      layoutTagToId.put("layout/fragment_weight_line_graph_0", R.layout.fragment_weight_line_graph);
      layoutTagToId.put("layout/green_score_layout_0", R.layout.green_score_layout);
      layoutTagToId.put("layout/header_row_center_image_0", R.layout.header_row_center_image);
      layoutTagToId.put("layout/header_row_fill_image_0", R.layout.header_row_fill_image);
      layoutTagToId.put("layout/header_row_image_with_text_0", R.layout.header_row_image_with_text);
      layoutTagToId.put("layout/health_record_item_0", R.layout.health_record_item);
      layoutTagToId.put("layout/health_tip_fragment_0", R.layout.health_tip_fragment);
      layoutTagToId.put("layout/home_dashboard_fragment_0", R.layout.home_dashboard_fragment);
      layoutTagToId.put("layout/item_profile_layout_0", R.layout.item_profile_layout);
      layoutTagToId.put("layout/joined_contest_0", R.layout.joined_contest);
      layoutTagToId.put("layout/layout_workout_info_0", R.layout.layout_workout_info);
      layoutTagToId.put("layout/life_style_layout_0", R.layout.life_style_layout);
      layoutTagToId.put("layout/my_profile_fragment_0", R.layout.my_profile_fragment);
      layoutTagToId.put("layout/nutrition_composition_layout_0", R.layout.nutrition_composition_layout);
      layoutTagToId.put("layout/nutrition_layout_0", R.layout.nutrition_layout);
      layoutTagToId.put("layout/nutrition_percentage_layout_0", R.layout.nutrition_percentage_layout);
      layoutTagToId.put("layout/parent_fragment_0", R.layout.parent_fragment);
      layoutTagToId.put("layout/personal_feature_layout_0", R.layout.personal_feature_layout);
      layoutTagToId.put("layout/personal_feature_layout_two_0", R.layout.personal_feature_layout_two);
      layoutTagToId.put("layout/profile_header_layout_0", R.layout.profile_header_layout);
      layoutTagToId.put("layout/reason_layout_0", R.layout.reason_layout);
      layoutTagToId.put("layout/recycler_view_layout_0", R.layout.recycler_view_layout);
      layoutTagToId.put("layout/recyclerview_bar_layout_0", R.layout.recyclerview_bar_layout);
      layoutTagToId.put("layout/row_eaten_meal_0", R.layout.row_eaten_meal);
      layoutTagToId.put("layout/row_exercise_summary_0", R.layout.row_exercise_summary);
      layoutTagToId.put("layout/row_fitness_feed_0", R.layout.row_fitness_feed);
      layoutTagToId.put("layout/row_header_0", R.layout.row_header);
      layoutTagToId.put("layout/row_item_leader_0", R.layout.row_item_leader);
      layoutTagToId.put("layout/row_log_activity_0", R.layout.row_log_activity);
      layoutTagToId.put("layout/row_log_activity_time_0", R.layout.row_log_activity_time);
      layoutTagToId.put("layout/row_member_search_0", R.layout.row_member_search);
      layoutTagToId.put("layout/row_memeber_grouop_activity_0", R.layout.row_memeber_grouop_activity);
      layoutTagToId.put("layout/row_my_diary_food_layout_0", R.layout.row_my_diary_food_layout);
      layoutTagToId.put("layout/row_my_group_invites_0", R.layout.row_my_group_invites);
      layoutTagToId.put("layout/row_overall_leaderboard_breakdown_0", R.layout.row_overall_leaderboard_breakdown);
      layoutTagToId.put("layout/row_settings_menu_0", R.layout.row_settings_menu);
      layoutTagToId.put("layout/row_sticky_log_activity_0", R.layout.row_sticky_log_activity);
      layoutTagToId.put("layout/row_sub_tag_list_0", R.layout.row_sub_tag_list);
      layoutTagToId.put("layout/row_tag_list_0", R.layout.row_tag_list);
      layoutTagToId.put("layout/row_upcoming_event_0", R.layout.row_upcoming_event);
      layoutTagToId.put("layout/row_weekly_leaderboard_breakdown_0", R.layout.row_weekly_leaderboard_breakdown);
      layoutTagToId.put("layout/search_list_footer_0", R.layout.search_list_footer);
      layoutTagToId.put("layout/select_text_layout_0", R.layout.select_text_layout);
      layoutTagToId.put("layout/task_dashboard_list_item_0", R.layout.task_dashboard_list_item);
      layoutTagToId.put("layout/theme_detail_layout_0", R.layout.theme_detail_layout);
      layoutTagToId.put("layout/theme_layout_0", R.layout.theme_layout);
      layoutTagToId.put("layout/theme_task_layout_0", R.layout.theme_task_layout);
      layoutTagToId.put("layout/toolbar_0", R.layout.toolbar);
      layoutTagToId.put("layout/toolbar_home_0", R.layout.toolbar_home);
      layoutTagToId.put("layout/toolbar_white_0", R.layout.toolbar_white);
      layoutTagToId.put("layout/topper_view_0", R.layout.topper_view);
      layoutTagToId.put("layout/type_ahead_layout_0", R.layout.type_ahead_layout);
      layoutTagToId.put("layout/vital_stats_layout_0", R.layout.vital_stats_layout);
      layoutTagToId.put("layout/vital_stats_sub_layout_0", R.layout.vital_stats_sub_layout);
      layoutTagToId.put("layout/weight_graph_layout_0", R.layout.weight_graph_layout);
      layoutTagToId.put("layout/winner_item_one_0", R.layout.winner_item_one);
      layoutTagToId.put("layout/worklife_dashboard_fragment_0", R.layout.worklife_dashboard_fragment);
      // This is the last of the 162 entries. A tag missing from this table makes getLayoutId
      // return 0 even if a helper case accepts that tag.
      layoutTagToId.put("layout/workout_split_bottom_sheet_0", R.layout.workout_split_bottom_sheet);
    }
  }

  /**
   * Holds the property-id-to-name table in its own class, so the 87 strings are created only when
   * convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * The capacity hint of 87 matches ids 0 to 86, so the puts need no regrowth. SparseArray keeps
     * keys sorted, and the ascending puts below keep each insertion at the end.
     */
    static final SparseArray<String> brIdToName = new SparseArray<String>(87);

    static {
      // Id 0 is named "_all", and the names for ids 1 to 86 follow in code-point order. A name's
      // id is therefore its position in that order, and adding a name before an existing one would
      // shift the ids of every name after it.
      brIdToName.put(0, "_all");
      brIdToName.put(1, "activityModel");
      brIdToName.put(2, "activityType");
      brIdToName.put(3, "avgPace");
      brIdToName.put(4, "callback");
      brIdToName.put(5, "callbackOnCheckChanged");
      brIdToName.put(6, "callbackOnClick");
      brIdToName.put(7, "campaign");
      brIdToName.put(8, "campaignData");
      brIdToName.put(9, "carbs");
      brIdToName.put(10, "clickCallBack");
      brIdToName.put(11, "colorString");
      brIdToName.put(12, "companyColor");
      brIdToName.put(13, "compositionObj");
      // "compositionObj" (13) and "compostionObj" (14) are separate names with separate ids. Each
      // must be kept exactly as spelled to resolve to its own id.
      brIdToName.put(14, "compostionObj");
      brIdToName.put(15, "config");
      brIdToName.put(16, "createObj");
      brIdToName.put(17, "currentCampaign");
      brIdToName.put(18, "date");
      brIdToName.put(19, "dateModel");
      brIdToName.put(20, "distance");
      brIdToName.put(21, "endTime");
      brIdToName.put(22, "errorView");
      brIdToName.put(23, "fats");
      brIdToName.put(24, "greenScore");
      brIdToName.put(25, "greenScoreInteger");
      brIdToName.put(26, "hasTeamJoined");
      brIdToName.put(27, "heartrate");
      brIdToName.put(28, "infoObj");
      brIdToName.put(29, "invite");
      brIdToName.put(30, "inviteObj");
      brIdToName.put(31, "inviteUpdating");
      brIdToName.put(32, "invitedMemberString");
      brIdToName.put(33, "isEmpty");
      brIdToName.put(34, "isHybrid");
      brIdToName.put(35, "isKm");
      brIdToName.put(36, "isProgress");
      brIdToName.put(37, "isReport");
      brIdToName.put(38, "isRunning");
      brIdToName.put(39, "isValidWorkout");
      brIdToName.put(40, "joinObj");
      brIdToName.put(41, "leaderObj");
      brIdToName.put(42, "loading");
      brIdToName.put(43, "mFoodObj");
      brIdToName.put(44, "mHealthScore");
      brIdToName.put(45, "maxNumber");
      brIdToName.put(46, "myProfileHeaderObj");
      brIdToName.put(47, "obj");
      brIdToName.put(48, "pace");
      brIdToName.put(49, "paceUnit");
      // "post1", "post2" and "post3" take consecutive ids 50 to 52. Their digits sort in order, so
      // ids keep the same sequence as the numbers in the names.
      brIdToName.put(50, "post1");
      brIdToName.put(51, "post2");
      brIdToName.put(52, "post3");
      brIdToName.put(53, "presenter");
      brIdToName.put(54, "profileUrl");
      brIdToName.put(55, "progress");
      brIdToName.put(56, "protein");
      brIdToName.put(57, "rank");
      brIdToName.put(58, "rankString");
      brIdToName.put(59, "showBack");
      brIdToName.put(60, "showButtonOTP");
      brIdToName.put(61, "showButtonPassword");
      brIdToName.put(62, "showButtonSSO");
      brIdToName.put(63, "showDetails");
      brIdToName.put(64, "showOR");
      brIdToName.put(65, "showOtherReasonEdit");
      brIdToName.put(66, "showRewards");
      brIdToName.put(67, "showSave");
      brIdToName.put(68, "startTime");
      brIdToName.put(69, "state");
      brIdToName.put(70, "taskCompletionString");
      brIdToName.put(71, "teamMember");
      brIdToName.put(72, "teamName");
      brIdToName.put(73, "time");
      brIdToName.put(74, "toolbarColor");
      brIdToName.put(75, "totalCalorie");
      brIdToName.put(76, "totalProgress");
      brIdToName.put(77, "url");
      brIdToName.put(78, "userDepartment");
      brIdToName.put(79, "userName");
      brIdToName.put(80, "userProfileImage");
      brIdToName.put(81, "userRank");
      brIdToName.put(82, "userScore");
      brIdToName.put(83, "viewDate");
      brIdToName.put(84, "viewModel");
      brIdToName.put(85, "water");
      // Id 86 is the highest. Any id above it has no entry, so convertBrIdToString returns null
      // for it.
      brIdToName.put(86, "waterReminder");
    }
  }
}
