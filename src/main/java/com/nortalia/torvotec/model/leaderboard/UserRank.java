/*
 * Pairs a user id with that user's rank as sent in the leaderboard JSON. It is Parcelable so it
 * can travel inside LeaderBoard's parcel. writeToParcel stores rank before userId, and the Parcel
 * constructor reads them back in that same order.
 */
package com.nortalia.torvotec.model.leaderboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserRank implements Parcelable {

    @Expose
    @SerializedName("userId")
    private int userId;
    @Expose
    @SerializedName("rank")
    private int rank;

    /**
     * Plain constructor for creating an instance in code; both fields stay 0 until setters run.
     */
    public UserRank() {
        super();
    }
    // Write To Parcel
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Rank goes first; changing this order without changing the constructor would swap the two
        // values on read.
        dest.writeInt(rank);
        dest.writeInt(userId);
    }

    // Parcel constructor
    protected UserRank(Parcel in)
    {
        rank = in.readInt();
        userId = in.readInt();

    }

    // Creator
    public static final Creator<UserRank> CREATOR = new Creator<UserRank>()
    {
        public UserRank createFromParcel(Parcel source)
        {
            return new UserRank(source);
        }

        public UserRank[] newArray(int size)
        {
            return new UserRank[size];
        }
    };
    public int getRank() {
        return rank;
    }

    // Describe content
    @Override
    public int describeContents()
    {
        return 0;
    }


    public void setRank(int rank) { this.rank = rank; }

    public int getUserId()
    {
        return userId;
    }

    public void setUserId(int userId)
    {
        this.userId = userId;
    }

}
