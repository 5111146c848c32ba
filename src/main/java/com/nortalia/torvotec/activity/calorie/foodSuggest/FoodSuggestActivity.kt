/*
 * Runs the food suggestion form. It sends serving taps and the submit button to
 * FoodSuggestPresenter, and redraws the screen when the presenter calls back through
 * FoodSuggestView. onCreate inflates the binding and runs initView before handing the launch
 * intent to the presenter, so the views and listeners exist before any data from that intent is
 * shown. The selected serving is drawn by one selectedServing call on the chosen tile of bowl,
 * cup, plate and spoon, plus deSelectedServing on the other tiles. A confirmed success returns
 * RESULT_OK and closes the screen.
 */
package com.nortalia.torvotec.activity.calorie.foodSuggest

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.nortalia.module.base.customView.MyProgressDialog
import com.nortalia.module.base.networking.errorhandling.ErrorResponse
import com.nortalia.module.base.utils.DialogHelper
import com.nortalia.module.base.utils.safeShow
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.base.CommonBaseActivity
import com.nortalia.torvotec.customViews.MyBounceInterpolator
import com.nortalia.torvotec.databinding.ActivityFoodSuggestBinding
import com.nortalia.torvotec.util.ViewUtils
import java.util.Locale

class FoodSuggestActivity : CommonBaseActivity(), FoodSuggestView {

    private var mBinding: ActivityFoodSuggestBinding? = null
    /**
     * The presenter is built with the activity as its view, but mBinding stays null until
     * onCreate. Any callback that reads views through mBinding before then does nothing.
     */
    private val mPresenter = FoodSuggestPresenter(this)
    /**
     * Loaded once in initAnimation and shared by every selected tile. If it is still null,
     * selectedServing skips the bounce and still applies the other selection styling.
     */
    private var myAnim: Animation? = null
    /**
     * Created on the first showProgress(true) and reused afterwards, so repeated show calls reopen
     * the same dialog instead of stacking new ones.
     */
    private var progressDialog: MyProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_food_suggest)
        initView()
        mPresenter.getBundle(intent)
    }

    /**
     * Undoes the marker and the label colour set by selectedServing, and removes the image's white
     * tint.
     */
    private fun deSelectedServing(view: View, imageView: ImageView, textSelected: TextView) {
        view.visibility = View.GONE
        textSelected.setTextColor(ContextCompat.getColor(this, R.color.new_text_grey_color))
        imageView.colorFilter = null
    }

    private fun initAnimation() {
        myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce)
        // The interpolator is attached here, before any tap can happen, so every selection bounce
        // uses it.
        val interpolator: MyBounceInterpolator = MyBounceInterpolator(0.1, 10.0)
        myAnim?.setInterpolator(interpolator)
    }

    private fun initView() {
        initToolBar(mBinding?.toolbar?.materialToolbar, getString(R.string.android_main_suggest_food))
        initErrorDialog(null)
        initAnimation()

        // Until the user picks a tile, the per-serving label reads with the generic meal wording.
        val servingType = getString(R.string.android_main_meal)
        updatePerServing(servingType)

        mBinding?.imgPlate?.setOnClickListener {
            mPresenter.setServingPlate()
        }
        mBinding?.imgCup?.setOnClickListener {
            mPresenter.setServingCup()
        }
        mBinding?.imgSpoon?.setOnClickListener {
            mPresenter.setServingSpoon()
        }
        mBinding?.imgBowl?.setOnClickListener {
            mPresenter.setServingBowl()
        }
        // The raw Editable values go to doSubmit with no checks here. Either value is null if the
        // binding is absent.
        mBinding?.btnSubmit?.setOnClickListener {
            val foodName = mBinding?.edtFoodName?.text
            val calorie = mBinding?.edtCalorie?.text
            mPresenter.doSubmit(foodName, calorie)
        }
    }

    /**
     * Finishing without setResult leaves the caller with the default cancelled result. Only the
     * success dialog reports RESULT_OK.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Each onServingX method selects one tile and deselects the other three. This keeps at most
     * one marker visible whichever tile was picked before.
     */
    override fun onServingBowl() {
        selectedServing(findViewById(R.id.view_bowl), findViewById(R.id.img_bowl), findViewById(R.id.tv_bowl))
        deSelectedServing(findViewById(R.id.view_plate), findViewById(R.id.img_plate), findViewById(R.id.tv_plate))
        deSelectedServing(findViewById(R.id.view_cup), findViewById(R.id.img_cup), findViewById(R.id.tv_cup))
        deSelectedServing(findViewById(R.id.view_spoon), findViewById(R.id.img_spoon), findViewById(R.id.tv_spoon))
    }

    override fun onServingCup() {
        selectedServing(findViewById(R.id.view_cup), findViewById(R.id.img_cup), findViewById(R.id.tv_cup))
        deSelectedServing(findViewById(R.id.view_plate), findViewById(R.id.img_plate), findViewById(R.id.tv_plate))
        deSelectedServing(findViewById(R.id.view_spoon), findViewById(R.id.img_spoon), findViewById(R.id.tv_spoon))
        deSelectedServing(findViewById(R.id.view_bowl), findViewById(R.id.img_bowl), findViewById(R.id.tv_bowl))
    }

    override fun onServingPlate() {
        selectedServing(findViewById(R.id.view_plate), findViewById(R.id.img_plate), findViewById(R.id.tv_plate))
        deSelectedServing(findViewById(R.id.view_cup), findViewById(R.id.img_cup), findViewById(R.id.tv_cup))
        deSelectedServing(findViewById(R.id.view_spoon), findViewById(R.id.img_spoon), findViewById(R.id.tv_spoon))
        deSelectedServing(findViewById(R.id.view_bowl), findViewById(R.id.img_bowl), findViewById(R.id.tv_bowl))
    }

    override fun onServingSpoon() {
        selectedServing(findViewById(R.id.view_spoon), findViewById(R.id.img_spoon), findViewById(R.id.tv_spoon))
        deSelectedServing(findViewById(R.id.view_plate), findViewById(R.id.img_plate), findViewById(R.id.tv_plate))
        deSelectedServing(findViewById(R.id.view_cup), findViewById(R.id.img_cup), findViewById(R.id.tv_cup))
        deSelectedServing(findViewById(R.id.view_bowl), findViewById(R.id.img_bowl), findViewById(R.id.tv_bowl))
    }

    override fun populateFoodName(foodName: String) {
        mBinding?.edtFoodName?.setText(foodName)
        // Puts the cursor after the prefilled name. For example, a 5-character name puts the
        // cursor at index 5, ready for appending.
        mBinding?.edtFoodName?.setSelection(foodName.length)
    }

    /**
     * true shows the dialog, creating it if needed. false dismisses it if one exists and does
     * nothing otherwise.
     */
    override fun showProgress(visibility: Boolean) {
        if (visibility) {
            if (progressDialog == null) {
                progressDialog = MyProgressDialog(this)
            }
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    @SuppressLint("DefaultLocale")
    override fun showSuccessDialog(message: String) {
        DialogHelper(this).run {
            setIcon(R.drawable.success)
            setTitle(getString(R.string.android_main_successful))
            setMessage(message)
            // Only this button closes the screen with RESULT_OK and an empty result Intent.
            // Dismissing the dialog any other way leaves the activity open.
            positiveButton(getString(R.string.android_main_okay)) {
                it.dismiss()
                val intent = Intent()
                setResult(RESULT_OK, intent)
                finish()
            }
            // The window animation is set on the built dialog before it is shown, so it applies
            // when the dialog opens.
            create().apply {
                window?.attributes?.windowAnimations = com.nortalia.module.base.R.style.SlidingDialogAnimation
                safeShow(this@FoodSuggestActivity)
            }
        }
    }

    override fun showErrorDialog(errorResponse: ErrorResponse?) {
        errorDialogView?.showError(errorResponse)
    }

    override fun showSnapMessage(message: String) {
        ViewUtils.getInstance().showSnackBar(mBinding?.root, message)
    }

    @SuppressLint("DefaultLocale")
    override fun updatePerServing(servingName: String) {
        // Lowercased in the default locale, which the DefaultLocale suppression covers; "Meal"
        // becomes "meal" inside the per-serving label.
        mBinding?.tvCalorie?.text = getString(R.string.android_main_calorie_per_person, servingName.lowercase(Locale.getDefault()))
    }

    private fun elevateView(view: View) {
        view.elevation = 20.0f
    }

    /**
     * The deselectX methods clear one tile without selecting another, which can leave no tile
     * marked.
     */
    override fun deselectBowl() {
        deSelectedServing(findViewById(R.id.view_bowl), findViewById(R.id.img_bowl), findViewById(R.id.tv_bowl))
    }

    override fun deselectCup() {
        deSelectedServing(findViewById(R.id.view_cup), findViewById(R.id.img_cup), findViewById(R.id.tv_cup))
    }

    override fun deselectPlate() {
        deSelectedServing(findViewById(R.id.view_plate), findViewById(R.id.img_plate), findViewById(R.id.tv_plate))
    }

    override fun deselectSpoon() {
        deSelectedServing(findViewById(R.id.view_spoon), findViewById(R.id.img_spoon), findViewById(R.id.tv_spoon))
    }

    /**
     * Marks a tile. It shows its marker view, darkens its label, raises the image's elevation to
     * 20 pixels, attaches the shared bounce and tints the image white. This styling is the reverse
     * of deSelectedServing, except for the elevation, which deSelectedServing does not lower.
     */
    private fun selectedServing(view: View, imageView: ImageView, textSelected: TextView) {
        view.visibility = View.VISIBLE
        textSelected.setTextColor(ContextCompat.getColor(this, R.color.new_text_color))
        elevateView(imageView)
        myAnim?.let {
            imageView.animation = it
        }
        imageView.setColorFilter(ContextCompat.getColor(this, R.color.md_theme_white))
    }
}
