/*
 * Holds the string names passed to the analytics calls, as screen paths, event names and view
 * names. The values fall into three forms: slash-led paths such as "/login", lowercase snake_case
 * event keys such as "product_buy", and CamelCase or Title_Case names such as "ConfirmBooking" or
 * "My_Health". All members are compile-time constants, so their values are copied into the code
 * that uses them.
 */
package com.nortalia.torvotec.analytics;

public class TrackerConstant {
    /**
     * Screen paths start with a slash, so they form a path together with the other slash-led
     * values here.
     */
    public static final String USER_INITIAL_INFO = "/userInitialInfo";
    public static final String USER_INITIAL_INFO_RESULT = "/userInitialInfoResult";
    public static final String INVITE_SCREEN = "/invite";
    public static final String LOGINSCREEN="/login";
    public static final String HOME_VIEW="/homeView";
    public static final String BOOKING_STATUS="/bookingStatus";
    public static final String VANTAGE_POINT_STATEMENT="/vantagePointStatus";
    /**
     * Values that end in a slash form a prefix, so appending a segment needs no extra separator:
     * SHOPPING + "42" gives "/shopping/42".
     */
    public static final String SHOPPING="/shopping/";
    public static final String SHOPPING_MENU="/shoppingMenu";
    public static final String SHOPPING_BUY_NOW="/shoppingBuyNow/";
    public static final String CLASSIFIEDS="/classifieds/";
    public static final String CLASSIFIEDS_ALL_ADS="/classifieds/allAds/";
    public static final String CLASSIFIEDS_MY_ADS="/classifieds/myAds/";
    public static final String FEED_VIEW="/feeds";
    public static final String FOOD_ENTRY="/foodEntry";
    public static final String QUIZ="/quiz/";
    public static final String NOTIFICATION_ADS="/notificationAds/";
    public static final String NOTIFICATION_DEALS="/notificationDeals/";
    public static final String NOTIFICATION_PRODUCTS="/notificationProducts/";
    /**
     * Unlike its neighbours, this value has no leading slash and uses snake_case.
     */
    public static final String DINING_CONFIRM_BOOKING="dining_confirm_booking";
    public static final String NOTIFICATION_RESTAURANTS="/notificationRestaurants/";
    public static final String CASHBACK_OFFER="/combineDeals/cashback/";
    public static final String CORPORATE_DEAL="/combineDeals/exclusive/";
    public static final String PAYMENT_DEAL="/combineDeals/paymentDeal/";
    public static final String PAYMENT_RESULT="/combineDeals/paymentDeal/result";
    public static final String MY_VANTAGE ="/myVantage";
    public static final String MY_BOOKINGS="/onBooking";
    public static final String MY_VOUCHERS="/myVouchers";
    public static final String REDEEM_POINTS="/redeemPoints";
    public static final String MY_PROFILE="/myProfile";
    public static final String DEALS="/deals";
    public static final String TERMS="/terms";
    public static final String BUYERS_LIST="/buyers_list";
    public static final String DINING_DEALS="/diningDeals/";
    /**
     * Action-style name in CamelCase with no slash, the same form as CONFIRM_BOOKING below.
     */
    public static final String SHARE_DEAL="ShareDeal";
    public static final String DINING_DEAL_SLOTS="/diningDeal/slots/";
    public static final String DINING_DEAL_BOOKING_FORM="/diningDeal/bookingForm/";
    /**
     * Geo-notification names are plain snake_case keys with no slash; the deal and restaurant
     * variants differ only in their suffix.
     */
    public static final String GEO_NOTIFIACTION_DEAL="geonotification_deal";
    public static final String GEO_NOTIFICATION_RESTAURANT="geonotification_restaurant";

    /**
     * Click events for geo notifications, one each for deals, ads and restaurants.
     */
    public static final String GEO_NOTIFICATION_CLICK="geonotification_deal_click";
    public static final String GEO_NOTIFICATION_AD_CLICK="geonotification_ad_click";
    public static final String GEO_NOTIFICATION_RESTAURANT_CLICK="geonotification_restaurant_click";

    /**
     * Proximity and geofence-monitoring keys, with separate values for deals and for dining.
     */
    public static final String USER_CLOSE_TO_GEO_DEAL="user_close_to_geodeal";
    public static final String USER_CLOSE_TO_RESTAURANT="user_close_to_restaurant";
    public static final String MONITOR_GEO_DINE="monitoring_geofence_dine";
    public static final String MONITOR_GEO_DEAL="monitoring_geofence_deal";

    /**
     * CamelCase action names in the same form as SHARE_DEAL, INVITE_SHARE and INVITE_COPY.
     */
    public static final String CONFIRM_BOOKING="ConfirmBooking";
    public static final String PROMOTION_CAMPAIGN="PromotionCampaign";
    public static final String ACTIVATE_VISIT_STORE="ActivateVisitStore";
    public static final String BADGE_RECIEVE="/badgeList";
    /**
     * Built from BADGE_RECIEVE, so it resolves to "/badgeList/notification" and follows any change
     * to that base path.
     */
    public static final String BADGE_RECIEVE_NOTIFICATION=BADGE_RECIEVE+"/notification";
    //VIEW CONSTANTS
    public static final String HRAView="HRA";
    public static final String HRAFormView="HRA_Form";
    public static final String SocialView="Social_Feed";
    public static final String HomeView="Home";
    public static final String HealthView="My_Health";
    public static final String BadgeView="My_Badges";
    public static final String ProfileView="My_Profile";
    public static final String DiaryView="My_Diary";
    public static final String DeviceConnectionView="Device_Connection";
    public static final String INVITE_COLLEAGUE="InviteColleague";
    public static final String LoginView="Login";
    public static final String ReferEarnView="Refer_Earn";
    public static final String LeaderBoardView="LeaderBoard";
    public static final String ReedemListView="Redeem_List";
    public static final String ReedemDetailView="Redeem_Detail";

    /**
     * Deep-link and quiz event keys in snake_case.
     */
    public static final String DEEPLINK_SUCCESS="deeplink_clicked";
    public static final String DEEPLINK_SESSION_INVALID="deeplink_session_invalid";
    public static final String QUIZ_CLICK="quiz_clicked";
    public static final String INVITE_SHARE="InviteShare";
    public static final String INVITE_COPY="InviteCopy";

    /**
     * Payout, exclusive and online deal outcomes, with separate keys for the review step and the
     * final action.
     */
    public static final String PAYOUT_SUCCESS="payout_deal_success";
    public static final String PAYOUT_FAILED="payout_deal_failed";
    public static final String PAYOUT_DEAL_GET_IT_REVIEW="payout_deal_get_it_review";
    public static final String EXCLUSIVE_DEAL_GET_IT_REVIEW="exclusive_deal_get_it_review";

    public static final String ONLINE_DEAL_ACTIVATE_REVIEW="online_deal_activate_review";
    public static final String PAYOUT_DEAL_OK="payout_deal_ok";
    public static final String EXCLUSIVE_DEAL_GET_IT="exclusive_deal_get_it";
    public static final String PAYOUT_DEAL_GET_IT="payout_deal_get_it";
    public static final String ONLINE_DEAL_ACTIVATE="online_deal_activate";
    public static final String PAYOUT_DEAL_CANCEL="payout_deal_cancel";
    /**
     * Product purchase keys, split between the regular buy and the employee buy.
     */
    public static final String PRODUCT_BUY="product_buy";
    public static final String PRODUCT_EMP_BUY="product_emp_buy";

    public static final String CLASSIFIED_AD="classified_ad";

    /**
     * The names of these click constants end in an underscore, but their values do not.
     */
    public static final String MAKE_OFFER_CLICK_ = "make_offer";
    public static final String RECENT_DEAL_EVENT_CLICK_ = "recent_view_deal";
    public static final String VIEW_DEAL_EVENT_CLICK_ = "view_deal";
    public static final String DEAL_STORE_TITLE_CLICK_ = "deal_store_title_click";
    public static final String POST_ADD_CLICK_ = "post_ad";
    public static final String HOT_NEW_EVENT_CLICK_ = "action_click";
    public static final String SIMILAR_DEAL_EVENT_CLICK_ = "similar_view_deal";
    public static final String DEAL_RATING_CLICK_ = "deal_rating_click";
}
