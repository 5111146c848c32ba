/*
 * Holds the bindable header state for the leader detail screen. Name, department text and image
 * are fixed when it is built from a Leader. Rank and score change through setters that notify the
 * binding. The static binding adapter loads the profile image for the lb_userProfile attribute.
 */
package com.nortalia.torvotec.activity.leaderboard.leaderBoardDetails;

import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.nortalia.module.base.imageUtils.ImageLoader;
import com.nortalia.torvotec.model.leaderboard.Leader;

public class ViewModelLeaderBoardsDetail extends BaseObservable {
    private long userRank;
    private final String userName, userDepartment, userProfileImage;
    private int userScore;

    public ViewModelLeaderBoardsDetail(Leader leader) {
        this.userName = leader.getUserName();
        // The department field holds the leader's score string.
        this.userDepartment = leader.getScoreString();
        this.userRank = leader.getRank();
        // The score is narrowed to int by a cast.
        this.userScore = (int) leader.getScore();
        this.userProfileImage = leader.getCloudPic();

    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    @Bindable
    public long getUserRank() {
        return userRank;
    }

    public void setUserRank(long userRank) {
        this.userRank = userRank;
        // binding id of userRank
        notifyPropertyChanged(81);
    }

    @Bindable
    public String getUserDepartment() {
        return userDepartment;
    }

    @Bindable
    public String getUserProfileImage() {
        return userProfileImage;
    }
    @Bindable
    public int getUserScore() {
        return userScore;
    }
    public void setUserScore(int userScore) {
        this.userScore = userScore;
        // binding id of userScore
        notifyPropertyChanged(82);
    }

    @BindingAdapter("lb_userProfile")
    public static void loadImage(ImageView imageView, String imageUrl) {
        // The image URL goes to the shared image loader, with null as the third argument.
        ImageLoader.INSTANCE.loadProfileImage(imageView, imageUrl, null);

    }
}
