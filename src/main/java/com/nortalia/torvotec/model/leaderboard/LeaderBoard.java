/*
 * Holds one page of a leaderboard response: the ranked leaders, the top entries, the viewer's own
 * entry, paging links, the score type, the viewer's rank and the available filters. Gson fills it
 * from JSON. The whole object, with its nested Leader, UserRank and FilterTag objects, can be
 * written to and rebuilt from a Parcel. The Parcel constructor reads the fields in the same order
 * writeToParcel writes them, so both must change together.
 */
package com.nortalia.torvotec.model.leaderboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LeaderBoard implements Parcelable
{
    /**
     * next, prev, first and last are kept as plain strings from the response; nothing here parses
     * or follows them.
     */
    @SerializedName("next")
    @Expose
    private String next;
    @SerializedName("prev")
    @Expose
    private String prev;
    @SerializedName("first")
    @Expose
    private String first;
    @SerializedName("last")
    @Expose
    private String last;
    @SerializedName("totalCount")
    @Expose
    private int totalCount;
    @SerializedName("leaders")
    @Expose
    private List<Leader> leaders = new ArrayList<>();
    @SerializedName("topper")
    @Expose
    private List<Leader> toppers = new ArrayList<>();
    /**
     * Accepts either "you" or "your_team", so the same field holds the viewer's own user entry or
     * their team entry, parsed as a Leader.
     */
    @Expose(serialize = true)
    @SerializedName(value = "you", alternate = "your_team")
    private Leader you;
    @SerializedName("maxLevel")
    @Expose
    private int maxLevel;
    @SerializedName("scoreType")
    @Expose
    private String scoreType;
    @SerializedName("userRank")
    @Expose
    private UserRank userRank;
    /**
     * Mapped from the "showBreakdown" key, although the field and its accessors use a longer name.
     */
    @SerializedName("showBreakdown")
    @Expose
    private boolean mShowScoreBreakdown;
    @SerializedName("filters")
    @Expose
    private ArrayList<FilterTag> filterTags = new ArrayList<>();

    /**
     * Each read mirrors a write at the same position in writeToParcel; inserting a field in only
     * one of the two shifts every value read after it.
     */
    protected LeaderBoard(Parcel in) {
        totalCount = in.readInt();
        maxLevel = in.readInt();
        first = in.readString();
        last = in.readString();
        next = in.readString();
        prev = in.readString();
        scoreType = in.readString();
        userRank = in.readParcelable(UserRank.class.getClassLoader());
        mShowScoreBreakdown = in.readByte() != 0;
        leaders = in.createTypedArrayList(Leader.CREATOR);
        // The viewer's entry is read with Leader's class loader, matching the writeParcelable
        // call, which also records the class name in the parcel.
        you = in.readParcelable(Leader.class.getClassLoader());
        toppers = in.createTypedArrayList(Leader.CREATOR);
        // createTypedArrayList returns an ArrayList, which fits the ArrayList type of filterTags
        // directly.
        filterTags = in.createTypedArrayList(FilterTag.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(totalCount);
        dest.writeInt(maxLevel);
        dest.writeString(first);
        dest.writeString(last);
        dest.writeString(next);
        dest.writeString(prev);
        dest.writeString(scoreType);
        dest.writeParcelable(userRank, flags);
        dest.writeByte((byte) (mShowScoreBreakdown ? 1 : 0));
        dest.writeTypedList(leaders);
        dest.writeParcelable(you, flags);
        dest.writeTypedList(toppers);
        // Filters are written last, so a new field appended after them must also be read at the
        // end of the constructor.
        dest.writeTypedList(filterTags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LeaderBoard> CREATOR = new Creator<LeaderBoard>() {
        @Override
        public LeaderBoard createFromParcel(Parcel in) {
            return new LeaderBoard(in);
        }

        @Override
        public LeaderBoard[] newArray(int size) {
            return new LeaderBoard[size];
        }
    };

    public ArrayList<FilterTag> getFilterTags() {
        return filterTags;
    }

    public String getFirst()
    {
        return first;
    }

    public String getLast()
    {
        return last;
    }

    public List<Leader> getLeaders() {
        return leaders;
    }

    public int getMaxLevel()
    {
        return maxLevel;
    }

    public String getNext()
    {
        return next;
    }

    public String getPrev()
    {
        return prev;
    }

    public String getScoreType()
    {
        // Falls back to "SCORE" when no score type was given
        if (scoreType == null || scoreType.isEmpty())
        {
            // The default is written back into the field, so later calls and a later writeToParcel
            // see "SCORE" instead of null or an empty string.
            scoreType = "SCORE";
        }
        return scoreType;
    }

    public List<Leader> getToppers() {
        return toppers;
    }

    public int getTotalCount()
    {
        return totalCount;
    }

    public UserRank getUserRank() {
        return userRank;
    }

    public Leader getYou() {
        return you;
    }

    public boolean isShowScoreBreakdown() {
        return mShowScoreBreakdown;
    }

    public void setFilterTags(ArrayList<FilterTag> filterTags) {
        this.filterTags = filterTags;
    }

    public void setFirst(String first)
    {
        this.first = first;
    }

    public void setLast(String last)
    {
        this.last = last;
    }

    public void setLeaders(List<Leader> leaders) {
        this.leaders = leaders;
    }

    public void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setPrev(String prev) {
        this.prev = prev;
    }

    public void setScoreType(String scoreType) {
        this.scoreType = scoreType;
    }

    public void setShowScoreBreakdown(boolean showScoreBreakdown) {
        this.mShowScoreBreakdown = showScoreBreakdown;
    }

    public void setToppers(List<Leader> toppers) {
        this.toppers = toppers;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setUserRank(UserRank userRank) {
        this.userRank = userRank;
    }

    public void setYou(Leader you) {
        this.you = you;
    }
}
