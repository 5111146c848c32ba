/*
 * Runs the splash screen: a heart image beats twice through chained scale animations, then the
 * presenter decides which screen comes next and calls back one of the MainActivityView navigation
 * methods. The beat loop is driven entirely by animator listeners, with beatCount and cycleCount
 * shared between pumpHeart and the two listeners. Each forward navigation starts its target with a
 * fade and finishes this activity, except the login route, which hands off to the auth library
 * without finishing.
 */
package com.nortalia.torvotec.activity;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDelegate;

import com.nortalia.torvotec.R;
import com.nortalia.torvotec.activity.base.CommonBaseActivity;
import com.nortalia.torvotec.activity.dashboard.NavigationActivity;
import com.nortalia.torvotec.activity.deviceSelection.ConnectGoogleFitActivity;
import com.nortalia.torvotec.implinterfaces.activityInterface.MainActivityView;
import com.nortalia.torvotec.libraryImpl.AuthLibraryImplementer;
import com.nortalia.torvotec.presenter.MainActivityPresenterImpl;
import com.nortalia.torvotec.showcase.ImportHealthDataActivity;

public class MainActivity extends CommonBaseActivity implements MainActivityView {
    private static final String TAG = "MainActivity";
    private ImageView heartImage;
    /**
     * Counts half-beats: the end of each scale-up and each scale-down adds one, so 4 means two
     * full beats.
     */
    int beatCount = 0;
    int cycleCount = 0;

    private MainActivityPresenterImpl presenter;

    private void init() {
        try {
            // Holds for 200 ms after the last beat before asking the presenter to route; this
            // sleep runs on the UI thread that delivers the animation callback.
            Thread.sleep(200);
            presenter.continueToActivity(MainActivity.this);

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void pumpHeart() {
        // Trace from onCreate: beatCount 0 gives a 500 ms lead-in; after one beat it is 2 and the
        // next beat starts at once; after the second it is 4, so it resets, cycleCount becomes 1
        // and init() routes away instead of animating.
        int pause = 0;
        if (beatCount == 0)
            pause = 500;
        if (beatCount == 4) {
            beatCount = 0;
            pause = 300;
            cycleCount++;
        }
        if (cycleCount == 1) {
            init();
        } else
            heartImage.animate()
                    .scaleXBy(.1f)
                    .scaleYBy(.1f)
                    .setStartDelay(pause)
                    .setDuration(50)
                    .setInterpolator(new AccelerateInterpolator())
                    .setListener(scaleUpListener);
    }

    private final Animator.AnimatorListener scaleUpListener = new Animator.AnimatorListener() {

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            beatCount++;

            // Shrinks by the same 0.1 it grew, so the image returns to its original scale after
            // each beat.
            heartImage.animate()
                    .scaleXBy(-.1f)
                    .setStartDelay(0)
                    .scaleYBy(-.1f)
                    .setDuration(100)
                    .setInterpolator(new DecelerateInterpolator())
                    .setListener(scaleDownListener);
        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    };

    private final Animator.AnimatorListener scaleDownListener = new Animator.AnimatorListener() {

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            beatCount++;
            // Re-entering pumpHeart keeps the loop going until cycleCount reaches 1.
            pumpHeart();
        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    };

    @Override
    public void moveToProductShowcase() {
        Intent intent = new Intent(MainActivity.this, ImportHealthDataActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    @Override
    public void moveToNavigation() {
        Intent intent = new Intent(MainActivity.this, NavigationActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    @Override
    public void moveToGoogleFitConnect() {
        Intent intent = new Intent(MainActivity.this, ConnectGoogleFitActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    @Override
    public void moveToLoginOptions() {
        AuthLibraryImplementer authLibraryImplementer = AuthLibraryImplementer.INSTANCE;
        authLibraryImplementer.initAuthLibrary();
        authLibraryImplementer.navigateToLogin(MainActivity.this);
    }

    @Override
    public void moveToTermsAndAgreement() {
        Intent intent = new Intent(MainActivity.this, com.nortalia.torvotec.activity.AgreementActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("Url", getString(R.string.terms_and_conditions));
        // Tag 1 keeps AgreementActivity's accept and decline buttons visible; the terms URL comes
        // from a string resource.
        bundle.putInt("Tag", 1);
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Forces the light theme before super.onCreate so the delegate applies it when the
        // activity is created.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        heartImage = findViewById(R.id.splash_image);

        animateSplashScreen();

        // Assigned after the animation starts, which works because init() runs only after two
        // beats of animator callbacks, long after onCreate returns.
        presenter = new MainActivityPresenterImpl();
    }

    private void animateSplashScreen() {
        pumpHeart();
    }
}
