/*
 * Activity definition that can be logged: an id, name, type, icon, priority, nested Group,
 * Disclaimer and Content, a list of BurnedCalorie rates and a collection flag, all moved between
 * Android components through Parcel. The Parcel constructor and writeToParcel read and write the
 * same eleven values in the same order. Two static data binding adapters turn an icon string into
 * a resized image URL through CloudinaryManager and hand it to ImageLoader. The collection name
 * that the getter returns is built from the id.
 */
package com.nortalia.torvotec.model.dataModel;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.nortalia.module.base.imageUtils.ImageLoader;
import com.nortalia.module.base.imageUtils.cloudinary.CloudinaryManager;

import java.util.ArrayList;
import java.util.List;

public class LogActivityModel implements Parcelable {

    private String name;


    private String type;
    private String icon;
    private int priority;
    private Group group;
    private Disclaimer disclaimer;
    private Content content;

    /**
     * Nested objects are read with readParcelable and their own class loader, matching
     * writeParcelable; each comes back null if it was written as null.
     */
    public LogActivityModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        type = in.readString();
        icon = in.readString();
        priority = in.readInt();
        group = in.readParcelable(Group.class.getClassLoader());
        disclaimer = in.readParcelable(Disclaimer.class.getClassLoader());
        content = in.readParcelable(Content.class.getClassLoader());
        burnedCalories = in.createTypedArrayList(BurnedCalorie.CREATOR);
        // The flag travels as a byte written as 1 or 0; any nonzero byte reads back as true.
        isCollection = in.readByte() != 0;
        collectionName = in.readString();
    }

    private List<BurnedCalorie> burnedCalories = new ArrayList<BurnedCalorie>();

    /**
     * Binding adapter for the logIcon160x160 attribute: asks CloudinaryManager for a 160 by 160
     * thumbnail URL of the icon, then loads that URL into the view.
     */
    @BindingAdapter("logIcon160x160")
    public static void logLoadImage160(ImageView imageView, String logIcon) {
        logIcon = CloudinaryManager.getInstance().getCustomThumbImage(logIcon, 160, 160);
        ImageLoader.INSTANCE.loadImage(imageView, logIcon);
    }

    /**
     * Same flow as logLoadImage160, but for the logIcon50x50 attribute and with a 50 by 50
     * thumbnail.
     */
    @BindingAdapter("logIcon50x50")
    public static void logLoadImage90(ImageView imageView, String logIcon) {
        logIcon = CloudinaryManager.getInstance().getCustomThumbImage(logIcon, 50, 50);
        ImageLoader.INSTANCE.loadImage(imageView, logIcon);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeString(type);
        parcel.writeString(icon);
        parcel.writeInt(priority);
        // Passes the caller's flags on to each nested Parcelable.
        parcel.writeParcelable(group, i);
        parcel.writeParcelable(disclaimer, i);
        parcel.writeParcelable(content, i);
        parcel.writeTypedList(burnedCalories);
        parcel.writeByte((byte) (isCollection ? 1 : 0));
        parcel.writeString(collectionName);
    }

    public static final Creator<LogActivityModel> CREATOR = new Creator<LogActivityModel>() {
        @Override
        public LogActivityModel createFromParcel(Parcel in) {
            return new LogActivityModel(in);
        }

        @Override
        public LogActivityModel[] newArray(int size) {
            return new LogActivityModel[size];
        }
    };

    public LogActivityModel() {

    }

    public List<BurnedCalorie> getBurnedCalories() {
        return burnedCalories;
    }


    /**
     * Builds the name from the id instead of the stored collectionName field: id 12 gives act_12,
     * and an unset id gives act_0.
     */
    public String getCollectionName() {
        return "act_" + getId();
    }

    public Content getContent() {
        return content;
    }

    public Disclaimer getDisclaimer() {
        return disclaimer;
    }

    public Group getGroup() {
        return group;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPriority() {
        return priority;
    }

    public String getType() {
        return type;
    }

    public boolean isCollection() {
        return isCollection;
    }

    public void setBurnedCalories(List<BurnedCalorie> burnedCalories) {
        this.burnedCalories = burnedCalories;
    }

    public void setCollection(boolean collection) {
        isCollection = collection;
    }

    public void setCollectionName(String collectionName) {
        this.collectionName = collectionName;
    }


    public void setContent(Content content) {
        this.content = content;
    }

    public void setDisclaimer(Disclaimer disclaimer) {
        this.disclaimer = disclaimer;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Declared last but written first in the Parcel order.
     */
    private int id;

    private boolean isCollection;
    private String collectionName;

    @Override
    public int describeContents() {
        return 0;
    }
}
