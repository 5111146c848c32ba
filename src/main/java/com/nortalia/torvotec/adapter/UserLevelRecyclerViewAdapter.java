package com.nortalia.torvotec.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.module.base.imageUtils.ImageLoader;
import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.model.level.Challenge;
import com.nortalia.torvotec.model.level.Level;
import com.nortalia.torvotec.model.level.UserCurrentLevel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one header row at adapter position 0, followed by one row per level. Level rows map to
 * index position - 1 of levels.
 */
public class UserLevelRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //Array of colors
    int[] rainbowColors;

    /**
     * Appends to the current list rather than replacing it, so passing the same levels twice shows
     * each level twice. Every row is then rebound.
     */
    public void addData(List<Level> data) {
        levels.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Receives the clicked level's number view, the holder's levelPosition and color fields, and
     * the Level object.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, Object object, int color);
    }

    //Holds all the current levels in an array
    private List<Level> levels = new ArrayList<>();

    //Holds the current level of the current user
    private UserCurrentLevel userCurrentLevel;

    //OnItemClickListener to track the onClick Events
    protected OnItemClickListener onItemClickListener;

    /**
     * userCurrentLevel must be set before any row is bound, because both the level branch and the
     * header branch read it.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {


        //Checks if the holder is an instance of ViewRecyclerHolder(Children of Level Headers)
        if (holder instanceof ViewRecyclerHolder) {

            //Gets the ViewHolder into a local variable
            final ViewRecyclerHolder viewRecyclerHolder = (ViewRecyclerHolder) holder;

            //Gets ths current level from the levels Array
            Level currentLevel = levels.get(position - 1);
            viewRecyclerHolder.level = currentLevel;
            viewRecyclerHolder.levelPosition = position;
            viewRecyclerHolder.color = rainbowColors[(position - 1) % rainbowColors.length];

            //Checks if the current level is locked or not
            if (userCurrentLevel.getLevel() < currentLevel.getLevel()) {
                viewRecyclerHolder.levelIdTextView.setBackgroundResource(R.drawable.lock_shadow);
                viewRecyclerHolder.levelIdTextView.setText(currentLevel.getLevel() + "");
                viewRecyclerHolder.lockImageView.setVisibility(View.VISIBLE);
            } else {
                viewRecyclerHolder.levelIdTextView.setBackgroundResource(R.drawable.circle_level);
                viewRecyclerHolder.levelIdTextView.setText(currentLevel.getLevel() + "");
                viewRecyclerHolder.lockImageView.setVisibility(View.GONE);
            }

            //Calculates the default fit points for the current level
            int levelFitPoints = 0;
            for (Challenge challenge : currentLevel.getChallenges()) {
                levelFitPoints += challenge.getFitPoints();
            }

            // Exactly one branch runs, depending on whether the level is equal to, below or above
            // the user's level.
            if (userCurrentLevel.getLevel() == currentLevel.getLevel()) {

                //FIRST CASE
                //If current level matches the levelId of the user
                viewRecyclerHolder.levelIdTextView.setBackgroundResource(R.drawable.circle_current);
                viewRecyclerHolder.levelIdTextView.setTextColor(Color.WHITE);
                viewRecyclerHolder.levelTextView.setText(GlobalAppData.getInstance().getString(R.string.android_main_you_are_here));
                String subStringReq = GlobalAppData.getInstance().getString(R.string.android_main_win_x_vantage_points, levelFitPoints);
                viewRecyclerHolder.levelTextViewSub.setText(subStringReq);

                //Sets the level text font accordingly
                viewRecyclerHolder.levelTextView.setTextSize(18.0f);
                viewRecyclerHolder.levelTextView.setTypeface(null, Typeface.BOLD);

                //Loads the current user ProfilePic
                ImageLoader.INSTANCE.loadProfileImage(viewRecyclerHolder.userCircleImage,
                        userCurrentLevel.getProfilePic(),
                        null);

            } else if (userCurrentLevel.getLevel() > currentLevel.getLevel()) {

                //SECOND CASE
                //If user has already completed the level
                viewRecyclerHolder.levelIdTextView.setBackgroundResource(R.drawable.circle_level);
                viewRecyclerHolder.levelIdTextView.setTextColor(Color.WHITE);
                String subStringReq = GlobalAppData.getInstance().getString(R.string.android_main_you_won_x_vantage_points, levelFitPoints);
                viewRecyclerHolder.levelTextView.setText(subStringReq);
                viewRecyclerHolder.levelTextView.setTextSize(14.0f);
                // The sub line is hidden only for completed levels. The other branches set its
                // text but never make it visible again.
                viewRecyclerHolder.levelTextViewSub.setVisibility(View.GONE);

                //Hides the profilePic
                viewRecyclerHolder.userCircleImage.setVisibility(View.INVISIBLE);

            } else {

                //THIRD CASE
                //If the level is locked for the user
                viewRecyclerHolder.levelTextView.setText(GlobalAppData.getInstance().getString(R.string.android_main_win));
                String subStringReq = GlobalAppData.getInstance().getString(R.string.android_main_x_vantage_points, levelFitPoints);
                viewRecyclerHolder.levelTextViewSub.setText(subStringReq);
                viewRecyclerHolder.userCircleImage.setVisibility(View.INVISIBLE);
            }

        } else {

            //ViewRecyclerHeaderHolder (Parent Holder)
            final ViewRecyclerHeaderHolder viewRecyclerHeaderHolder = (ViewRecyclerHeaderHolder) holder;

            //Sets the text of the upper banner
            viewRecyclerHeaderHolder.levelBannerTextView.setText(GlobalAppData.getInstance().getString(R.string.android_main_completed) + " " + userCurrentLevel.getLevelName());

            //If userCurrentLevel is not null
            if (userCurrentLevel != null) {

                //Finds user current level from the array of current levels
                Level currentLevel = null;
                for (Level level : levels) {
                    if (level.getLevel() == userCurrentLevel.getLevel()) {
                        currentLevel = level;
                        break;
                    }
                }

                //Calculates the total number of default fitPoints for user current level
                int levelFitPoints = 0;
                for (int i = 0; currentLevel != null && i < currentLevel.getChallenges().size(); i++) {
                    levelFitPoints += currentLevel.getChallenges().get(i).getFitPoints();
                }

                //Sets the second line of the upper banner text
                if (currentLevel != null) {
                    viewRecyclerHeaderHolder.levelBannerPrizeTextView.setText(GlobalAppData.getInstance().getString(R.string.android_main_to_win_x_fit_points, levelFitPoints));
                } else {
                    viewRecyclerHeaderHolder.levelBannerPrizeTextView.setText(GlobalAppData.getInstance().getString(R.string.android_main_to_win_vantage_points));
                }

            } else {

                //If userCurrentLevel is null, then default text
                viewRecyclerHeaderHolder.levelBannerPrizeTextView.setText(GlobalAppData.getInstance().getString(R.string.android_main_to_win_vantage_points));
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        //Gets the Array of colors from the array.xml
        rainbowColors = viewGroup.getContext().getResources().getIntArray(R.array.rainbow);

        // Only position 0 has view type 0 (see getItemViewType), so it gets the header layout.
        // Every other type gets a level row.
        if (viewType == 0) {

            //Creates a ViewRecyclerHeaderHolder with level_view_header as design
            View headerLayoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.level_view_header, viewGroup, false);
            ViewRecyclerHeaderHolder viewRecyclerHeaderHolder = new ViewRecyclerHeaderHolder(headerLayoutView);
            return viewRecyclerHeaderHolder;

        } else {

            //Creates a ViewRecyclerHolder with level_view as design
            View contentLayoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.level_view, viewGroup, false);
            ViewRecyclerHolder viewRecyclerHolder = new ViewRecyclerHolder(contentLayoutView);
            return viewRecyclerHolder;
        }
    }

    /**
     * @return Size of the levels array plus one for the header
     */
    @Override
    public int getItemCount() {
        // Adds one row for the header, so an empty levels list still shows the header alone.
        return levels.size() + 1;
    }

    /**
     * @param position Position to be checked
     * @return Same value of the position
     */
    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type makes 0 the header and gives every level row its own
        // type. Holders are therefore pooled per position, not shared between rows.
        return position;
    }

    public UserCurrentLevel getUserCurrentLevel() {
        return userCurrentLevel;
    }

    /**
     * @param userCurrentLevel UserCurrentLevel to set
     */
    public void setCurrentLevel(UserCurrentLevel userCurrentLevel) {
        this.userCurrentLevel = userCurrentLevel;
    }

    /**
     * @param onItemClickListener Interface to track OnClickEvents
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * @param userCurrentLevel UserCurrentLevel to set
     */
    public void setUserCurrentLevel(UserCurrentLevel userCurrentLevel) {
        this.userCurrentLevel = userCurrentLevel;
    }

    /**
     * Inner class for the ViewRecyclerHolder
     */
    public class ViewRecyclerHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final FrameLayout levelFrameLayout;
        public TextView levelIdTextView;
        private final TextView levelTextView, levelTextViewSub;
        private final ImageView lockImageView;
        private final Context context;
        public CircleImageView userCircleImage;

        private int count, color, childWidth, levelPosition;

        private Level level;

        public boolean userShown;

        public ViewRecyclerHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            levelFrameLayout = (FrameLayout) itemView.findViewById(R.id.levelFrameLayout);
            levelIdTextView = (TextView) itemView.findViewById(R.id.levelIdTextView);
            lockImageView = (ImageView) itemView.findViewById(R.id.lockImageView);
            levelTextView = (TextView) itemView.findViewById(R.id.levelTextView);
            levelTextViewSub = (TextView) itemView.findViewById(R.id.levelYouTextView);
            userCircleImage = (CircleImageView) itemView.findViewById(R.id.userCircleImage);
            // Only the frame layout listens for taps, not the whole item view.
            levelFrameLayout.setOnClickListener(this);
        }

        /**
         * onItemClickListener must be set before a row is tapped.
         */
        @Override
        public void onClick(View view) {

            //Calls the interface onClick to track the event
            onItemClickListener.onItemClick(levelIdTextView, levelPosition, level, color);
        }
    }


    /**
     * ViewHolder for the Parent Header
     */
    private class ViewRecyclerHeaderHolder extends RecyclerView.ViewHolder {
        private FrameLayout headerLayout;
        private final TextView levelBannerTextView, levelBannerPrizeTextView;
        private Context context;

        public ViewRecyclerHeaderHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            headerLayout = (FrameLayout) itemView.findViewById(R.id.headerLayout);
            levelBannerTextView = (TextView) itemView.findViewById(R.id.levelBannerText);
            levelBannerPrizeTextView = (TextView) itemView.findViewById(R.id.levelBannerPrizeText);

            //Stops the user from being onClick able
            headerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
    }
}
