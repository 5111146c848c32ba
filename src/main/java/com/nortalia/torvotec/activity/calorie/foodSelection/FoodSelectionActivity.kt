/*
 * Shows a tabbed pager of food-selection pages for one date and meal slot, both read from the
 * launching intent's "DATE" and "PAGE" extras. onCreate binds the layout and reads the extras
 * before it builds the toolbar and pager, because both of those read mDate and mPage. It then
 * wires a popup menu that opens a food-creation screen with the same date and meal position and
 * closes this screen. A successful result for request code 101 is handed back to this activity's
 * caller with its data.
 */
package com.nortalia.torvotec.activity.calorie.foodSelection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import com.nortalia.torvotec.R
import com.nortalia.torvotec.activity.base.CommonBaseActivity
import com.nortalia.torvotec.activity.calorie.foodCreate.FoodCreationActivity
import com.nortalia.torvotec.activity.calorie.foodCreate.FoodQuickCreationActivity
import com.nortalia.torvotec.databinding.ActivityFoodSelectionBinding
import com.google.android.material.tabs.TabLayoutMediator

class FoodSelectionActivity: CommonBaseActivity() {

    private lateinit var mBinding: ActivityFoodSelectionBinding
    private lateinit var viewPagerAdapter: FoodSelectionViewPagerAdapter
    /**
     * Null when there are no extras or no "DATE" key. It is passed on unchanged to the pager and
     * the creation screens.
     */
    private var mDate: String? = null
    /**
     * Stays 0 when there are no extras, because getInt defaults to 0. It picks the toolbar title
     * and is forwarded as "MEAL_POSITION".
     */
    private var mPage = 0
    /**
     * Tab labels by pager position, so positions past the third tab get no label.
     */
    private val title = arrayOf("Search", "Suggested", "Favourites")

    private fun getBundleData(){
        intent.extras?.let {
            mDate = it.getString("DATE")
            mPage = it.getInt("PAGE")
        }
    }

    private fun initToolBar(){
        val texts = resources.getStringArray(R.array.texts)
        // The index is checked against the array, so mPage 4 with a four-entry array gets an empty
        // title instead of an out-of-bounds error.
        if (texts.isNotEmpty() && mPage < texts.size){
            initToolBar(mBinding.toolbar.materialToolbar, texts[mPage])
        }else{
            initToolBar(mBinding.toolbar.materialToolbar, "")
        }
    }

    private fun initViewPager(){
        viewPagerAdapter = FoodSelectionViewPagerAdapter(mDate, mPage, this)
        mBinding.pager.adapter = viewPagerAdapter

        TabLayoutMediator(mBinding.tabLayout, mBinding.pager) { tab, position ->
            if (title.isNotEmpty() && position < title.size){
                tab.setText(title[position])
            }
        }.attach()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a non-OK result, leaves the screen open.
        if (resultCode == Activity.RESULT_OK && requestCode == 101){
            // Forwards the detail screen's data unchanged, ending the selection flow.
            setResult(Activity.RESULT_OK, data)
            finish()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_food_selection)

        getBundleData()
        initToolBar()
        initViewPager()

        mBinding.createFoodButtonId.setOnClickListener {
            val popup = PopupMenu(this, it)
            popup.menuInflater.inflate(R.menu.food_add_menu, popup.menu)
            popup.setOnMenuItemClickListener { item ->
                return@setOnMenuItemClickListener when (item.itemId) {
                    R.id.menu_create_food -> {
                        val intent = Intent(this, FoodCreationActivity::class.java)
                        intent.putExtra("MEAL_POSITION", mPage)
                        intent.putExtra("DATE", mDate)
                        startActivity(intent)
                        // Finishing after the launch means Back from the creation screen does not
                        // return here.
                        finish()
                        true
                    }
                    R.id.menu_quick_add -> {
                        val intent = Intent(this, FoodQuickCreationActivity::class.java)
                        intent.putExtra("MEAL_POSITION", mPage)
                        intent.putExtra("DATE", mDate)
                        startActivity(intent)
                        finish()
                        true
                    }

                    else -> false
                }
            }

            popup.show()
        }


    }

    override fun onBackPressed() {
        // Finishes without calling setResult here.
        finish()
    }

}
