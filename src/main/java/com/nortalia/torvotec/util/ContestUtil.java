/*
 * Fills one contest card with the user's progress and sets up its animations and taps.
 * populateJoinContestToView is the entry point, and its order matters: initViews caches the views,
 * populateJoinedContest fills the title, rank and progress, populateHasLevel prepares the
 * collapsible level panel, and setAllOnClickListener wires the taps. The progress comes from
 * transitPercentage, which the ranking or target logic sets and setOnPostForGIF reads to move the
 * bar, labels and GIF. Running and cycling distances arrive later through a callback from
 * ContestUtilK.getTotalDistance, and food days arrive later through the meal repository, so those
 * views fill in asynchronously.
 */
package com.nortalia.torvotec.util;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.module.base.imageUtils.ImageLoader;
import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.graphTimeline.graphActivity.GraphTimelineActivity;
import com.nortalia.torvotec.activity.leaderboard.MainLeaderBoardActivity;
import com.nortalia.torvotec.activity.userWorkout.workout.UserRunRecordActivity;
import com.nortalia.torvotec.adapter.ContestWeeklyStatsRecyclerViewAdapter;
import com.nortalia.torvotec.model.contest.ContestDetail;
import com.nortalia.torvotec.trackWorkout.WorkoutLibraryInstance;
import com.torvotec.core.database.GlobalRepo;
import com.torvotec.core.database.repositories.MealRepository;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class ContestUtil {
	/**
	 * Used for resources, dp conversion and the weekly stats adapters.
	 */
	private final Context mContext;
	private LinearLayout ll_rank, ll_contestRowTop, ll_activityGif, ll_hasLevel;
	private LinearLayout llActivity, llFood;

	private TextView tv_title, tv_endingDate, tv_rank, tv_rankText;
	private RecyclerView userActivityRecyclerView, userFoodRecyclerView;
	private GifImageView gifView;
	private ImageView img_first, img_second, img_third;
	private TextView tv_activityCount, tv_you;

	/**
	 * Offset in pixels for the animated labels and the GIF. populateJoinedContest sets it to 20dp,
	 * and it stays 0 until then.
	 */
	private int margin;
	/**
	 * Measured width of the progress bar. The progressBar post runnable writes it, and the label
	 * and GIF animations read it.
	 */
	private int widthProgress;
	/**
	 * Starting x of the GIF animation. The three-argument constructor sets it to 10dp, each GIF
	 * animation end stores its end-based position here, and a zero-progress run resets it to 0.
	 */
	private int currentPosition;
	/**
	 * Loaded in slideAnimation and played on the level arrow each time the panel toggles.
	 */
	private Animation rotate_down;

	private TextView tv_initialTarget, tv_finalTarget, tv_activityBehind;
	/**
	 * The walking, running or cycling GIF. It is stopped and rewound to frame 0 when the marker
	 * stops moving.
	 */
	private GifDrawable gifFromResource;

	// level
	private TextView tv_level;
	private ImageView img_level;
	private FrameLayout fl_level;
	private TextView tv_run, tv_levelActivity, tv_levelActivityReward, tv_levelActivityGoal, tv_levelFood, tv_levelFoodReward, tv_levelFoodGoal;
	private ImageView img_levelActivity, img_levelFood;
	/**
	 * Inflated in slideAnimation. Both show the panel when they start, and slide_up hides it again
	 * when it ends.
	 */
	private AnimatorSet slide_up, slide_down;

	private ProgressBar progressBar;

	/**
	 * Today as yyyy-MM-dd. Only the three-argument constructor sets it, and it is passed to
	 * getTotalDistance.
	 */
	private String curDate;
	/**
	 * activityType is compared against these with equals. Any other value matches no branch, so
	 * the type-specific texts, GIFs and animations are skipped.
	 */
	private final String WALKING = "walking", RUNNING = "running", CYCLING = "cycling";
	/**
	 * Progress from 0 to 100 that drives every animation. getTextBehind sets it from the rank,
	 * initializeActivityObjectives sets it from the target, and it is forced to 0 when no activity
	 * was recorded.
	 */
	private int transitPercentage = 0;

	/**
	 * Both adapters stay null until their section is populated, which doNotify checks.
	 */
	private ContestWeeklyStatsRecyclerViewAdapter contestWeeklyStatsAdapter_activity;
	private ContestWeeklyStatsRecyclerViewAdapter contestWeeklyStatsAdapter_food;
	private ContestDetail contestDetails;
	/**
	 * Default used when the one-argument constructor leaves the type unset.
	 */
	private String activityType = WALKING;

 	/**
 	 * Leaves contestDetails null and curDate unset. Of the public methods, only doNotify and
 	 * getFoodStatusList check for that, so populating a card needs the three-argument constructor.
 	 */
 	public ContestUtil(Context context) {
		this.mContext = context;
	}


	/**
	 * Scales by horizontal dpi over the 160 baseline. For example, with xdpi 320, 10dp gives 10 ×
	 * 2 = 20 px, rounded to the nearest int.
	 */
	private int convertDpToPixels(float dp) {
		float px = dp * (mContext.getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT);
		return Math.round(px);
	}

	/**
	 * Sets the starting GIF x to 10dp and records today's date for the distance lookups.
	 */
	public ContestUtil(Context context, ContestDetail contestDetails, String activityType) {
		this.mContext = context;
		this.contestDetails = contestDetails;
		this.activityType = activityType;
		this.currentPosition = convertDpToPixels(10);
		Calendar c = Calendar.getInstance();
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		curDate = df.format(c.getTime());
	}

	/**
	 * Fades the first image to transparent over 3.5 seconds and makes the other two fully opaque
	 * and visible. Callers pass the medal of the user's own rank first.
	 */
	private void doHideImagePosition(ImageView hided_1, ImageView active, ImageView hided_2) {
		ObjectAnimator fadeOut = ObjectAnimator.ofFloat(hided_1, "alpha", 0f);
		fadeOut.setDuration(3500);
		fadeOut.start();

		active.setAlpha(1.0f);
		hided_2.setAlpha(1.0f);

		active.setVisibility(View.VISIBLE);
		hided_2.setVisibility(View.VISIBLE);
	}

	/**
	 * Counts contest days before today whose progress entry is true, stopping at the day whose
	 * date equals today, then adds one if today's live value meets the target. For example, with
	 * progress [true, false, true] and today as the third day, the count is 1, or 2 if today's
	 * steps reach the target. It indexes daysList by the progress index, which relies on
	 * populateActivity having checked that both lists have the same size.
	 */
	private void getActivityStatus(List<Boolean> activityProgressDetail) {
		String currentDate = GlobalAppData.getInstance().getStrDate();
		int activityStatus = 0;
		for (int i = 0; i < activityProgressDetail.size(); i++) {
			// Entries for today and later are never counted from the stored list, because today is
			// judged from live data below.
			if (contestDetails.getDaysList().get(i).equals(currentDate)) {
				break;
			}
			// Null entries count as not achieved.
			if (activityProgressDetail.get(i) != null && activityProgressDetail.get(i)) {
				activityStatus++;
			}
		}

		if (activityType.equals(WALKING)) {
			// Walking compares the live step count held in GlobalAppData.
			if(GlobalAppData.getInstance().stepsCount>=contestDetails.getTarget()){
				activityStatus++;
			}
			tv_levelActivityGoal.setText("Goal achieved " + activityStatus + "/" + contestDetails.getActivityObjective());

		} else if (activityType.equals(RUNNING) || activityType.equals(CYCLING)) {
			// Copied into a final local so the callback lambda can capture it.
			final int daysAchieved = activityStatus;
			// Today's distance arrives through this callback, so the goal text stays unchanged
			// until it runs. The boolean tells the lookup whether the target is zero or negative.
			new ContestUtilK().getTotalDistance(curDate, activityType, contestDetails.getTarget() <= 0, distance -> {
				int goalsAchieved = daysAchieved;
				if (distance>=contestDetails.getTarget()){
					goalsAchieved++;
				}
				tv_levelActivityGoal.setText("Goal achieved " + goalsAchieved + "/" + contestDetails.getActivityObjective());
			});
		}

	}

	/**
	 * Scales a full duration by the progress with integer arithmetic. For example, 4000 ms at 60
	 * gives 2400 ms, and at 0 the animations jump instantly.
	 */
	private int getDuration(int duration) {
		if (transitPercentage != 0)
			return (int) (transitPercentage * duration / 100);
		return 0;
	}

	// get number of days completed when food was logged
	private String getFoodStatus(List<Boolean> daysPercentage) {
		int numberOfDays = 0;

		for (Boolean isCompleted : daysPercentage) {
			if (isCompleted!=null && isCompleted) {
				numberOfDays++;
			}
		}

		return "" + numberOfDays;
	}


	/**
	 * Maps the rank to a bar percentage (1 → 100, 2 → 80, 3 → 60, anything else → 30) and builds
	 * an HTML message about the gap to the next place up. For example, rank 2 with a leader total
	 * of 12000 and a user total of 9500 gives "You are <b>2500 steps</b> behind to reach <b>1st
	 * place</b>". If the toppers list is too short, the gap stays 0.0. For an unknown activity
	 * type, the message is empty.
	 */
	private String getTextBehind(int userPosition, double userActivityCount) {
		String ACTIVITY_BEHIND = "";
		double activityBehind = 0.0;
		switch (userPosition) {
			case 1:
				transitPercentage = 100;
				ACTIVITY_BEHIND = "Congratulation!!! You are currently at <b>1st</b> position";
				break;
			case 2:
				transitPercentage = 80;
				if (contestDetails.getToppers() != null && contestDetails.getToppers().size() > 0) {
					activityBehind = contestDetails.getToppers().get(0).getTotal() - userActivityCount;
				}
				if (activityType.equals(WALKING)) {
					ACTIVITY_BEHIND = "You are <b>" + (int) activityBehind + " steps</b> behind to reach <b>1st place</b>";
				} else if (activityType.equals(RUNNING) || activityType.equals(CYCLING)) {
					// "##.##" keeps at most two decimals, so 3.456 km shows as 3.46.
					ACTIVITY_BEHIND = "You are <b>" + new DecimalFormat("##.##").format(activityBehind) + " km</b> behind to reach <b>1st place</b>";
				}
				break;
			case 3:
				transitPercentage = 60;
				if (contestDetails.getToppers() != null && contestDetails.getToppers().size() > 1) {
					activityBehind = contestDetails.getToppers().get(1).getTotal() - userActivityCount;
				}
				if (activityType.equals(WALKING)) {
					ACTIVITY_BEHIND = "You are <b>" + (int) activityBehind + " steps</b> behind to reach <b>2nd place</b>";
				} else if (activityType.equals(RUNNING) || activityType.equals(CYCLING)) {
					ACTIVITY_BEHIND = "You are <b>" + new DecimalFormat("##.##").format(activityBehind) + " km</b> behind to reach <b>2nd place</b>";
				}
				break;
			// Also covers rank 0, negative ranks and ranks above 3, all measured against third
			// place.
			default:
				transitPercentage = 30;
				if (contestDetails.getToppers() != null && contestDetails.getToppers().size() > 2) {
					activityBehind = contestDetails.getToppers().get(2).getTotal() - userActivityCount;
				}
				if (activityType.equals(WALKING)) {
					ACTIVITY_BEHIND = "You are <b>" + (int) activityBehind + " steps</b> behind to reach <b>3rd place</b>";
				} else if (activityType.equals(RUNNING) || activityType.equals(CYCLING)) {
					ACTIVITY_BEHIND = "You are <b>" + new DecimalFormat("##.##").format(activityBehind) + " km</b> behind to reach <b>3rd place</b>";
				}
		}
		return ACTIVITY_BEHIND;
	}

	/**
	 * Must run before every other populate step. The activity and food sections reuse the same
	 * child ids, so their lookups are scoped to llActivity and llFood to get separate views.
	 */
	private void initViews(CardView newLayout) {
		ll_contestRowTop = newLayout.findViewById(R.id.ll_contestRowTop);
		tv_title = newLayout.findViewById(R.id.tv_title);
		tv_endingDate = newLayout.findViewById(R.id.tv_endingDate);

		ll_rank = newLayout.findViewById(R.id.ll_rank);
		tv_rank = newLayout.findViewById(R.id.tv_rank);
		tv_rankText = newLayout.findViewById(R.id.tv_rankText);

		ll_activityGif = newLayout.findViewById(R.id.ll_activityGif);
		tv_activityCount = newLayout.findViewById(R.id.tv_activity);
		tv_you = newLayout.findViewById(R.id.tv_you);
		img_first = newLayout.findViewById(R.id.img_first);
		img_second = newLayout.findViewById(R.id.img_second);
		img_third = newLayout.findViewById(R.id.img_third);
		progressBar = newLayout.findViewById(R.id.progressBar);
		gifView = newLayout.findViewById(R.id.img_gif);
		tv_initialTarget = newLayout.findViewById(R.id.tv_initialTarget);
		tv_finalTarget = newLayout.findViewById(R.id.tv_finalTarget);
		tv_activityBehind = newLayout.findViewById(R.id.tv_activityBehind);

		tv_level = newLayout.findViewById(R.id.tv_level);
		img_level = newLayout.findViewById(R.id.img_levelArrow);
		fl_level = newLayout.findViewById(R.id.fl_level);
		tv_run = newLayout.findViewById(R.id.tv_run);
		ll_hasLevel = newLayout.findViewById(R.id.ll_hasLevel);
		llActivity = newLayout.findViewById(R.id.activity_recycler);
		tv_levelActivity = llActivity.findViewById(R.id.tv_activity);
		tv_levelActivityReward = llActivity.findViewById(R.id.tv_reward);
		tv_levelActivityGoal = llActivity.findViewById(R.id.tv_goal);
		img_levelActivity = llActivity.findViewById(R.id.img_activity);
		userActivityRecyclerView = llActivity.findViewById(R.id.userActivityWeeklyStatsRecyclerViewId);

		llFood = newLayout.findViewById(R.id.food_recycler);
		tv_levelFood = llFood.findViewById(R.id.tv_activity);
		tv_levelFoodReward = llFood.findViewById(R.id.tv_reward);
		tv_levelFoodGoal = llFood.findViewById(R.id.tv_goal);
		img_levelFood = llFood.findViewById(R.id.img_activity);
		userFoodRecyclerView = llFood.findViewById(R.id.userActivityWeeklyStatsRecyclerViewId);
	}

	/**
	 * An activity objective of 0 selects ranking mode (medals, "Overall Rank", gap to the next
	 * place). Any other value selects target mode (start and end labels, "Weekly Rank", percentage
	 * of the target). In target mode, a target of 10000 steps with 6500 done gives 65 and the text
	 * "3500 steps more to reach the target".
	 */
	private void initializeActivityObjectives(double activityCount) {
		if (contestDetails.getActivityObjective() == 0) {
			img_first.setVisibility(View.VISIBLE);
			img_second.setVisibility(View.VISIBLE);
			img_third.setVisibility(View.VISIBLE);
			tv_you.setVisibility(View.VISIBLE);
			tv_initialTarget.setVisibility(View.GONE);
			tv_finalTarget.setVisibility(View.GONE);
			tv_rankText.setText("Overall Rank");
			String ACTIVITY_BEHIND = setTextActivityBehind(activityCount);
			// The gap text is only shown when there are toppers, but setTextActivityBehind has
			// already set the medals and transitPercentage.
			if (contestDetails.getToppers() != null && contestDetails.getToppers().size() > 0) {
				tv_activityBehind.setText(Html.fromHtml(ACTIVITY_BEHIND));
			}
		} else {
			img_first.setVisibility(View.GONE);
			img_second.setVisibility(View.GONE);
			img_third.setVisibility(View.GONE);
			tv_you.setVisibility(View.GONE);
			tv_initialTarget.setVisibility(View.VISIBLE);
			tv_finalTarget.setVisibility(View.VISIBLE);
			tv_rankText.setText("Weekly Rank");
			if (activityType.equals(WALKING)) {
				// Walking shows the target as a whole number, while distances show the raw double.
				tv_finalTarget.setText(" " + (int) contestDetails.getTarget());
			} else if (activityType.equals(RUNNING) || activityType.equals(CYCLING)) {
				tv_finalTarget.setText(" " + contestDetails.getTarget());
			}

			// This is double division, so a zero target gives Infinity for a positive count, which
			// takes the achieved branch, and NaN for a zero count, which the int cast below turns
			// into 0.
			double distanceCovered = (activityCount / contestDetails.getTarget()) * 100;

			// Capped so the bar and markers never pass 100.
			if (distanceCovered >= 100) {
				tv_activityBehind.setText("Congratulation!!! Target achieved");
				distanceCovered = 100;
			} else {
				String targetMessage = "";
				if (activityType.equals(WALKING)) {
					targetMessage = "<b>" + (int) (contestDetails.getTarget() - activityCount) + " steps</b> more to reach the target";
				} else if (activityType.equals(RUNNING) || activityType.equals(CYCLING)) {
					targetMessage = "<b>" + new DecimalFormat("##.##").format(contestDetails.getTarget() - activityCount) + " km</b> more to reach target";
				}
				tv_activityBehind.setText(Html.fromHtml(targetMessage));
			}
			// Truncates, so 65.9 becomes 65.
			transitPercentage = (int) distanceCovered;
		}
	}

	/**
	 * Picks the GIF, counter and progress for the activity type. Walking runs synchronously.
	 * Running and cycling do the same steps inside the distance callback, so the objectives and
	 * animations wait for the distance to arrive.
	 */
	private void initializeActivityType(int totalPeople) {
		if (activityType.equals(WALKING)) {
			tv_run.setVisibility(View.GONE);
			tv_activityCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			try {
				gifFromResource = new GifDrawable(mContext.getResources(), R.raw.walk);
				gifView.setImageDrawable(gifFromResource);
			} catch (IOException e) {
				e.printStackTrace();
			}
			// In ranking mode, progress up to yesterday is added to today's live value before
			// display and comparison.
			double steps = GlobalAppData.getInstance().stepsCount;

			if (contestDetails.getActivityObjective() == 0) {
				// The stored progress is truncated to int for steps, while the distance path below
				// adds it as a double.
				steps += (int) contestDetails.getProgressTillYesterday();
				tv_activityCount.setText(" " + (int) steps);
			} else {
				tv_activityCount.setText(" " + (int) steps);
			}
			initializeActivityObjectives(steps);
			// With no activity recorded, the bar, labels and GIF stay at the start even if the
			// rank had set a percentage, for example 30 for rank 4.
			if (steps <= 0) {
				transitPercentage = 0;
			}
			// With no progress and at most three participants, the medal images are hidden.
			if (transitPercentage == 0 && totalPeople <= 3) {
				img_first.setVisibility(View.GONE);
				img_second.setVisibility(View.GONE);
				img_third.setVisibility(View.GONE);
			}
			// Runs after transitPercentage is settled, because the animations read it.
			setOnPostForGIF();
		} else if (activityType.equals(RUNNING) || activityType.equals(CYCLING)) {
			tv_activityCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			tv_run.setVisibility(View.VISIBLE);
			try {
				if (activityType.equals(RUNNING)) {
					tv_run.setText("Run");
					gifFromResource = new GifDrawable(mContext.getResources(), R.raw.run);
				} else {
					tv_run.setText("Cycle");
					gifFromResource = new GifDrawable(mContext.getResources(), R.raw.cycling);
				}
				gifView.setImageDrawable(gifFromResource);
			} catch (IOException e) {
				e.printStackTrace();
			}
			new ContestUtilK().getTotalDistance(curDate, activityType, contestDetails.getTarget() <= 0, distance -> {
				if (contestDetails.getActivityObjective() == 0) {
					distance += (double) contestDetails.getProgressTillYesterday();
					tv_activityCount.setText(" " + new DecimalFormat("##.##").format(distance) + " km");
				} else {
					tv_activityCount.setText(" " +  new DecimalFormat("##.##").format(distance) + " km");
				}
				initializeActivityObjectives(distance);
				if (distance <= 0) {
					transitPercentage = 0;
				}
				if (transitPercentage == 0 && totalPeople <= 3) {
					img_first.setVisibility(View.GONE);
					img_second.setVisibility(View.GONE);
					img_third.setVisibility(View.GONE);
				}
				setOnPostForGIF();
			});
		}
	}

	/**
	 * The section is hidden unless the target is non-zero and both the day list and the progress
	 * list are present, non-empty and the same length. getActivityStatus relies on that equal
	 * length when it indexes the day list.
	 */
	private void populateActivity() {
		if (contestDetails.getTarget() == 0 || contestDetails.getDaysList() == null || contestDetails.getDaysList().size() <= 0
				|| contestDetails.getActivityProgressDetail() == null ||
				contestDetails.getDaysList().size() != contestDetails.getActivityProgressDetail().size()) {
			llActivity.setVisibility(View.GONE);
		} else {
			llActivity.setVisibility(View.VISIBLE);
			contestWeeklyStatsAdapter_activity = new ContestWeeklyStatsRecyclerViewAdapter(mContext, contestDetails, "activity", contestDetails.getActivityProgressDetail(), activityType);
			userActivityRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
			userActivityRecyclerView.setAdapter(contestWeeklyStatsAdapter_activity);

			tv_levelActivityReward.setText("" + contestDetails.getActivityRewardPoints());
			getActivityStatus(contestDetails.getActivityProgressDetail());
		}
	}

	/**
	 * Shows the food section only when there is a food objective and a non-empty day list. The
	 * per-day flags are computed through the meal repository and applied in the result callback.
	 * The label and grey icon are set in both cases.
	 */
	private void populateFoodActivity() {
		if (contestDetails.getFoodObjective() == 0 || contestDetails.getDaysList() == null || contestDetails.getDaysList().size() <= 0) {
			llFood.setVisibility(View.GONE);
			userFoodRecyclerView.setVisibility(View.GONE);

		} else {
			llFood.setVisibility(View.VISIBLE);
			// The repository call runs getFoodStatusList, and the result lambda receives its list.
			// The lambda returns Unit.INSTANCE to satisfy the Kotlin function type.
			GlobalRepo.Companion.getInstance().mealRepository(this::getFoodStatusList).result(it -> {
				contestWeeklyStatsAdapter_food = new ContestWeeklyStatsRecyclerViewAdapter(mContext, contestDetails, "food", it, activityType);
				userFoodRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
				userFoodRecyclerView.setAdapter(contestWeeklyStatsAdapter_food);

				tv_levelFoodReward.setText("" + contestDetails.getFoodRewardPoints());
				tv_levelFoodGoal.setText("Goal achieved " + getFoodStatus(it) + "/" + contestDetails.getFoodObjective());
				return Unit.INSTANCE;
			});
		}
		tv_levelFood.setText("Foods");
		img_levelFood.setColorFilter(Color.parseColor("#696969"), PorterDuff.Mode.SRC_IN);
		img_levelFood.setImageResource(R.drawable.ic_food_activity);
	}

	/**
	 * slideAnimation must run before setAllOnClickListener, because the panel listeners use
	 * slide_up, slide_down and rotate_down.
	 */
	private void populateHasLevel(CardView view) {
		slideAnimation(view);
		showLevel();
		populateActivity();
		populateFoodActivity();
		setViewByActivityType();
	}

	/**
	 * Needs the views from initViews and the animators from slideAnimation, which is why it is
	 * called last.
	 */
	private void setAllOnClickListener() {
		ll_contestRowTop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});

		ll_rank.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(v.getContext(), MainLeaderBoardActivity.class);
				Bundle bundle = new Bundle();
				// The leaderboard screen gets the contest id with both team and contest flags
				// false.
				bundle.putInt("id", contestDetails.getContestId());
				bundle.putBoolean("isTeam", false);
				bundle.putBoolean("isContest", false);
				intent.putExtras(bundle);
				v.getContext().startActivity(intent);
			}
		});

		tv_run.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				WorkoutLibraryInstance.INSTANCE.initWorkout();
			}
		});

		ll_activityGif.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Running and cycling open the run records for that type, and walking opens the
				// step graph.
				if (activityType.equals(RUNNING) || activityType.equals(CYCLING)) {
					Intent myIntent = new Intent(v.getContext(), UserRunRecordActivity.class);
					myIntent.putExtra("ActivityType", activityType);
					v.getContext().startActivity(myIntent);
				} else if (activityType.equals(WALKING)) {
					Intent intent = new Intent(v.getContext(), GraphTimelineActivity.class);

					Bundle bundle = new Bundle();
					bundle.putString("ACTIVITY_TYPE", "steps");
					intent.putExtras(bundle);
					v.getContext().startActivity(intent);
				}
			}
		});

		fl_level.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// If the panel is shown, slide_up hides it (its end listener sets it to GONE) and
				// the arrow returns to 0°. Otherwise, slide_down is posted so it runs on the
				// panel's queue, and the arrow flips to 180°.
				if (ll_hasLevel.getVisibility() == View.VISIBLE) {
					slide_up.setTarget(ll_hasLevel);
					slide_up.start();

					img_level.startAnimation(rotate_down);
					img_level.setRotationX(0);
				} else {
					ll_hasLevel.post(new Runnable() {
						public void run() {
							slide_down.setTarget(ll_hasLevel);
							slide_down.start();

							img_level.startAnimation(rotate_down);
							img_level.setRotationX(180);
						}
					});
				}
			}
		});

		// Tapping the open panel itself collapses it the same way.
		ll_hasLevel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				slide_up.setTarget(ll_hasLevel);
				slide_up.start();

				img_level.startAnimation(rotate_down);
				img_level.setRotationX(0);
			}
		});
	}

	/**
	 * Posts to the views so widths are measured after layout. The progressBar runnable records the
	 * bar width and then posts the counter and "you" label moves, while the gifView runnable moves
	 * the GIF and fills the bar. Each target x is the bar width × percentage / 100 in ints, minus
	 * half the view width. For example, with a width of 800, 60%, a 100 px label and a margin of
	 * 40, the counter goes to 480 − (50 − 40) = 470.
	 */
	private void setOnPostForGIF() {
		progressBar.post(new Runnable() {
			public void run() {
				widthProgress = progressBar.getMeasuredWidth();

				tv_activityCount.post(new Runnable() {
					public void run() {
						int widthObject = tv_activityCount.getMeasuredWidth();
						// At 95 or more, the counter is centered on the fill end without the
						// margin. Below 10, the counter is not moved at all.
						if (transitPercentage >= 95) {
							ObjectAnimator animation = ObjectAnimator.ofFloat(tv_activityCount, "x", 0,
									(widthProgress * transitPercentage / 100) - (widthObject / 2));
							animation.setDuration(getDuration(4000));
							animation.setInterpolator(new LinearInterpolator());
							animation.start();
						} else {
							if (transitPercentage >= 10) {
								ObjectAnimator animation = ObjectAnimator.ofFloat(tv_activityCount, "x", 0,
										(widthProgress * transitPercentage / 100) - ((widthObject / 2) - margin));
								animation.setDuration(getDuration(4000));
								animation.setInterpolator(new LinearInterpolator());
								animation.start();
							}
						}
					}
				});

				tv_you.post(new Runnable() {
					public void run() {
						int widthObject = tv_you.getMeasuredWidth();
						if (transitPercentage > 0) {
							ObjectAnimator animation = ObjectAnimator.ofFloat(tv_you, "x", 0, (widthProgress * transitPercentage / 100) - (widthObject / 2) + margin);
							animation.setDuration(getDuration(4000));
							animation.setInterpolator(new LinearInterpolator());
							animation.start();
						} else {
							ObjectAnimator animation = ObjectAnimator.ofFloat(tv_you, "x", 0, (widthProgress * transitPercentage / 100) - (widthObject / 2) + margin);
							animation.setDuration(0);
							animation.setInterpolator(new LinearInterpolator());
							animation.start();
						}
					}
				});
			}
		});
		// Cycling uses a third of the GIF width at 10 or below, half the width at 90 or above, and
		// half the width plus half the margin otherwise. Other types animate only above 0, and
		// otherwise jump, stop the GIF and reset currentPosition. On each animation end, the GIF
		// is stopped on its first frame and currentPosition takes that run's end x (using a third
		// of the width).
		gifView.post(new Runnable() {
			public void run() {
				final int widthObject = gifView.getMeasuredWidth();
				if (activityType.equals(CYCLING)) {
					if (transitPercentage <= 10) {
						ObjectAnimator animation = ObjectAnimator.ofFloat(gifView, "x", currentPosition, (widthProgress * transitPercentage / 100) - (widthObject / 3));
						animation.setDuration(getDuration(4000));
						animation.setInterpolator(new LinearInterpolator());
						animation.start();
						animation.addListener(new Animator.AnimatorListener() {
							@Override public void onAnimationStart(Animator animator) {
							}

							@Override public void onAnimationEnd(Animator animator) {
								gifFromResource.stop();
								gifFromResource.seekToFrame(0);
								currentPosition = (widthProgress * transitPercentage / 100) - (widthObject / 3);
							}

							@Override public void onAnimationCancel(Animator animator) {
							}

							@Override public void onAnimationRepeat(Animator animator) {
							}
						});
					} else if (transitPercentage >= 90) {
						ObjectAnimator animation = ObjectAnimator.ofFloat(gifView, "x", currentPosition, (widthProgress * transitPercentage / 100) - (widthObject / 2));
						animation.setDuration(getDuration(4000));
						animation.setInterpolator(new LinearInterpolator());
						animation.start();
						animation.addListener(new Animator.AnimatorListener() {
							@Override public void onAnimationStart(Animator animator) {
							}

							@Override public void onAnimationEnd(Animator animator) {
								gifFromResource.stop();
								gifFromResource.seekToFrame(0);
								currentPosition = (widthProgress * transitPercentage / 100) - (widthObject / 3);
							}

							@Override public void onAnimationCancel(Animator animator) {
							}

							@Override public void onAnimationRepeat(Animator animator) {
							}
						});
					} else {
						ObjectAnimator animation = ObjectAnimator.ofFloat(gifView, "x", currentPosition, (widthProgress * transitPercentage / 100) - (widthObject / 2) + (margin / 2));
						animation.setDuration(getDuration(4000));
						animation.setInterpolator(new LinearInterpolator());
						animation.start();
						animation.addListener(new Animator.AnimatorListener() {
							@Override public void onAnimationStart(Animator animator) {
							}

							@Override public void onAnimationEnd(Animator animator) {
								gifFromResource.stop();
								gifFromResource.seekToFrame(0);
								currentPosition = (widthProgress * transitPercentage / 100) - (widthObject / 3);
							}

							@Override public void onAnimationCancel(Animator animator) {
							}

							@Override public void onAnimationRepeat(Animator animator) {
							}
						});
					}
				} else {
					if (transitPercentage > 0) {
						ObjectAnimator animation = ObjectAnimator.ofFloat(gifView, "x", currentPosition, (widthProgress * transitPercentage / 100) - (widthObject / 2) + (margin / 2));
						animation.setDuration(getDuration(4000));
						animation.setInterpolator(new LinearInterpolator());
						animation.start();
						animation.addListener(new Animator.AnimatorListener() {
							@Override public void onAnimationStart(Animator animator) {
							}

							@Override public void onAnimationEnd(Animator animator) {
								gifFromResource.stop();
								gifFromResource.seekToFrame(0);
								currentPosition = (widthProgress * transitPercentage / 100) - (widthObject / 3);
							}

							@Override public void onAnimationCancel(Animator animator) {
							}

							@Override public void onAnimationRepeat(Animator animator) {
							}
						});
					} else {
						ObjectAnimator animationGif = ObjectAnimator.ofFloat(gifView, "x", currentPosition, (widthProgress * transitPercentage / 100) - (widthObject / 3));
						animationGif.setDuration(0);
						animationGif.start();
						gifFromResource.stop();
						gifFromResource.seekToFrame(0);
						currentPosition = 0;
					}
				}

				// A max of 100000 with 1000 per percent gives finer steps, so 65 becomes progress
				// 65000.
				progressBar.setMax(100000);
				ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, "progress", 0, 1000 * transitPercentage);
				animation.setDuration(getDuration(4000));
				animation.setInterpolator(new LinearInterpolator());
				animation.start();
			}
		});
	}

	/**
	 * Picks the medal to fade for ranks 1 to 3 and delegates the text and percentage to
	 * getTextBehind. All other ranks use the rank-4 case.
	 */
	private String setTextActivityBehind(double activityCount) {
		String ACTIVITY_BEHIND;
		if (contestDetails.getUserPosition() == 1) {
			doHideImagePosition(img_first, img_second, img_third);
			ACTIVITY_BEHIND = getTextBehind(1, activityCount);
		} else if (contestDetails.getUserPosition() == 2) {
			doHideImagePosition(img_second, img_first, img_third);
			ACTIVITY_BEHIND = getTextBehind(2, activityCount);
		} else if (contestDetails.getUserPosition() == 3) {
			doHideImagePosition(img_third, img_first, img_second);
			ACTIVITY_BEHIND = getTextBehind(3, activityCount);
		} else {
			img_first.setAlpha(1000);
			img_second.setAlpha(1000);
			img_third.setAlpha(1000);
			ACTIVITY_BEHIND = getTextBehind(4, activityCount);
		}
		return ACTIVITY_BEHIND;
	}

	/**
	 * The grey tint is applied before the icon loads. Types other than the three known ones leave
	 * the label and icon unchanged.
	 */
	private void setViewByActivityType() {
		img_levelActivity.setColorFilter(Color.parseColor("#696969"), PorterDuff.Mode.SRC_IN);
		if (activityType.equals(WALKING)) {
			tv_levelActivity.setText("Steps");
			ImageLoader.INSTANCE.loadImage(img_levelActivity, R.drawable.ic_contest_activity);
		} else if (activityType.equals(RUNNING)) {
			tv_levelActivity.setText("Runs");
			ImageLoader.INSTANCE.loadImage(img_levelActivity, R.drawable.ic_contest_activity);
		}else if (activityType.equals(CYCLING)) {
			tv_levelActivity.setText("Cycling");
			ImageLoader.INSTANCE.loadImage(img_levelActivity, R.drawable.ic_cycling_live);
		}
	}

	/**
	 * The level header shows when the contest has levels or any activity or food objective.
	 */
	private void showLevel() {
		if (contestDetails.isHasLevel() || contestDetails.getActivityObjective() != 0 || contestDetails.getFoodObjective() != 0) {
			fl_level.setVisibility(View.VISIBLE);
			tv_level.setText("Level " + contestDetails.getCurrentLevel());
		} else {
			fl_level.setVisibility(View.GONE);
		}
	}

	/**
	 * Inflates fresh animators from the card's context. The casts require both animator resources
	 * to have a set as the root. Both animators make the panel visible when they start, and only
	 * slide_up hides it when it ends.
	 */
	private void slideAnimation(CardView view) {
		slide_down = (AnimatorSet) AnimatorInflater.loadAnimator(view.getContext(), R.animator.recent_zoom_in);
		slide_up = (AnimatorSet) AnimatorInflater.loadAnimator(view.getContext(), R.animator.recent_zoom_out);
		rotate_down = AnimationUtils.loadAnimation(view.getContext(), R.anim.rotate);
		slide_down.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animator) {
				ll_hasLevel.setVisibility(View.VISIBLE);
			}
			@Override
			public void onAnimationEnd(Animator animator) {

			}
			@Override
			public void onAnimationCancel(Animator animator) {

			}
			@Override
			public void onAnimationRepeat(Animator animator) {

			}
		});
		slide_up.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animator) {
				ll_hasLevel.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationEnd(Animator animator) {
				ll_hasLevel.setVisibility(View.GONE);
			}

			@Override
			public void onAnimationCancel(Animator animator) {

			}

			@Override
			public void onAnimationRepeat(Animator animator) {

			}
		});
	}

	/**
	 * Refreshes whichever weekly adapters exist and does nothing for those not yet created.
	 */
	public void doNotify() {
		if (contestWeeklyStatsAdapter_activity != null)
			contestWeeklyStatsAdapter_activity.doNotifyOnChange();
		if (contestWeeklyStatsAdapter_food != null)
			contestWeeklyStatsAdapter_food.doNotifyOnChange();
	}

	/**
	 * Builds one flag per contest day, up to and including today, by querying the meal history for
	 * that date. For example, with days [d1, d2, d3] and today d2, the list has two entries. If
	 * today is not in the list, every day is checked. Null dates add no entry.
	 */
	public List<Boolean> getFoodStatusList(MealRepository mealRepository) {
		/* Check on which contest days food was logged, up to today */
		List<Boolean> daysProgress = new ArrayList<>();
		if (contestDetails != null && contestDetails.getDaysList() != null && contestDetails.getDaysList().size() != 0) {
			for (int i = 0; i < contestDetails.getDaysList().size(); i++) {
				String dateString = contestDetails.getDaysList().get(i);
				if (dateString != null) {
					if (mealRepository.getMealHistoryByDate(dateString).size() > 0){
						daysProgress.add(true);
					}else{
						daysProgress.add(false);
					}
				}
				// Stops after today's entry, so future days get no flag.
				if(GlobalAppData.getInstance().getStrDate().equalsIgnoreCase(dateString)){
					return daysProgress;
				}
			}
		}
		return daysProgress;
	}

	/**
	 * Public entry point, and its call order is required as shown.
	 */
	public void populateJoinContestToView(CardView newLayout) {
		initViews(newLayout);
		populateJoinedContest();
		populateHasLevel(newLayout);
		setAllOnClickListener();
	}

	/**
	 * Sets margin before any animation reads it. The rank is hidden when the position or
	 * participant count is 0, and otherwise reads like "#3/25".
	 */
	public void populateJoinedContest() {
		int totalPeople = contestDetails.getParticipants();
		margin = convertDpToPixels(20);
		tv_title.setText(contestDetails.getContestName());
		tv_endingDate.setText(contestDetails.getContestStatus());
		if ((contestDetails.getUserPosition() == 0) || (totalPeople == 0)) {
			ll_rank.setVisibility(View.GONE);
		} else {
			ll_rank.setVisibility(View.VISIBLE);
			tv_rank.setText("#" + contestDetails.getUserPosition() + "/" + totalPeople);
		}
		initializeActivityType(totalPeople);
	}

}
