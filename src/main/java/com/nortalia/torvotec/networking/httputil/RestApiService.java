/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Each method maps one request
 * (its verb, path, query, path, header, form or body values) to a Call. Nothing is sent until the
 * caller executes or enqueues that Call, and each Call can run once. Every method except
 * getUserDetails returns Call<Object>, so callers get an untyped result. Paths beginning with a
 * slash resolve from the host root of the base URL, while the few without one resolve relative to
 * the base URL's own path.
 */
package com.nortalia.torvotec.networking.httputil;

import com.nortalia.module.auth.model.Otp;
import com.nortalia.module.auth.model.UserLoginPost;
import com.nortalia.module.auth.vfit.publicLogin.PublicLoginUserModel;
import com.nortalia.torvotec.model.calorie.FoodSuggest;
import com.nortalia.torvotec.model.contest.ChallengePost;
import com.nortalia.torvotec.model.share.ShareWorkout;
import com.nortalia.torvotec.model.user.CityRequestModel;
import com.nortalia.torvotec.model.user.PostUserDataCalorieCalculate;
import com.nortalia.torvotec.model.user.ProfilePost;
import com.nortalia.torvotec.model.user.User;
import com.google.gson.JsonElement;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface RestApiService {


    /**
     * The path carries no user id, so the server decides whose record comes back from the request
     * alone.
     */
    @GET("/api/v1/my/user")
    Call<User> getUserDetails();

    @POST("/api/logout")
    Call<Object> logout(@Body JsonElement jsonElement);

    /**
     * Shares its endpoint with updateProfileMap below: this one serializes a ProfilePost model,
     * the other sends whatever keys the caller puts in the map.
     */
    @POST("/api/v1/updateProfile")
    Call<Object> updateProfile(@Body ProfilePost profilePost);

    @POST("/api/v1/updateProfile")
    Call<Object> updateProfileMap(@Body Map<String, Object> map);

    /**
     * loginAs goes on the query string while the user model travels as the request body.
     */
    @POST("/api/v1/registration/ssouserinfo/save")
    Call<Object> saveUserSSOInfoUrl(@Query("loginAs") String loginAs, @Body PublicLoginUserModel input);


    @GET("/torvotec/api/v1/badges")
    Call<Object> badgeAll(@Query("status") String status);

    @GET("/torvotec/api/v1/badges/{userId}")
    Call<Object> badgeUserId(@Path("userId") String userId);

    /**
     * All three values are query strings, and Retrofit leaves out any that are null, so the server
     * only sees the ones given.
     */
    @GET("/torvotec/api/v1/activity/stats")
    Call<Object> activityGraphStats(@Query("activity") String activity, @Query("timePeriod") String timePeriod, @Query("minus") String minus);

    /**
     * from and to follow the same rule: a null value is omitted from the URL rather than sent
     * empty.
     */
    @GET("/torvotec/api/v1/stepscount")
    Call<Object> getStepsData(@Query("timePeriod") String timePeriod, @Query("from") String from, @Query("to") String to);

    /**
     * Takes a prebuilt Gson tree, so the JSON shape of the body is decided entirely by the caller.
     */
    @POST("/torvotec/api/v1/activity/save")
    Call<Object> saveActivity(@Body JsonElement trackingPersonalActivity);

    @POST("/torvotec/api/v1/foods/record")
    Call<Object> saveFoodApiRecordCall(@Body JsonElement jsonElement);

    @POST("/vantagefit/api/v1/foods/getDiaryData")
    Call<Object> getFoodDairyData(@Body JsonElement jsonElement);

    @POST("/torvotec/api/v1/foods/history/save")
    Call<Object> saveFoodActivity(@Body JsonElement jsonElement);

    @POST("/torvotec/api/v1/foods/suggestion/save")
    Call<Object> onFoodSuggest(@Body FoodSuggest foodSuggest);


    /**
     * Three step-count endpoints (save, temp/save, history/save) share this pattern: each posts a
     * caller-built JSON tree unchanged.
     */
    @POST("/torvotec/api/v1/stepscount/save")
    Call<Object> stepSaveApi(@Body JsonElement jsonElement);

    @POST("/torvotec/api/v1/stepscount/temp/save")
    Call<Object> sensorStepSaveApi(@Body JsonElement jsonElement);


    @POST("/torvotec/api/v1/stepscount/history/save")
    Call<Object> stepHistorySave(@Body JsonElement jsonElement);

    @POST("/api/changeCity")
    Call<Object> changeCity(@Body CityRequestModel cityRequestModel);

    @POST("/api/loginWithToken")
    Call<Object> loginWithToken(@Body UserLoginPost userLoginPost);

    @POST("/torvotec/api/v1/calorie/calculate")
    Call<Object> calorieCalculate(@Body PostUserDataCalorieCalculate postUserDataCalorieCalculate);


    /**
     * Unlike loginWithOtp, which fixes loginAs inside its path string, this lets the caller choose
     * the loginAs value.
     */
    @POST("/api/login")
    Call<Object> login(@Query("loginAs") String loginAs, @Body UserLoginPost userLoginPost);

    /**
     * Form-encoded: the three fields go in the body as key=value pairs instead of JSON, and any
     * null field is dropped.
     */
    @FormUrlEncoded
    @POST("/api/v1/site/tracking")
    Call<Object> postTracking(@Field("dealType") String dealType, @Field("dealId") String dealId, @Field("device") String device);

    @POST("/api/v1/sendResetPassword")
    Call<Object> resetPassword(@Body UserLoginPost userLoginPost);

    /**
     * loginAs is a query parameter here too, while the social login payload is a raw JSON tree.
     */
    @POST("/api/v1/authenticate/social/login")
    Call<Object> socialLogInUrl(@Query("loginAs") String loginAs, @Body JsonElement jsonElement);

    @POST("/api/v1/generateLoginOTP")
    Call<Object> generateLoginOtp(@Body JsonElement jsonElement);

    @POST("/api/v1/generateRegistrationOTP")
    Call<Object> generateVerifyOtp(@Body JsonElement jsonElement);

    @POST("/api/v1/verifyOTP")
    Call<Object> verifyOtp(@Body Otp otp);

    /**
     * The loginAs query value is written into the path string, so this call cannot choose it.
     */
    @POST("/api/loginWithOTP?loginAs=TorvoTec")
    Call<Object> loginWithOtp(@Body Otp otp);

    /**
     * Has no leading slash, so it resolves under the base URL's path. encoded = true inserts the
     * email as given, without percent-encoding, so characters not valid in a path segment must
     * already be escaped.
     */
    @GET("api/v2/subDomain/{email_id}")
    Call<Object> getEmailInfo(@Path(value = "email_id", encoded = true) String emailId);

    /**
     * Same relative-path and unencoded-insertion rules as getEmailInfo apply to the employee id.
     */
    @GET("api/v1/findByEmployeeId/{employee_id}")
    Call<Object> getEmployeeIdInfo(@Path(value = "employee_id", encoded = true) String employeeId);


    /**
     * Relative path, unlike getAllMarketPlaceTopics below, which is rooted at the host.
     */
    @GET("torvotec/api/v1/marketplace/categories")
    Call<Object> getAllMarketPlaceCategories();

    @GET("/torvotec/api/v1/categories")
    Call<Object> getAllMarketPlaceTopics();

    @GET("/torvotec/api/v1/campaign")
    Call<Object> getChallenges(@Query("type") String type);

    /**
     * pageNumber is an int and cannot be null, so it is always on the query string; the past and
     * upcoming variants below work the same way.
     */
    @GET("/torvotec/api/v1/challenge/ongoing/all")
    Call<Object> getChallengesOngoing(@Query("pageNumber") int pageNumber);

    @GET("/torvotec/api/v1/challenge/past/all")
    Call<Object> getChallengesPast(@Query("pageNumber") int pageNumber);

    @GET("/torvotec/api/v1/challenge/upcoming/all")
    Call<Object> getChallengesUpcoming(@Query("pageNumber") int pageNumber);

    /**
     * Leaderboard for one campaign. page and perPage select a slice, and filterBy and
     * filterByValues drop out of the URL when null. The Weekly method below uses the same path and
     * adds a week query.
     */
    @GET("/torvotec/api/v1/campaign/{campaignId}/leaderBoard")
    Call<Object> getLeaderBoardData(@Path(value = "campaignId", encoded = true) int campaignId, @Query("timePeriod") String timePeriod, @Query("page") int pageNumber, @Query("perPage") int perPage, @Query("filterBy") String filterBy, @Query("filterByValues") String filterByValues);


    @GET("/torvotec/api/v1/campaign/{campaignId}/leaderBoard")
    Call<Object> getLeaderBoardDataWeekly(@Path(value = "campaignId", encoded = true) int campaignId, @Query("timePeriod") String timePeriod, @Query("page") int pageNumber, @Query("perPage") int perPage, @Query("week") int weekNumber, @Query("filterBy") String filterBy, @Query("filterByValues") String filterByValues);


    /**
     * Same parameters and rules as getLeaderBoardData, but under the team path segment.
     */
    @GET("/torvotec/api/v1/campaign/team/{campaignId}/leaderBoard")
    Call<Object> getTeamLeaderBoardData(@Path(value = "campaignId", encoded = true) int campaignId, @Query("timePeriod") String timePeriod, @Query("page") int pageNumber, @Query("perPage") int perPage, @Query("filterBy") String filterBy, @Query("filterByValues") String filterByValues);


    @GET("/torvotec/api/v1/campaign/team/{campaignId}/leaderBoard")
    Call<Object> getTeamLeaderBoardDataWeekly(@Path(value = "campaignId", encoded = true) int campaignId, @Query("timePeriod") String timePeriod, @Query("page") int pageNumber, @Query("perPage") int perPage, @Query("week") int weekNumber, @Query("filterBy") String filterBy, @Query("filterByValues") String filterByValues);


    /**
     * Both ids fill path segments by name. week is an int, so it is always sent and has no way to
     * be left off.
     */
    @GET("/torvotec/api/v1/campaign/getUserScoreBreakdown/{campaignId}/{userId}")
    Call<Object> getLeaderBoardDetail(@Path("campaignId") int campaignId, @Path("userId") int userId, @Query("week") int weekNumber);

    @GET("/torvotec/api/v1/badge/{badgeId}")
    Call<Object> getBadgeById(@Path(value = "badgeId", encoded = true) String badgeId);

    @GET("/torvotec/api/v1/marketplace/partners")
    Call<Object> getMarketPlaceTopics(@Query("pageNo") int pageNo, @Query("categoryId") int categoryId);

    /**
     * Uses the same path and query names as searchMembers, so both produce identical requests.
     */
    @GET("/api/rewards/user/search")
    Call<Object> groupMemberSearch(@Query("source") String source, @Query("q") String q, @Query("limit") int limit);

    /**
     * Relative path; the long id is written with its decimal toString form, e.g. 12 gives
     * campaign/aboutCampaign/12.
     */
    @GET("torvotec/api/v1/campaign/aboutCampaign/{id}")
    Call<Object> getChallengeAbout(@Path(value = "id", encoded = true) long challengeId);

    @GET("/torvotec/api/v1/tip/{tipId}")
    Call<Object> healthTipDetails(@Path(value = "tipId", encoded = true) String tipId);

    @GET("/torvotec/api/v1/dashboard/worklife")
    Call<Object> getWorklife();

    @GET("/torvotec/api/v1/connected_device")
    Call<Object> connectedDevice();

    @GET("/torvotec/api/v1/configuration")
    Call<Object> getUserConfig();

    @POST("/torvotec/api/v1/connected_device/update")
    Call<Object> saveDeviceType(@Body JsonElement jsonElement);


    @GET("/torvotec/api/v2/dashboard")
    Call<Object> getCampaignDashBoard();

    /**
     * Two overloads hit this POST endpoint. This one adds a page query, while the one below leaves
     * page off the URL entirely.
     */
    @POST("/vantagefit/api/v1/contests/leaderBoard")
    Call<Object> getLeaderBoardContestData(@Query("timePeriod") String timePeriod, @Query("page") int page, @Body JsonElement jsonElement);


    @GET("/vantagefit/api/v1/user/getNowForUser")
    Call<Object> getUserTimeFromServer();

    @POST("/vantagefit/api/v1/contests/leaderBoard")
    Call<Object> getLeaderBoardContestData(@Query("timePeriod") String timePeriod, @Body JsonElement jsonElement);

    @POST("/vantagefit/api/v1/contests/levelBoard")
    Call<Object> contestLevelBoardApi(@Body JsonElement jsonElement);

    @GET("/vantagefit/api/v1/contests/availableContests")
    Call<Object> getAvailableContest();

    /**
     * walking is an int while running and cycling are doubles, written in Java's toString form, so
     * 5 goes out as 5.0.
     */
    @GET("/vantagefit/api/v1/contests/joinedContests")
    Call<Object> getJoinedContest(@Query("walking") int walking, @Query("running") double running, @Query("cycling") double cycling);

    @GET("/torvotec/api/v1/contests/history")
    Call<Object> getContestHistory();

    @GET("/torvotec/api/v1/hra/result")
    Call<Object> getHraScore();


    @GET("/vantagefit/api/v1/hra/myHealth")
    Call<Object> getMyHealth();

    @GET("/torvotec/api/v1/garmin/sync")
    Call<Object> synchronizeGarmin();

    @GET("/torvotec/api/v1/garmin/disconnect")
    Call<Object> disconnectGarmin();

    @POST("/vantagefit/api/v1/activeCalories/save")
    Call<Object> postActiveCalories(@Body JsonElement jsonElement);

    @GET("/torvotec/api/v1/hra/data")
    Call<Object> getHraRecordData();

    @POST("/torvotec/api/v1/hra/data/save")
    Call<Object> sendHraData(@Body JsonElement jsonElement);

    /**
     * Posts the messaging token as a caller-built JSON body to the gcm register path.
     */
    @POST("/api/v2/gcm/register")
    Call<Object> postFcmToken(@Body JsonElement jsonElement);

    @POST("/api/v1/timezone/change")
    Call<Object> postTimeZoneOffset(@Body JsonElement jsonElement);

    @POST("/api/v1/countries/minimal")
    Call<Object> getCountryList(@Body JsonElement jsonElement);

    @POST("/api/v1/updatepassword")
    Call<Object> updatePassword(@Body JsonElement jsonElement);

    @POST("/api/v1/profile/updatePrefferedDateFormat")
    Call<Object> postDefaultDate(@Body JsonElement jsonElement);


    /**
     * Relative path with no parameters.
     */
    @GET("api/v1/getFirebaseAuthToken")
    Call<Object> getFirebaseAuthToken();

    /**
     * Multipart request: filename and uploaded_file become two separate parts, and the RequestBody
     * carries the file bytes together with whatever media type it was built with.
     */
    @Multipart
    @POST("/api/v1/creation/userdetail/profile/pic/upload")
    Call<Object> changeProfileImage(@Part("filename") String fileName, @Part("uploaded_file") RequestBody body);

    @GET
    Call<Object> callMindfulnessUrl(@Url String url);

    @POST("/api/v1/change/password")
    Call<Object> changePassword(@Query("loginAs") String loginAs, @Body JsonElement jsonElement);


    /**
     * Placeholders are filled by name, not by parameter order, so setEventAction(42, "go")
     * requests /torvotec/api/v1/event/rsvp/go/42.
     */
    @GET("/torvotec/api/v1/event/rsvp/{action}/{id}")
    Call<Object> setEventAction(@Path(value = "id", encoded = true) int id, @Path(value = "action", encoded = true) String action);

    @GET("/torvotec/api/v1/eventDetails/{id}")
    Call<Object> getEventDetails(@Path(value = "id", encoded = true) int id);

    @POST("/torvotec/api/v1/group/create")
    Call<Object> createGroup(@Body JsonElement jsonElement);

    @GET("/api/rewards/user/search")
    Call<Object> searchMembers(@Query("source") String source, @Query("q") String q, @Query("limit") int limit);

    @POST("/torvotec/api/v1/group/join")
    Call<Object> joinGroup(@Body JsonElement jsonElement);

    @GET("/torvotec/api/v1/group/invite")
    Call<Object> getGroupInviteCode();

    @POST("/vantagefit/api/v1/unitConversion/setUserConversionUnits")
    Call<Object> setUserUnit(@Body JsonElement jsonElement);

    @GET("/torvotec/api/v1/sources/trusted/steps")
    Call<Object> getAllAllowedDevicePackage();


    @GET("/torvotec/api/v1/hra/tips")
    Call<Object> getHraTips();

    /**
     * Same path as healthTipDetails, but this one takes the tip id as an int instead of a String.
     */
    @GET("/torvotec/api/v1/tip/{tipId}")
    Call<Object> getHraTipById(@Path(value = "tipId", encoded = true) int tipId);

    @GET("/torvotec/api/v1/campaign/detail/{campaignId}")
    Call<Object> getChallengeDetail(@Path(value = "campaignId", encoded = true) int campaignId);


    @POST("/torvotec/api/v1/campaign/team/create")
    Call<Object> createGroupApi(@Body JsonElement jsonElement);


    @POST("/torvotec/api/v1/campaign/team/invite/action")
    Call<Object> inviteAction(@Body JsonElement jsonElement);

    @GET("/torvotec/api/v1/campaign/invite/{inviteId}")
    Call<Object> getInviteInfoById(@Path(value = "inviteId", encoded = true) int inviteId);

    @GET("/torvotec/api/v1/campaign/theme/info/{themeId}")
    Call<Object> getThemeInfoById(@Path(value = "themeId", encoded = true) int themeId);

    @POST("/vantagefit/api/v1/userActivity/share")
    Call<Object> shareActivity(@Body JsonElement jsonElement);

    /**
     * Same endpoint as shareActivity: this one serializes a ShareWorkout model instead of a raw
     * JSON tree.
     */
    @POST("/vantagefit/api/v1/userActivity/share")
    Call<Object> shareWorkOut(@Body ShareWorkout shareWorkout);

    @POST("/torvotec/api/v1/campaign/team/invite")
    Call<Object> inviteMembers(@Body JsonElement jsonElement);

    @GET("/vantagefit/api/v1/tip/getAll")
    Call<Object> getSocialShare();

    @POST("/torvotec/api/v1/campaign/join")
    Call<Object> joinChallenge(@Body ChallengePost challengePost);

    @GET("/vantagefit/api/v1/campaign/team/getMyInvites")
    Call<Object> getMyInvites(@Query("campaignId") int campaignId);

    /**
     * showOutOfStock is written as true or false, and countryId is always present because it is an
     * int.
     */
    @GET("/api/v1/giftvouchers")
    Call<Object> getGiftVouchers(@Query("showOutOfStock") boolean showProduct, @Query("countryId") int countryId);

    @GET("/api/v1/my/rewardPointHistory")
    Call<Object> getRewardPointHistory();

    @GET("/api/v2/my/rewardPoint")
    Call<Object> getVantagePoints();

    /**
     * All three path values are Strings inserted without encoding. For example ("7", "500", "2")
     * gives .../dealId/7/amount/500/quantity/2, with the JSON body sent alongside.
     */
    @POST("/api/v1/giftvouchers/purchase/dealId/{dealId}/amount/{amount}/quantity/{quantity}")
    Call<Object> giftVoucherRedeem(@Path(value = "dealId", encoded = true) String deal_id, @Path(value = "amount", encoded = true) String amount, @Path(value = "quantity", encoded = true) String quantity, @Body JsonElement jsonElement);

    @POST("/torvotec/api/v1/contests/quit")
    Call<Object> quitContest(@Body JsonElement jsonElement);

    @POST("/torvotec/api/v1/contests/join")
    Call<Object> joinContest(@Body JsonElement jsonElement);

    @GET("/torvotec/api/v1/campaign/team/data/{campaignId}")
    Call<Object> getTeamData(@Path(value = "campaignId", encoded = true) int campaignId);

    @POST("/api/v1/giftvouchers/purchase/dealId/{deal_id}/amount/{amount}/quantity/{count}")
    Call<Object> purchaseGiftVoucher(@Path(value = "deal_id", encoded = true) String deal_id, @Path(value = "amount", encoded = true) String amount, @Path(value = "count", encoded = true) String count, @Body JsonElement jsonElement);

    @POST("/torvotec/api/v1/campaign/team/remove")
    Call<Object> groupMemberRemove(@Body JsonElement jsonElement);

    /**
     * The caller passes the X-XSRF-TOKEN header value for this one request.
     */
    @GET("/torvotec/api/v1/garmin/redirecturl")
    Call<Object> getGarminRedirectUrl(@Header("X-XSRF-TOKEN") String xsrftoken);

    @POST("/torvotec/api/v1/garmin/authenticate")
    Call<Object> validateGarminAuth(@Body JsonElement jsonElement);

    @GET("/torvotec/api/v2/task_data/{campaignId}")
    Call<Object> getTaskData(@Path(value = "campaignId", encoded = true) int campaignId);

    @GET("/torvotec/api/v1/campaign/team/info/{campaignId}")
    Call<Object> getGroupDetailInfo(@Path(value = "campaignId", encoded = true) int campaignId);

    @POST("/torvotec/api/v1/campaign/quit")
    Call<Object> quitChallenge(@Body ChallengePost challengePost);

    @GET("/torvotec/api/v1/campaign/my/invites")
    Call<Object> getMyPrivateInvites();

    /**
     * Two relative-path overloads: this one sends only id, and the next adds a week query.
     */
    @GET("torvotec/api/v1/challenge/info")
    Call<Object> getChallengeInfo(@Query("id") long id);

    @GET("torvotec/api/v1/challenge/info")
    Call<Object> getChallengeInfo(@Query("id") long id, @Query("week") int week);


    @GET("/torvotec/api//v1/challenge/invite/accept/{inviteId}")
    Call<Object> getAcceptInviteById(@Path(value = "inviteId", encoded = true) int inviteId);

    @GET("/torvotec/api//v1/challenge/invite/decline/{inviteId}")
    Call<Object> getDeclineInviteById(@Path(value = "inviteId", encoded = true) int inviteId);

    @GET("/torvotec/api/v1/content/types")
    Call<Object> getHealthArticlesTypes();

    @GET("/torvotec/api/v1/content/{contentType}")
    Call<Object> getHealthArticlesContent(@Path(value = "contentType", encoded = true) String contentType);

    /**
     * The categoryid placeholder is filled from categoryId. page and perPage are always present,
     * so (5, 2, 10) gives .../content/category/5?page=2&perPage=10.
     */
    @GET("/torvotec/api/v1/content/category/{categoryid}")
    Call<Object> getHealthArticlesCategory(@Path(value = "categoryid", encoded = true) int categoryId, @Query("page") int page, @Query("perPage") int perPage);

    @GET("/torvotec/api/v1/content/data/{id}")
    Call<Object> getHealthArticlesDetails(@Path(value = "id", encoded = true) int id);

    @GET("/torvotec/api/v1/content/top")
    Call<Object> getTopHealthArticles();


    @GET("/api/v1/banners/user/promotionalBanners")
    Call<Object> getPromotionalBanners();


    /**
     * Takes no parameters and returns the profile details as an untyped body.
     */
    @GET("/api/v1/userprofile/details")
    Call<Object> getProfileData();


    @POST("/torvotec/api/v1/fitness/update/share")
    Call<Object> postActivityFeed(@Body JsonElement jsonElement);

    @GET("/torvotec/api/v1/challenge/levelboard")
    Call<Object> getUserLevel();


    /**
     * categoryId is an int, so every request carries it on the query string.
     */
    @GET("/torvotec/api/v1/marketplace/offerings")
    Call<Object> getPartnerOfferings(@Query("categoryId") int categoryId);

}
