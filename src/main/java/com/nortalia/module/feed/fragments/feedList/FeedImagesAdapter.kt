/*
 * Shows a feed item's media as a pageable list, with one row for each entry copied from the view
 * model's centerImages when the adapter is built. Binding picks one of three sub-layouts by
 * mediaType, hides the other two, and sets an "n/total" counter that is visible only when there
 * are several entries. The first image row reuses the feed's header texts and background. Later
 * image rows show only the picture over a blurred copy of it. Tapping a row asks the listener to
 * open the feed's detail, while tapping a pdf or video area opens a viewer screen or the browser
 * instead.
 */
package com.nortalia.module.feed.fragments.feedList

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.nortalia.module.base.imageUtils.ImageLoader
import com.nortalia.module.base.utils.openLinkInBrowser
import com.nortalia.module.feed.R
import com.nortalia.module.feed.activities.feedPdfImage.FeedPdfImageActivity
import com.nortalia.module.feed.dataModel.FeedViewModel
import com.nortalia.module.feed.dataModel.MediaModel
import org.apache.commons.lang3.StringEscapeUtils

class FeedImagesAdapter(private val mFeedViewModel: FeedViewModel, private val mListener: FeedViewClickListener?, private val mListPosition: Int) : RecyclerView.Adapter<FeedImagesAdapter.MyViewHolder>() {

    /**
     * Filled once in init, so later changes to centerImages are not seen unless a new adapter is
     * built.
     */
    private val mArrayList: ArrayList<MediaModel?> = ArrayList()

    init {
        mFeedViewModel.centerImages?.let {
            mArrayList.addAll(it) }
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Positions past the copied list bind nothing.
        if(position < mArrayList.size && mArrayList.isNotEmpty()) {
            if (mArrayList.size > 1) {
                holder.clCountImages.visibility = View.VISIBLE
            } else {
                holder.clCountImages.visibility = View.GONE
            }

            // For example, the third of five entries (position 2) shows "3/5".
            holder.tvCountImages.text = "${position + 1}/${mArrayList.size}"

            val item = mArrayList[position]

            // media type: 0 = image, 1 = video, 2 = pdf
            when(item?.mediaType) {
                0 -> {
                    holder.bindImageView(position, mArrayList[position])
                }
                1 -> {
                    holder.bindVideoView(mArrayList[position])
                }
                2 -> {
                    holder.bindPdfView(mArrayList[position])
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_feed_images, parent, false)
        // The holder receives the view model, listener and feed list position so that its row
        // click can report them.
        return MyViewHolder(view, mFeedViewModel, mListener, mListPosition)
    }

    override fun getItemCount(): Int {
        return mArrayList.size
    }

    inner class MyViewHolder(
        itemView: View,
        feedViewModel: FeedViewModel,
        listener: FeedViewClickListener?,
        listPosition: Int
    ) :
        RecyclerView.ViewHolder(itemView) {
        val clCountImages: ConstraintLayout = itemView.findViewById(R.id.cl_countImage)
        val tvCountImages: TextView = itemView.findViewById(R.id.tv_countImage)

        private val imgCenterSmall = itemView.findViewById<ImageView>(R.id.img_centerSmall)
        private val imgCenter = itemView.findViewById<ImageView>(R.id.img_center)
        private val imgBackgroundNew = itemView.findViewById<ImageView>(R.id.img_backgroundNew)
        private val tvHeader = itemView.findViewById<TextView>(R.id.tv_header)
        private val tvSubHeader = itemView.findViewById<TextView>(R.id.tv_subHeader)
        private val tvBottomHeader = itemView.findViewById<TextView>(R.id.tv_bottomHeader)

        /**
         * Registered once per holder. listPosition is the feed's place in the outer list, not this
         * media row's position, so every media row of one feed reports the same value.
         */
        init {
            itemView.setOnClickListener {
                listener?.navigateToDetail(feedViewModel, listPosition)
            }
        }

        private fun bindFeedHeaderText(feedViewModel: FeedViewModel) {

            // Text is hidden only when extraObject exists and its showTextOnImage is false. With
            // no extraObject, the header texts are shown.
            val needDark = feedViewModel.mFeed?.extraObject?.let {
                !it.showTextOnImage
            } ?: false

            if (needDark){
                hideAllTextViews()
            }else{
                showView(tvHeader)
                showView(tvSubHeader)
                showView(tvBottomHeader)

                // Header and sub-header go through the HTML helper, and the bottom line goes
                // through the plain text helper.
                populateHtmlTextView(tvHeader, feedViewModel.header)
                populateHtmlTextView(tvSubHeader, feedViewModel.subHeader)
                populateTextView(tvBottomHeader, feedViewModel.bottomHeader)

                val context = itemView?.context
                setTextColor(context, tvHeader, feedViewModel.isDarkTextColor)
                setTextColor(context, tvSubHeader, feedViewModel.isDarkTextColor)
                setTextColor(context, tvBottomHeader, feedViewModel.isDarkTextColor)
            }
        }

        private fun bindOtherFeedTypeView(feedViewModel: FeedViewModel, centerImage: String?) {

            bindFeedHeaderText(feedViewModel)

            hideView(imgCenterSmall)

            // A null or blank image hides the large center view, and imgCenterSmall was already
            // hidden above, so neither view shows.
            if (centerImage.isNullOrBlank()){
                hideView(imgCenter)
            }else{
                // Birthday wishes load the picture through the profile loader into the small view
                // instead of the large one.
                if(feedViewModel.isBirthdayWish){
                    showView(imgCenterSmall)
                    hideView(imgCenter)
                    ImageLoader.loadProfileImage(imgCenterSmall, centerImage, "Male")
                } else {
                    showView(imgCenter)
                    ImageLoader.loadImage(imgCenter, centerImage)
                }
            }
            // The background is bound in every branch, even when there is no center image.
            bindBackGroundImageView(imgBackgroundNew, feedViewModel)
        }

        private fun hideAllTextViews(){
            hideView(tvHeader)
            hideView(tvSubHeader)
            hideView(tvBottomHeader)
        }

        private fun setTextColor(context: Context?, tv: TextView, isDarkColor: Boolean){
            if(isDarkColor){
                // Dark text uses the module's secondary colour resource, or dark grey when the
                // view has no context. Otherwise the text is white.
                tv.setTextColor(if(context != null) ContextCompat.getColor(context, R.color.text_secondary_color_vc_module) else Color.DKGRAY)
            }else{
                tv.setTextColor(Color.WHITE)
            }
        }

        fun bindImageView(position: Int, mediaModel: MediaModel?) {
            itemView.findViewById<ConstraintLayout>(R.id.cl_image).visibility = View.VISIBLE
            itemView.findViewById<ConstraintLayout>(R.id.cl_video).visibility = View.GONE
            itemView.findViewById<ConstraintLayout>(R.id.cl_pdf).visibility = View.GONE

            // Row 0 uses the feed's own header layout, with the first entry's thumbnail as the
            // center image. Later rows show their own link with the texts hidden.
            if(position == 0){
                if(mArrayList.isNotEmpty()){
                    bindOtherFeedTypeView(mFeedViewModel, mArrayList[position]?.thumbnail )
                }
            }else{
                hideAllTextViews()

                mediaModel?.link?.let { imageLink ->
                    ImageLoader.loadImage(imgCenter, imageLink)
                    // Builds the background URL by inserting a blur transformation path segment
                    // after every "/upload/". A link without that segment is loaded unchanged as
                    // the background.
                    val imageBlur = imageLink.replace("/upload/","/upload/e_blur:1300,o_90/")
                    ImageLoader.loadImage(imgBackgroundNew, imageBlur)
                }
                hideView(imgCenterSmall)
            }
        }

        fun bindPdfView(mediaModel: MediaModel?) {
            itemView.findViewById<ConstraintLayout>(R.id.cl_pdf).visibility = View.VISIBLE
            itemView.findViewById<ConstraintLayout>(R.id.cl_image).visibility = View.GONE
            itemView.findViewById<ConstraintLayout>(R.id.cl_video).visibility = View.GONE

            mediaModel?.thumbnail?.let { link ->
                ImageLoader.loadImage(itemView.findViewById(R.id.img_pdfThumbnail), link)
            }

            val title = mediaModel?.title
            if(title.isNullOrBlank().not()){
                itemView.findViewById<TextView>(R.id.tv_pdf_title).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_pdf_title).text = StringEscapeUtils.unescapeJava(title)
            }else{
                itemView.findViewById<TextView>(R.id.tv_pdf_title).visibility = View.GONE
            }

            val parentLayout = itemView.findViewById<ViewGroup>(R.id.cl_pdf)

            // The click opens the pdf screen only when a listener was supplied, but the listener
            // itself is not called here. The thumbnail is sent as the IMAGE extra and the link as
            // the URL extra.
            parentLayout.setOnClickListener {
                if(mListener != null ){
                    itemView?.context?.let {context ->
                        val intent = Intent(context, FeedPdfImageActivity::class.java)
                        intent.putExtra("IMAGE", mediaModel?.thumbnail)
                        intent.putExtra("URL", mediaModel?.link)
                        context.startActivity(intent)
                    }
                }
            }
        }

        fun bindVideoView(mediaModel: MediaModel?) {
            itemView.findViewById<ConstraintLayout>(R.id.cl_video).visibility = View.VISIBLE
            itemView.findViewById<ConstraintLayout>(R.id.cl_image).visibility = View.GONE
            itemView.findViewById<ConstraintLayout>(R.id.cl_pdf).visibility = View.GONE

            mediaModel?.thumbnail?.let { link ->
                ImageLoader.loadImage(itemView.findViewById(R.id.img_videoThumbnail), link)
            }

            // open link on click
            val parentLayout = itemView.findViewById<ViewGroup>(R.id.cl_video)

            // As with pdf rows, the click works only when a listener was supplied. The media's
            // link, which may be null, is passed to the shared browser helper.
            parentLayout.setOnClickListener {
                if(mListener != null ){
                    openLinkInBrowser(it.context, mediaModel?.link)
                }
            }
        }
    }
}
