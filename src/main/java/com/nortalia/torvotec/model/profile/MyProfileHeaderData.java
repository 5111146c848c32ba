/*
 * Holds the profile header's display values (name, email, image URL and a keyed map of UserItem
 * rows) for data binding. It also supplies a static binding adapter that loads the profile
 * picture.
 */
package com.nortalia.torvotec.model.profile;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.nortalia.module.base.imageUtils.ImageLoader;
import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager;

import java.util.HashMap;
import java.util.Map;

public class MyProfileHeaderData {

	String userName;

	/**
	 * Starts as an empty HashMap, so getUserItems returns non-null until setUserItems replaces it.
	 * The map holds one UserItem per key.
	 */
	Map<String, UserItem> userItems = new HashMap<>();
	String image;
	String userEmail;

	/**
	 * Layouts call this through the profilePictureLoader attribute. The raw URL first goes through
	 * CloudinaryManager's getProfileImage transform, and the result is then passed to ImageLoader
	 * with a null third argument.
	 */
	@BindingAdapter("profilePictureLoader")
	public static void profilePictureLoader(ImageView view, String imageURL) {
		String transformedURL = CloudinaryManager.getInstance().getProfileImage(imageURL);
		ImageLoader.INSTANCE.loadProfileImage(view, transformedURL, null);
	}

	public String getImage() {
		return image;
	}

	public String getUserEmail() {
		return userEmail;
	}

	public Map<String, UserItem> getUserItems() {
		return userItems;
	}

	public String getUserName() {
		return userName;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setUserEmail(String userEmail) {
		this.userEmail = userEmail;
	}

	public void setUserItems(Map<String, UserItem> userItems) {
		this.userItems = userItems;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
