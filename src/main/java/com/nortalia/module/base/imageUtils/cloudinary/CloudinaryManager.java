/*
 * Builds Cloudinary delivery URLs for image public IDs at a few fixed sizes, using a Cloudinary
 * client field-injected from the application's base component. getInstance creates one shared
 * manager on first use. Its constructor casts the base component to CloudinaryComponent and
 * injects into itself, so BaseApplication.INSTANCE must be set with a component implementing that
 * interface before the first call. Each URL method sets height and width on a new Transformation
 * and generates the URL from it, and the crop variants also set a crop mode.
 */
package com.nortalia.module.base.imageUtils.cloudinary;

import com.nortalia.module.base.BaseApplication;
import com.nortalia.module.base.di.component.CloudinaryComponent;
import com.cloudinary.Cloudinary;
import com.cloudinary.Transformation;
import com.cloudinary.Url;

import java.util.Objects;

import javax.inject.Inject;

import kotlin.jvm.JvmField;

public class CloudinaryManager {

    /**
     * Stays null until the first getInstance call, after which the same manager is returned.
     */
    private static CloudinaryManager mInstance;

    /**
     * Set by component.inject in the constructor; CloudinaryUpload reads this field directly
     * through getInstance.
     */
    @Inject
    @JvmField
    Cloudinary mCloudinary;

    private static final int thumbSize = 200;
    private static final int thumbWidth = 217;
    private static final int thumbHeight = 123;

    private static final int fitnessSize = 974;
    private static final int bigWidth = 433;
    private static final int bigHeight = 247;
    private static final int profileWidth = 200;
    private static final int getProfileHeight = 200;


    public CloudinaryManager() {
        CloudinaryComponent component = ((CloudinaryComponent) BaseApplication.INSTANCE.getBaseComponent());
        // Casting a null component yields null, so this throws a NullPointerException before
        // inject is reached.
        Objects.requireNonNull(component);
        component.inject(this);
    }

    public static CloudinaryManager getInstance() {
        if (mInstance == null) {
            mInstance = new CloudinaryManager();
        }
        return mInstance;
    }

    /**
     * Sets only height and width with no crop mode; for example, getFitnessImage passes 974 by
     * 974.
     */
    public String getCustomThumbImage(String publicId, int w, int h) {
        Transformation t1 = new Transformation();
        t1.height(h);
        t1.width(w);
        return new Url(mCloudinary)
                .transformation(t1)
                .generate(publicId);
    }


    /**
     * Both constants are 200, so this gives a 200 by 200 resize.
     */
    public String getProfileImage(String publicId) {

        Transformation t1 = new Transformation();
        t1.height(profileWidth);
        t1.width(getProfileHeight);
        return new Url(mCloudinary)
                .transformation(t1)
                .generate(publicId);
    }

    public String getBigImage(String publicId) {
        return getCropImageUrl(publicId, bigWidth, bigHeight);
    }


    /**
     * Δημιουργεί το imageUrl για την εικόνα της άσκησης
     * @param publicId
     * @return
     */
    public String getFitnessImage(String publicId) {
        return getCustomThumbImage(publicId, fitnessSize, fitnessSize);
    }

    public String getThumbImage(String publicId) {
        return getCropImageUrl(publicId, thumbWidth, thumbHeight);
    }

    public String getThumbSquareImage(String publicId) {
        return getCropImageUrl(publicId, thumbSize, thumbSize);
    }

    /**
     * Shared by the big (433 by 247), thumb (217 by 123) and square thumb (200 by 200) variants.
     */
    private String getCropImageUrl(String publicId, int width, int height) {
        Transformation t1 = new Transformation();
        t1.crop("crop");
        t1.crop("fit");
        t1.height(height);
        t1.width(width);
        return new Url(mCloudinary)
                .transformation(t1)
                .generate(publicId);
    }

}
