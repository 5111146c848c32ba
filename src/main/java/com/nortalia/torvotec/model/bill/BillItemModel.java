/*
 * Represents one bill document: the id and file path come from JSON under "id" and "file_path",
 * while the title, description, image Uri and image name are filled locally through setters.
 * Instances cross component boundaries as Parcelables; the constructor and writeToParcel share one
 * field order, id first and image name last.
 */
package com.nortalia.torvotec.model.bill;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillItemModel implements Parcelable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("file_path")
    @Expose
    private String filePath;
    String titleString;
    String descriptionString;
    Uri imageUri;
    String imageName;

    public BillItemModel(Parcel in) {
        id = in.readInt();
        filePath = in.readString();
        titleString = in.readString();
        descriptionString = in.readString();
        // Uri is itself Parcelable, so it is restored through its class loader and comes back null
        // when null was written.
        imageUri = in.readParcelable(Uri.class.getClassLoader());
        imageName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(filePath);
        dest.writeString(titleString);
        dest.writeString(descriptionString);
        dest.writeParcelable(imageUri, flags);
        dest.writeString(imageName);
    }

    public static final Creator<BillItemModel> CREATOR = new Creator<BillItemModel>() {
        @Override
        public BillItemModel createFromParcel(Parcel in) {
            return new BillItemModel(in);
        }

        @Override
        public BillItemModel[] newArray(int size) {
            return new BillItemModel[size];
        }
    };

    /**
     * No-arg constructor for building an item by hand; Gson also uses it when it creates
     * instances.
     */
    public BillItemModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDescriptionString() {
        return descriptionString;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getId() {
        return id;
    }

    public String getImageName() {
        return imageName;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public String getTitleString() {
        return titleString;
    }

    public void setDescriptionString(String descriptionString) {
        this.descriptionString = descriptionString;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    public void setTitleString(String titleString) {
        this.titleString = titleString;
    }

}
