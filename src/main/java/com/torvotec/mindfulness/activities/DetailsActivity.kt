/*
 * Shows one Item passed in through the "item" intent extra and hands it on to PlayerActivity. The
 * binding is inflated, filled and stored in onCreate. playClick then reads the stored binding to
 * animate the card into the player.
 */
package com.torvotec.mindfulness.activities

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil

import com.torvotec.mindfulness.R
import com.torvotec.mindfulness.base.BaseActivity
import com.torvotec.mindfulness.databinding.ActivityMindfulnessDetailsBinding
import com.torvotec.mindfulness.models.Item

class DetailsActivity : BaseActivity() {

    /**
     * Assigned at the end of onCreate. playClick reads it, so calling playClick before onCreate
     * finishes throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding : ActivityMindfulnessDetailsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityMindfulnessDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_mindfulness_details)
        val obj = getItem()
        // With no extra, obj stays unset and the layout shows its defaults.
        obj?.let {
            binding.obj = it
        }


        val toolbar = binding.whiteToolbar
        // Passes an empty title, so the toolbar shows no text.
        initToolbar(toolbar, "")
        mBinding = binding
    }

    fun playClick(view: View){
        // The card view's transition name becomes the shared-element key. If it has none,
        // "default" is used, which the player must match for the animation.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, mBinding.cardView, ViewCompat.getTransitionName(mBinding.cardView) ?: "default")

        val intent = Intent(view.context,PlayerActivity::class.java)
        // The extra is read again from this activity's intent, not taken from the binding, so a
        // missing item is forwarded as null.
        intent.putExtra("item",getItem())
        startActivity(intent,options.toBundle())
        // Finishing here drops this screen from the back stack, so back from the player skips it.
        finish()
    }

    private fun getItem(): Item?{
        return intent?.getParcelableExtra<Item>("item")
    }
}
