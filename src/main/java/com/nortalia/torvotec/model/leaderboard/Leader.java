/*
 * Represents one leaderboard entry, either a user or a team, filled by Gson from JSON; team keys
 * such as teamId, teamName and teamPic land in the same fields as the user keys. Besides the raw
 * fields it derives display values for data binding: a highlight color when the entry matches
 * userYouId, HTML-styled subtitle and progress text, an ordinal rank text, and a badge flag for
 * ranks 1 to 3. Team entries nest their members as further Leader objects, and the whole tree is
 * parcelled recursively, so the Parcel constructor and writeToParcel must keep identical field
 * order.
 */
package com.nortalia.torvotec.model.leaderboard;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.nortalia.module.base.imageUtils.ImageLoader;
import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager;
import com.nortalia.torvotec.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torvotec.core.extensions.ExtensionsKt;

import java.util.ArrayList;
import java.util.List;

public class Leader implements Parcelable
{
    /**
     * The alternate name lets this field take "teamId" when the payload describes a team; either
     * key fills the same field.
     */
    @Expose(serialize = true)
    @SerializedName(value = "userId", alternate = "teamId")
    private int     userId;
    @Expose(serialize = true)
    @SerializedName(value = "userName", alternate = "teamName")
    private String  userName;
    @Expose(serialize = true)
    @SerializedName(value = "cloudPic", alternate = "teamPic")
    private String  cloudPic;
    @Expose(serialize = true)
    @SerializedName("rank")
    private long    rank;
    @Expose(serialize = true)
    @SerializedName("score")
    private double  score;
    @Expose(serialize = true)
    @SerializedName("profilePic")
    private String  profilePic;
    @Expose(serialize = true)
    @SerializedName("subtitle")
    private String  subtitle;
    @Expose(serialize = true)
    @SerializedName("scoreString")
    private String  scoreString;
    @Expose(serialize = true)
    @SerializedName("currentLevel")
    private int     currentLevel;
    @Expose(serialize = true)
    @SerializedName("walkingStatus")
    private WalkingStatus walkingStatus;
    @Expose(serialize = true)
    @SerializedName("onlineStatus")
    private OnlineStatus onlineStatus;
    @Expose(serialize = true)
    @SerializedName("isAdmin")
    private boolean isAdmin;
    @Expose(serialize = true)
    @SerializedName("progressPrimaryText")
    private String progressPrimaryText;
    @Expose(serialize = true)
    @SerializedName("progressSecondaryText")
    private String progressSecondaryText;
    @Expose(serialize = true)
    @SerializedName("progressCaption")
    private String  progressCaption;
    /**
     * Drives both isProgressShow and the percentage branch of getProgressText, where 0 means no
     * percentage text is shown.
     */
    @Expose(serialize = true)
    @SerializedName("progressPercentage")
    private int     progressPercentage;
    /**
     * Holds the members of a team entry, each parsed as a full Leader, so entries can nest and are
     * parcelled recursively.
     */
    @Expose(serialize = true)
    @SerializedName("members")
    private List<Leader> memberList = new ArrayList<>();
    /**
     * From here on the fields have no JSON key mapping and are set through setters or restored
     * from a parcel; userYouId is the id that checkUserId compares against userId.
     */
    private int userYouId;
    /**
     * Cached result of getItemSubTitle; it is not written to the parcel, so the next getter call
     * rebuilds it.
     */
    private Spanned itemSubTitle;
    private Spanned progressText;
    /**
     * Final and assigned only in the Parcel constructor; isProgressShow does not read it and
     * computes its answer from progressPercentage instead.
     */
    private final boolean progressShow;
    private boolean isTeam = false;
    private String scoreType;
    private String rankText;
    private boolean showBadge;

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; changing one side without
     * the other shifts every later value and corrupts the object.
     */
    protected Leader(Parcel in) {
        userId = in.readInt();
        rank = in.readLong();
        userName = in.readString();
        profilePic = in.readString();
        cloudPic = in.readString();
        currentLevel = in.readInt();
        walkingStatus = in.readParcelable(WalkingStatus.class.getClassLoader());
        onlineStatus = in.readParcelable(OnlineStatus.class.getClassLoader());
        score = in.readDouble();
        scoreString = in.readString();
        subtitle = in.readString();
        isAdmin = in.readByte() != 0;
        progressPrimaryText = in.readString();
        progressSecondaryText = in.readString();
        progressCaption = in.readString();
        progressPercentage = in.readInt();
        // Members are rebuilt with this class's own CREATOR, so each nested Leader runs this same
        // constructor on its part of the parcel.
        memberList = in.createTypedArrayList(CREATOR);
        progressShow = in.readByte() != 0;
        userYouId = in.readInt();
        isTeam = in.readByte() != 0;
        scoreType = in.readString();
        rankText = in.readString();
        showBadge = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(userId);
        dest.writeLong(rank);
        dest.writeString(userName);
        dest.writeString(profilePic);
        dest.writeString(cloudPic);
        dest.writeInt(currentLevel);
        dest.writeParcelable(walkingStatus, flags);
        dest.writeParcelable(onlineStatus, flags);
        dest.writeDouble(score);
        dest.writeString(scoreString);
        dest.writeString(subtitle);
        dest.writeByte((byte) (isAdmin ? 1 : 0));
        dest.writeString(progressPrimaryText);
        dest.writeString(progressSecondaryText);
        dest.writeString(progressCaption);
        dest.writeInt(progressPercentage);
        // Nested members are written here, between progressPercentage and progressShow, matching
        // where the constructor calls createTypedArrayList.
        dest.writeTypedList(memberList);
        dest.writeByte((byte) (progressShow ? 1 : 0));
        dest.writeInt(userYouId);
        dest.writeByte((byte) (isTeam ? 1 : 0));
        dest.writeString(scoreType);
        dest.writeString(rankText);
        dest.writeByte((byte) (showBadge ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Leader> CREATOR = new Creator<Leader>() {
        @Override
        public Leader createFromParcel(Parcel in) {
            return new Leader(in);
        }

        @Override
        public Leader[] newArray(int size) {
            return new Leader[size];
        }
    };

    public String getCloudPic()
    {
        return cloudPic;
    }

    public int getCurrentLevel()
    {
        return currentLevel;
    }

    /**
     * Uses only the isTeam argument, not the field of the same name, to choose between the team
     * and you string resources.
     */
    public int getIdTitle(boolean isTeam){
        if(isTeam){
            return R.string.android_main_team;
        }else {
            return R.string.android_main_you;
        }
    }

    public List<Leader> getMemberList(){
        return memberList;
    }

    public OnlineStatus getOnlineStatus()
    {
        return onlineStatus;
    }

    public String getProfilePic()
    {
        return profilePic;
    }

    public String getProgressCaption()
    {
        return progressCaption;
    }

    public WalkingStatus getWalkingStatus()
    {
        return walkingStatus;
    }

    public boolean isAdmin()
    {
        return isAdmin;
    }

    public int getProgressPercentage() {
        return progressPercentage;
    }

    public String getProgressPrimaryText() {
        return progressPrimaryText;
    }

    public String getProgressSecondaryText() {
        return progressSecondaryText;
    }

    public long getRank() {
        return rank;
    }

    public String getRankText() {
        // Narrows the long rank to int before formatting and stores the result in rankText on each
        // call, so rankText holds whatever this getter last produced; setRank does not update it.
        return rankText = ExtensionsKt.onlyOrdinalOf((int) rank);
    }

    public double getScore() {
        return score;
    }

    public String getScoreString() {
        return scoreString;
    }

    public String getScoreType() {
        return scoreType;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isTeam(){
        return isTeam;
    }

    public int getUserId()
    {
        return userId;
    }

    public String getUserName()
    {
        return userName;
    }

    public int getUserYouId(){
        return userYouId;
    }

    /**
     * This method verify if is userId and set the color
     * @return #FFF1EE userId that is represented by you.
     * @return #FFFFFF userId is not represented by you.
     * */
    public int checkUserId(){
        // userYouId stays 0 until setUserYouId or a parcel sets it. Example: userId 42 with
        // userYouId 42 returns the #FFF1EE color, while userId 7 returns the #FFFFFF one.
        if(userId == userYouId){
            return Color.parseColor("#FFF1EE");
        }
        return Color.parseColor("#FFFFFF");
    }

    /**
     * @return true when the progress percentage is 0
     * */
    public boolean isProgressShow()
    {
        // True only for exactly 0: a percentage of 27 gives false, and so does a negative value.
        if(progressPercentage == 0){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Image Loads
     * 1- This method add current info to URL CLOUDINARY
     * 2- This method load the image (url cloudinary formatted)
     * */
    @BindingAdapter("loadImageCloudinary")
    public static void loadImage(ImageView imageView, final String cloudPic){
        // Data binding calls this static adapter for any ImageView whose layout sets
        // loadImageCloudinary; the cloud picture id is first turned into a profile image URL,
        // which is then handed to the image loader.
        String URLCloudinary = CloudinaryManager.getInstance().getProfileImage(cloudPic);
        ImageLoader.INSTANCE.loadProfileImage(imageView,URLCloudinary,null);
    }
    public void setAdmin(boolean admin)
    {
        isAdmin = admin;
    }

    public void setCloudPic(String cloudPic)
    {
        this.cloudPic = cloudPic;
    }

    public void setCurrentLevel(int currentLevel)
    {
        this.currentLevel = currentLevel;
    }

    public void setMemberList(List<Leader> memberList) {
        this.memberList = memberList;
    }

    public void setOnlineStatus(OnlineStatus onlineStatus)
    {
        this.onlineStatus = onlineStatus;
    }

    public void setProfilePic(String profilePic)
    {
        this.profilePic = profilePic;
    }

    public void setProgressCaption(String progressCaption) {
        this.progressCaption = progressCaption;
    }

    public void setProgressPercentage(int progressPercentage) {
        this.progressPercentage = progressPercentage;
    }

    public void setProgressPrimaryText(String progressPrimaryText) {
        this.progressPrimaryText = progressPrimaryText;
    }

    public void setProgressSecondaryText(String progressSecondaryText) {
        this.progressSecondaryText = progressSecondaryText;
    }

    public void setRank(long rank) {
        this.rank = rank;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setScoreString(String scoreString) {
        this.scoreString = scoreString;
    }

    public void setScoreType(String scoreType) {
        this.scoreType = scoreType;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTeam(boolean team) {
        isTeam = team;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserYouId(int userYouId) {
        this.userYouId = userYouId;
    }

    public void setWalkingStatus(WalkingStatus walkingStatus)
    {
        this.walkingStatus = walkingStatus;
    }

    /**
     *
     * @return
     * When the itemSubtitle is called, this method create the string subtitle with HTML from (subtitle and scoreString)
     * This look like
     * subtitle score
     * 55 reps
     *
     * */
    public Spanned getItemSubTitle() {
        // Concatenates the raw strings into the markup, so a null subtitle or scoreString shows
        // the text "null" and any HTML characters in them are parsed as tags. Example: subtitle
        // "Squats" and scoreString "55 reps" render "Squats" in the first font color, then a
        // space, then "55 reps" in the second; the result is also cached in itemSubTitle.
        return itemSubTitle = Html.fromHtml("<font color=#a1a1a1>"+ subtitle +"</font> <font color=#f15162>"+scoreString+"</font>");
    }

    /**
     * Method getProgressText() This method return the String already formatted with HTML.
     * When both texts are present this returns them as
     * progressPrimaryText           progressSecondaryText
     * ex:                              ex:
     *    23                            /100
     * otherwise the percentage (e.g. 27%), or an empty text when it is 0.
     * */

    public Spanned getProgressText() {
        // The two texts take priority over the percentage, and only when both are non-null; with
        // just one set, the code falls through to the percentage branches. Example: "23" and
        // "/100" render as "23/100" in two colors, primary null with percentage 27 renders "27%",
        // and percentage 0 renders empty text.
        if(progressPrimaryText != null && progressSecondaryText != null)
            progressText = Html.fromHtml("<font color=#ffffff>"+progressPrimaryText +"</font><font color=#f9f6f6>"+ progressSecondaryText + "</font>");
        else if (progressPercentage == 0)
            progressText = Html.fromHtml("");
        else
        progressText = Html.fromHtml(progressPercentage+ "%");

        // progressText is overwritten on every call, so it only holds the last computed value.
        return progressText;
    }

    /**
     * This method show badge when is:
     * Gold
     * Silver
     * Bronze
     * @return true
     * @return false
     * */
    public boolean isShowBadge() {
        // Only ranks 1, 2 and 3 pass the range check, so rank 0 or 4 gives false. The answer is
        // also stored in showBadge, which is the value writeToParcel records.
        if(rank <=3 && rank >=1)
            return showBadge = true;
        else
            return showBadge = false;
    }
}
