/*
 * Shows one badge with its image, encouragement text, earned lines and a gradient background,
 * plays an intro animation, and offers sharing either to an in-app feed or externally. The badge
 * arrives in one of two ways: parcelled in the intent, or, when opened from a notification,
 * fetched by id through BadgeDetailsPresenter, whose JSON reply arrives in setBadgesResponse. Both
 * paths end in populateView, which needs badge to be set. Sharing goes through a popup menu, then
 * the storage permission check of the base activity, then onStoragePermissionGranted, where
 * isShareInFeed picks the target screen. After a notification launch, back opens the navigation
 * screen in a fresh task.
 */
package com.nortalia.torvotec.activity.myBadges;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.nortalia.module.base.BaseApplication;
import com.nortalia.module.base.customView.MyProgressDialog;
import com.nortalia.module.base.imageUtils.ImageLoader;
import com.nortalia.module.base.networking.errorhandling.ErrorResponse;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.base.BasePermissionActivity;
import com.nortalia.torvotec.activity.dashboard.NavigationActivity;
import com.nortalia.torvotec.analytics.TrackerManager;
import com.nortalia.torvotec.databinding.ActivityBadgeDetailsBinding;
import com.nortalia.torvotec.feedShare.badge.ShareBadgeActivity;
import com.nortalia.torvotec.feedShare.badge.external.ShareBadgeExternallyActivity;
import com.nortalia.torvotec.model.badges.Badge;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class BadgeDetailsActivity extends BasePermissionActivity implements BadgeDetailsView {

    private TextView tv_encourageMsg;
    private TextView tv_earned;
    private TextView tv_lastEarned;
    private ImageView img_badge;
    private FrameLayout layoutBadges;
    private PopupMenu popupMenu;
    private boolean isNotification;
    /**
     * Set by the popup choice just before the permission check and read once permission is
     * granted. Defaults to the feed target.
     */
    private boolean isShareInFeed = true;
    private View viewImageAnimation;
    private Badge badge;
    /**
     * Comes from the "id" extra. It is used in the tracked screen path and for the notification
     * fetch, and when it is non-empty populateView hides both earned lines.
     */
    private String badge_id;
    private BadgeDetailsPresenter mBadgeDetailsPresenter;
    private MyProgressDialog progressDialog;
    private ActivityBadgeDetailsBinding mBinding;
    private String mCompanyColor;
    private FrameLayout frameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_badge_details);

        progressDialog = new MyProgressDialog(this);
        initErrorDialog(mBinding.includedErrorLayout);

        // The presenter gets this view before any request is made, so that its replies have
        // somewhere to go.
        mBadgeDetailsPresenter = new BadgeDetailsPresenterImpl();
        mBadgeDetailsPresenter.setView(this);

        Intent intent = getIntent();
        if (intent != null) {
            badge_id = intent.getStringExtra("id");
            isNotification = intent.getBooleanExtra("IsNotification", false);
            // On the notification path the "BADGE" extra may be absent, leaving badge null until
            // setBadgesResponse fills it in.
            if (intent.getExtras() != null) {
                badge = intent.getExtras().getParcelable("BADGE");
                final String badgeConfirmationText = intent.getStringExtra("BADGE_CONFIRMATION_TEXT");
                // A confirmation message from the launcher stays on screen as an indefinite
                // Snackbar anchored to the parent layout.
                if (badgeConfirmationText != null) {
                    Snackbar snackbar = Snackbar.make(mBinding.clParent, badgeConfirmationText, Snackbar.LENGTH_INDEFINITE)
                            .setActionTextColor(Color.WHITE);
                    snackbar.show();
                }
            }
        }

        // Getting company color
        mCompanyColor = "#ff2659";
        // The hex colour from the login model replaces the default only when every link in the
        // chain is non-null.
        final BaseApplication baseApplication = BaseApplication.INSTANCE;
        if (baseApplication.getLoginModel() != null && baseApplication.getLoginModel().getCompanyColor() != null
                && baseApplication.getLoginModel().getCompanyColor().getHexFormat() != null) {
            mCompanyColor = baseApplication.getLoginModel().getCompanyColor().getHexFormat();
        }

        final Toolbar toolbar = findViewById(R.id.materialToolbar);
        setSupportActionBar(toolbar);
        // The title is blanked, and the navigation arrow calls onBackPressed so that the
        // notification back handling also applies to the toolbar arrow.
        getSupportActionBar().setHomeButtonEnabled(true);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // This must run before populateView or the error callbacks, which write to the views it
        // looks up.
        initializeView();

        // From a notification, the badge is fetched by id and populateView waits for the reply.
        // Otherwise the parcelled badge is shown at once.
        if (isNotification) {
            TrackerManager.getInstance().trackScreenView(this, "/badgeDetails/notification/" + badge_id);
            makeApiCall();
        } else {
            TrackerManager.getInstance().trackScreenView(this, "/badgeDetails" + badge_id);
            populateView();
        }
    }

    /**
     * Method to make api call to get badge details
     */
    private void makeApiCall() {
        // The result comes back through setBadgesResponse or setErrorResponse.
        mBadgeDetailsPresenter.makeApiCall(badge_id);
    }

    /**
     * Method to initialise view
     */
    private void initializeView() {

        tv_encourageMsg = findViewById(R.id.tv_encouragementText);
        tv_earned = findViewById(R.id.tv_earned);
        tv_lastEarned = findViewById(R.id.tv_lastEarned);

        layoutBadges = findViewById(R.id.layoutBadges);
        // Clipping to the outline makes children follow the shape of the layout's background.
        layoutBadges.setClipToOutline(true);

        viewImageAnimation = findViewById(R.id.viewImageAnimation);

        img_badge = findViewById(R.id.img_badge);

        frameLayout = findViewById(R.id.frameLayout);
        setMParentPanel(frameLayout);

        // The overlay stays hidden until the zoom chain in populateView reaches it.
        viewImageAnimation.setVisibility(View.GONE);
    }

    /**
     * Method to set  badge data and anim
     */
    private void populateView() {
        // Closes the progress dialog that the error panel's refresh button may have opened.
        progressDialog.dismiss();

        ImageLoader.INSTANCE.loadImage(img_badge,
                badge.getImage(),
                R.drawable.placeholder_badge,
                R.drawable.placeholder_badge);

        final String encourageMsg = badge.getEncouragementText();
        tv_encourageMsg.setText(Html.fromHtml(encourageMsg));

        // An achievement count of -1 hides the earned line. Any other count, for example 3, is
        // formatted into the earned-x-times string.
        if (badge.getAcheivementCount() != -1)
            tv_earned.setText(getString(R.string.android_main_earned_x_times, badge.getAcheivementCount()));
        else
            tv_earned.setVisibility(View.GONE);

        tv_lastEarned.setText(getString(R.string.android_main_last_earned_x, badge.getLastUpdated()));

        // Any non-empty badge id hides both earned lines, which overrides the branch above. This
        // covers every launch that carries an "id" extra.
        if (badge_id != null && !badge_id.isEmpty()) {
            tv_earned.setVisibility(View.GONE);
            tv_lastEarned.setVisibility(View.GONE);
        }

        String backgroundColorTop;
        String backgroundColorBottom;

        // getBackGroundColor itself must be non-null. When the top colour is missing or empty, the
        // status bar takes the company colour (or the default) and the gradient top uses a fixed
        // hex value.
        if (badge.getBackGroundColor().getTop() == null || badge.getBackGroundColor().getTop().isEmpty()) {

            final BaseApplication baseApplication = BaseApplication.INSTANCE;
            String companyColor = "#ff2659";
            if (baseApplication.getLoginModel() != null && baseApplication.getLoginModel().getCompanyColor() != null
                    && baseApplication.getLoginModel().getCompanyColor().getHexFormat() != null) {
                companyColor = baseApplication.getLoginModel().getCompanyColor().getHexFormat();
            }

            // Color.parseColor throws IllegalArgumentException on a malformed string, so both
            // server colours must be valid hex colour strings.
            getWindow().setStatusBarColor(Color.parseColor(companyColor));

            backgroundColorTop = "#723867";
        } else {
            getWindow().setStatusBarColor(Color.parseColor(badge.getBackGroundColor().getTop()));
            backgroundColorTop = badge.getBackGroundColor().getTop();
        }

        if (badge.getBackGroundColor().getBottom() == null || badge.getBackGroundColor().getBottom().isEmpty())
            backgroundColorBottom = "#9C27B0";
        else
            backgroundColorBottom = badge.getBackGroundColor().getBottom();

        // The two resolved colours become a top-to-bottom gradient behind the whole frame.
        int[] backGroundColor = new int[]{Color.parseColor(backgroundColorTop), Color.parseColor(backgroundColorBottom)};
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, backGroundColor);
        gradientDrawable.setCornerRadius(1f);
        frameLayout.setBackground(gradientDrawable);

        Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);

        layoutBadges.setAnimation(zoomIn);
        layoutBadges.setAnimation(zoomOut);

        // Only zoomIn is started here; the listeners below carry the chain. zoomIn ending starts
        // zoomOut, and zoomOut ending starts the combined x/y set on the overlay view.
        layoutBadges.startAnimation(zoomIn);

        Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_x);
        Animation animation2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_y);

        // Passing false lets each child animation keep its own interpolator instead of sharing the
        // set's interpolator.
        final AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(animation1);
        animationSet.addAnimation(animation2);


        zoomIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                layoutBadges.startAnimation(zoomOut);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });


        zoomOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                viewImageAnimation.setVisibility(View.INVISIBLE);
                viewImageAnimation.startAnimation(animationSet);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                viewImageAnimation.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The share menu is inflated only for a badge with a nonzero item id and both share texts.
        // A badge loaded later by request rebuilds the menu, so it is checked here again.
        if (badge != null && badge.getItemId() != 0 && badge.getShareText() != null && badge.getShareTitle() != null) {
            MenuInflater menuInflater = getMenuInflater();
            menuInflater.inflate(R.menu.share_menu_white, menu);
            // The share item is enabled explicitly once the menu is inflated.
            menu.findItem(R.id.action_share).setEnabled(true);
            return super.onCreateOptionsMenu(menu);
        }

        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {

            // The popup is created on the first tap and then reused, and its click listener is set
            // again on each tap.
            if (popupMenu == null) {

                popupMenu = new PopupMenu(this, findViewById(R.id.action_share));
                popupMenu.getMenuInflater().inflate(R.menu.share_badge_menu, popupMenu.getMenu());
            }

            popupMenu.setOnMenuItemClickListener(menuItem -> {

                // Option one shares to the feed and option two shares externally. Both ask for
                // storage permission before any screen is opened.
                if (menuItem.getItemId() == R.id.action_share_one) {
                    isShareInFeed = true;
                    checkStoragePermission();
                } else if (menuItem.getItemId() == R.id.action_share_two) {
                    isShareInFeed = false;
                    checkStoragePermission();
                }
                return true;
            });
            popupMenu.show();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        finish();
    }

    @Override
    public void onBackPressed() {
        // After a notification launch, back starts the navigation screen in a new task and clears
        // the old one. In both cases this screen then finishes.
        if (isNotification) {
            Intent intent = new Intent(BadgeDetailsActivity.this, NavigationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void onStoragePermissionGranted() {
        super.onStoragePermissionGranted();

        // The target was chosen in the popup menu before the permission request.
        if (isShareInFeed) showTimeLinePreview();
        else showTimeLinePreviewExternal();
    }

    @Override
    public void setBadgesResponse(String responseMsg) {
        progressDialog.dismiss();
        mBinding.includedErrorLayout.errorPanel.setVisibility(View.GONE);
        // A null or empty reply still dismisses the dialog and hides the error panel but leaves
        // the view unchanged. The badge is expected under a top-level "badge" key. A JSON error is
        // only printed, and badge stays as it was.
        if (responseMsg != null && !responseMsg.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(responseMsg);
                jsonObject = jsonObject.getJSONObject("badge");

                Gson gson = new Gson();
                badge = gson.fromJson(jsonObject.toString(), Badge.class);

                populateView();
                // Rebuilding the menu lets the share item appear now that a badge with share data
                // may exist.
                invalidateOptionsMenu();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setErrorResponse(ErrorResponse errorResponse) {
        progressDialog.dismiss();
        if (errorDialogView != null) {
            mBinding.includedErrorLayout.errorPanel.setVisibility(View.VISIBLE);
            errorDialogView.showError(errorResponse, true);
            // Refresh shows the progress dialog and repeats the request with the same badge id.
            // populateView or this method dismisses the dialog again when the reply arrives.
            mBinding.includedErrorLayout.btnRefresh.setOnClickListener(view -> {
                progressDialog.show();
                makeApiCall();
            });
        }
    }

    /**
     * Method to show the badge result on time line
     */
    private void showTimeLinePreview() {

        Intent intent = new Intent(BadgeDetailsActivity.this, ShareBadgeActivity.class);
        Bundle bundle = new Bundle();
        // Both share screens receive the same parcelled badge under the "BADGE" key.
        bundle.putParcelable("BADGE", badge);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    /**
     * Method to show the badge result for sharing externally
     */
    private void showTimeLinePreviewExternal() {

        Intent intent = new Intent(BadgeDetailsActivity.this, ShareBadgeExternallyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("BADGE", badge);
        intent.putExtras(bundle);
        startActivity(intent);

    }


}
