/*
 * Shows a vertical list of Item entries loaded through IntroActivityViewModel, and opens
 * DetailsActivity with a shared-element transition when an entry is tapped. onCreate binds the
 * layout, creates the progress dialog, installs the adapter, registers the observers and triggers
 * the first fetch. The list observer casts the recycler's adapter to IntroAdapter, so the adapter
 * from initRecyclerViews is the one that receives the data. The loading flag drives the progress
 * dialog, and an error opens a dialog that either fetches again or closes the activity.
 */
package com.torvotec.mindfulness.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortalia.module.base.customView.MyProgressDialog
import com.nortalia.module.base.utils.DialogHelper
import com.nortalia.module.base.utils.safeShow
import com.torvotec.mindfulness.R
import com.torvotec.mindfulness.adapters.IntroAdapter
import com.torvotec.mindfulness.base.BaseActivity
import com.torvotec.mindfulness.base.adapter.CustomOnClickListener
import com.torvotec.mindfulness.databinding.ActivityMindfulnessIntroBinding
import com.torvotec.mindfulness.models.Item
import com.torvotec.mindfulness.viewmodels.IntroActivityViewModel

class IntroActivity : BaseActivity() {

    /**
     * Assigned in onCreate before setObservers, because the loading observer uses it.
     */
    private lateinit var progressDialog: MyProgressDialog

    companion object {
        const val defaultPosition = 0
    }

    /**
     * Back always reports RESULT_OK with an empty Intent to the caller.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK, Intent())
        super.onBackPressed()
    }

    private fun initRecyclerViews(binder: ActivityMindfulnessIntroBinding) {
        val listener = object : CustomOnClickListener {
            // Nothing happens when either the item or the clicked view is null.
            override fun onClick(v: View?, obj: Any?) {
                (obj as Item?)?.let { item ->
                    v?.let { startDetailsActivity(it, item) }
                }
            }
        }
        binder.recyclerView.adapter = IntroAdapter(listener)
        binder.recyclerView.layoutManager = LinearLayoutManager(this).also { it.orientation = LinearLayoutManager.VERTICAL }
    }

    private fun setObservers(binder: ActivityMindfulnessIntroBinding) {
        // Scoped to this activity, so the same view model instance is kept across configuration
        // changes.
        val viewModel = ViewModelProvider(this).get(IntroActivityViewModel::class.java)

        viewModel.list.observe(this, Observer { models ->
            (binder.recyclerView.adapter as IntroAdapter).mindfulnessModels = models
        })
        viewModel.progressVisibility.observe(this, Observer { show ->
            if (show) {
                progressDialog.show(getString(R.string.android_global_loading))
            } else {
                progressDialog.dismiss()
            }
        })

        viewModel.onError.observe(this, Observer { error ->

            DialogHelper(this).apply {
                title = getString(R.string.android_main_error)
                message = error.errorMessage
                // Retry reuses the observers registered above, so a new result or error arrives
                // through them again.
                positiveButton(getString(R.string.android_main_try_again)) { dialog ->
                    dialog.dismiss()
                    viewModel.fetchList()
                }
                negativeButton(getString(R.string.android_main_cancel_and_exit)) { dialog ->
                    dialog.dismiss()
                    finish()
                }

            }.create().apply {
                // The sliding animation is set on the window before the dialog is shown.
                window?.attributes?.windowAnimations = com.nortalia.module.base.R.style.SlidingDialogAnimation
            }.safeShow(this)

        })

        // Called after the observers are registered.
        viewModel.fetchList()
    }

    private fun startDetailsActivity(v: View, item: Item) {
        // Uses the tapped view's transition name, or "default" when the view has none.
        val bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(this, v, ViewCompat.getTransitionName(v) ?: "default").toBundle()
        val intent = Intent(this, DetailsActivity::class.java)
        intent.putExtra("item", item)
        startActivity(intent, bundle)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binder = DataBindingUtil.setContentView<ActivityMindfulnessIntroBinding>(this, R.layout.activity_mindfulness_intro)

        // Not cancelable, so the user cannot dismiss it while loading.
        progressDialog = MyProgressDialog(this).also { it.setCancelable(false) }

        initRecyclerViews(binder)

        setObservers(binder)

        initMaterialToolBar(binder.toolbarLayout.materialToolbar, getString(R.string.android_main_mindfulness_title))

    }

}
