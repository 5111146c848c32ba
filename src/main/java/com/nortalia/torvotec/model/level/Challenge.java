/*
 * Describes one challenge within a Level: its title, headline, description, reward and tnc text,
 * an ImagesObject with image addresses, two point values and a completion percentage. Gson maps
 * the JSON key "images" onto imagesObject, while every other key matches its field name. The
 * Parcel constructor reads values in the order writeToParcel writes them, with the nested
 * ImagesObject second. Any new field must go at the same position on both sides.
 */
package com.nortalia.torvotec.model.level;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Challenge implements Parcelable {

    @SerializedName("title")
    @Expose
    private String title;
    /**
     * The field name differs from its JSON key. Renaming the field is harmless, but changing the
     * annotation value breaks parsing of the images object.
     */
    @SerializedName("images")
    @Expose
    private ImagesObject imagesObject;
    @SerializedName("headLine")
    @Expose
    private String headLine;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("reward")
    @Expose
    private String reward;
    @SerializedName("tnc")
    @Expose
    private String tnc;
    /**
     * vantagePoints and fitPoints are two separate int point values, each 0 when never assigned.
     */
    @SerializedName("vantagePoints")
    @Expose
    private int vantagePoints;
    @SerializedName("fitPoints")
    @Expose
    private int fitPoints;
    @SerializedName("completionPercentage")
    @Expose
    private int completionPercentage;


    protected Challenge(Parcel in) {
        title = in.readString();
        // ImagesObject's class loader lets the Parcel find its CREATOR. A null imagesObject comes
        // back as null.
        imagesObject = in.readParcelable(ImagesObject.class.getClassLoader());
        headLine = in.readString();
        description = in.readString();
        reward = in.readString();
        tnc = in.readString();
        vantagePoints = in.readInt();
        fitPoints = in.readInt();
        completionPercentage = in.readInt();
    }

    /**
     * Level rebuilds its challenges list through this creator.
     */
    public static final Creator<Challenge> CREATOR = new Creator<Challenge>() {
        @Override
        public Challenge createFromParcel(Parcel in) {
            return new Challenge(in);
        }

        @Override
        public Challenge[] newArray(int size) {
            return new Challenge[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        // Forwards the caller's flags to the nested ImagesObject write.
        dest.writeParcelable(imagesObject, flags);
        dest.writeString(headLine);
        dest.writeString(description);
        dest.writeString(reward);
        dest.writeString(tnc);
        dest.writeInt(vantagePoints);
        dest.writeInt(fitPoints);
        dest.writeInt(completionPercentage);
    }

    /**
     * Returned as stored; nothing here clamps it to a 0 to 100 range.
     */
    public int getCompletionPercentage() {
        return this.completionPercentage;
    }


    public String getDescription() {
        return this.description;
    }

    public int getFitPoints() {
        return this.fitPoints;
    }


    public String getHeadLine() {
        return this.headLine;
    }

    public ImagesObject getImagesObject() {
        return this.imagesObject;
    }


    public String getReward() {
        return this.reward;
    }

    public String getTitle() {
        return this.title;
    }


    public String getTnc() {
        return this.tnc;
    }


    public int getVantagePoints() {
        return this.vantagePoints;
    }


    public void setCompletionPercentage(int completionPercentage) {
        this.completionPercentage = completionPercentage;
    }


    public void setDescription(String description) {
        this.description = description;
    }


    public void setFitPoints(int fitPoints) {
        this.fitPoints = fitPoints;
    }


    public void setHeadLine(String headLine) {
        this.headLine = headLine;
    }


    public void setImagesObject(ImagesObject imagesObject) {
        this.imagesObject = imagesObject;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }


    public void setTitle(String title) {
        this.title = title;
    }


    public void setTnc(String tnc) {
        this.tnc = tnc;
    }

    public void setVantagePoints(int vantagePoints) {
        this.vantagePoints = vantagePoints;
    }


}
