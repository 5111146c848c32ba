/*
 * Pairs a drawable resource id with a label for one list row. It also supplies a loadImageDrawable
 * binding adapter that sets an ImageView's image from such an id.
 */
package com.nortalia.torvotec.model.profile;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

public class OtherPageItem {

	String nameString;

	@BindingAdapter("loadImageDrawable")
	public static void loadImageDrawable(ImageView imageView, int drawable) {
		imageView.setImageResource(drawable);
	}

	int drawableImage;

	public OtherPageItem(int drawableImage, String nameString) {
		this.drawableImage = drawableImage;
		this.nameString = nameString;
	}

	public int getDrawableImage() {
		return drawableImage;
	}

	public String getNameString() {
		return nameString;
	}

	public void setDrawableImage(int drawableImage) {
		this.drawableImage = drawableImage;
	}

	public void setNameString(String nameString) {
		this.nameString = nameString;
	}
}
