/*
 * Shared base for the app's activities: it fixes the font scale, injects search dependencies
 * through Dagger, and offers helpers for fragments, toolbars and Snackbars. It also bridges the
 * error dialog's actions to the common library. Injection happens in onCreate, so the injected
 * fields are null until super.onCreate has run in a subclass. Back navigation, from the system or
 * the toolbar arrow, finishes the activity.
 */
package com.nortalia.torvotec.activity.base;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.algolia.search.saas.Client;
import com.nortalia.module.base.BaseApplication;
import com.nortalia.module.base.customView.errorView.ErrorDialogInterface;
import com.nortalia.module.base.customView.errorView.ErrorDialogView;
import com.nortalia.module.base.databinding.BaseErrorLayoutBinding;
import com.nortalia.torvotec.GlobalAppData;
import com.nortalia.torvotec.R;
import com.nortalia.torvotec.libraryImpl.CommonLibraryImp;
import com.nortalia.torvotec.networking.algolia.AlgoliaManager;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

public class CommonBaseActivity extends AppCompatActivity implements ErrorDialogInterface {

    /* Error Dialog for all Activity
     * */
    @Nullable
    protected ErrorDialogView errorDialogView = null;

    @Inject
    protected Client algoliaClient;

    @Inject
    protected AlgoliaManager algoliaManager;

    @Override
    public void attachBaseContext(Context newBase) {
        // Pins fontScale to 1 in the context the activity is built on, so text sizes ignore the
        // user's system font-size setting.
        final Configuration override = new Configuration();
        override.setToDefaults();

        override.fontScale = 1f;
        final Context ctx = newBase.createConfigurationContext(override);
        super.attachBaseContext(ctx);
    }

    /* Activity Transaction
     * */
    public void fragmentTransaction(Fragment fragment, int id) {
        // Skips the change once the activity is finishing. Any fragment already in the container
        // is removed before the replace. commitAllowingStateLoss lets both commits run even after
        // state was saved, at the cost of that change possibly being lost on restore.
        if (isFinishing()) {
            return;
        }
        Fragment f = getSupportFragmentManager().findFragmentById(id);
        if (f != null) {
            getSupportFragmentManager().beginTransaction().remove(f)
                    .commitAllowingStateLoss();
        }

        getSupportFragmentManager().beginTransaction().replace(id, fragment)
                .commitAllowingStateLoss();
    }

    protected void initToolBar(Toolbar toolbar, String title) {
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            // remove title text by default
            ab.setTitle("");
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeButtonEnabled(true);
        }

        // The status bar takes the company colour only when the login model, its colour and its
        // hex string are all non-null; otherwise it keeps its current colour.
        if (BaseApplication.INSTANCE.getLoginModel() != null
                && BaseApplication.INSTANCE.getLoginModel().getCompanyColor() != null &&
                BaseApplication.INSTANCE.getLoginModel().getCompanyColor().getHexFormat() != null) {
            getWindow().setStatusBarColor(
                    Color.parseColor(BaseApplication.INSTANCE.getLoginModel().getCompanyColor().getHexFormat()));
        }

        TextView toolBarTitle = toolbar.findViewById(R.id.toolbarTitle);
        toolBarTitle.setText(Html.fromHtml(title));

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);

        // The arrow calls onBackPressed, which this class overrides to finish.
        toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });
    }

    protected void showSnapMessage2(@Nullable View v, @Nullable String message) {

        // A null view or message shows nothing, so callers may pass either unchecked.
        if (v == null || message == null) {
            return;
        }

        Snackbar snapBar = Snackbar.make(v, message,
                Snackbar.LENGTH_LONG)
                .setActionTextColor(Color.WHITE);

        snapBar.setAction(getString(R.string.common_global_okay), view -> snapBar.dismiss());

        snapBar.show();
    }

    /**
     * duration goes straight to Snackbar, so it takes the Snackbar LENGTH constants or a time in
     * milliseconds.
     */
    protected void showSnapMessageWithDuration(View view, String message, int duration) {
        Snackbar snapBar = Snackbar.make(view, message,
                duration)
                .setActionTextColor(Color.WHITE);
        snapBar.setAction(getString(R.string.common_global_okay), view1 -> snapBar.dismiss());
        snapBar.show();
    }

    /* Injects the dependencies of this activity and of the application data
     * */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills algoliaClient and algoliaManager for this activity, then injects the shared
        // application data object as well.
        GlobalAppData.getInstance().getAppComponent().inject(this);

        GlobalAppData.getInstance().provideBaseComponent().inject(GlobalAppData.getInstance());
    }

    /**
     * Overload for MaterialToolbar: it sets the built-in title and back handling only, with no
     * status bar colour or custom title view.
     */
    protected void initToolBar(MaterialToolbar toolbar, String title) {

        toolbar.setTitle(title);

        toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });

    }

    /* Exposing ErrorDialogInterface
     * */
    @Override
    public void doLogout() {
        CommonLibraryImp.INSTANCE.doLogout();
    }

    @Override
    public void doUpdateApp() {
        CommonLibraryImp.INSTANCE.doUpdateApp();
    }

    @Override
    public void doVerifyEmail() {
        CommonLibraryImp.INSTANCE.doVerifyEmail();
    }

    protected void initErrorDialog(@Nullable BaseErrorLayoutBinding binding) {
        // This activity serves both as context and as the ErrorDialogInterface, so the dialog's
        // buttons come back to doLogout, doUpdateApp and doVerifyEmail.
        errorDialogView = new ErrorDialogView(this, this, binding);
    }

    @Override
    public void onBackPressed() {
        // Calls finish instead of the default back handling, so back always closes this activity.
        finish();
    }

}
