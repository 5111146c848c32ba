/*
 * Base wallet activity that tints the status bar from a company color string during onCreate. It
 * plays a slide animation after startActivity(Intent) and a reverse slide after finish or a back
 * press. The color is read from StringUtils when the instance is constructed, before onCreate
 * runs. Subclasses can also swap a fragment into a container view with fragmentTransaction.
 */
package com.nortalia.module.wallet.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.nortalia.module.wallet.R;
import com.nortalia.module.wallet.utils.StringUtils;

public class BaseActivity extends AppCompatActivity {
    protected FragmentManager fragmentManager;
    protected int mode = 1;
    protected boolean enabled = true;
    protected String companyColor;

    public BaseActivity() {
        companyColor = StringUtils.getInstance().getCompanyColor();
        fragmentManager = getSupportFragmentManager();
    }

    /**
     * A null or unparsable color makes Color.parseColor throw; the catch only prints the trace, so
     * the status bar keeps its default color.
     */
    protected void applyStatusBarColor() {
        try {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.parseColor(companyColor));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void finish() {
        // overridePendingTransition applies to the transition just requested, so it has to come
        // after super.finish().
        super.finish();
        applyBackTransition();
    }

    /**
     * Does nothing while the activity is finishing. Any fragment already in the container is
     * removed in its own transaction before the replace. Both commit with state loss allowed, so
     * they run even after state is saved but may be dropped on restore.
     */
    public void fragmentTransaction(Fragment fragment, int containerId) {
        if (!isFinishing()) {
            Fragment fragmentOld = getSupportFragmentManager().findFragmentById(containerId);

            if (fragmentOld != null) {
                getSupportFragmentManager().beginTransaction().remove(fragmentOld).commitAllowingStateLoss();
            }

            getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        applyBackTransition();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStatusBarColor();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        applyForwardTransition();
    }

    private void onToolbarNavigationClick(View view) {
        closeScreen();
    }

    protected void applyForwardTransition() {
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
    }

    protected void applyBackTransition() {
        overridePendingTransition(R.anim.slide_out_right,R.anim.slide_in_right);
    }

    /**
     * Hook for subclasses; the default goes through finish(), so the back transition plays.
     */
    protected void closeScreen() {
        finish();
    }


}
