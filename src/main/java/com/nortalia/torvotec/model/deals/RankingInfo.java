/*
 * Holds nine integer ranking figures for one search hit; Gson fills them from their JSON keys, and
 * they are carried across a Parcel. writeToParcel and the protected constructor move the fields as
 * plain ints in declaration order. The Parcel carries only nine bare values, so position alone
 * says which value is which. Reordering, adding or removing a field on one side without the other
 * shifts every later value into the wrong field.
 */
package com.nortalia.torvotec.model.deals;

import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RankingInfo implements Parcelable {
    /**
     * Like the other eight fields, this stays 0 when its key is absent from the JSON, because Gson
     * only sets keys it finds.
     */
    @SerializedName("nbTypos")
    @Expose
    private int nbTypos;
    @SerializedName("firstMatchedWord")
    @Expose
    private int firstMatchedWord;
    @SerializedName("proximityDistance")
    @Expose
    private int proximityDistance;
    @SerializedName("userScore")
    @Expose
    private int userScore;
    @SerializedName("geoDistance")
    @Expose
    private int geoDistance;
    @SerializedName("geoPrecision")
    @Expose
    private int geoPrecision;
    @SerializedName("nbExactWords")
    @Expose
    private int nbExactWords;
    @SerializedName("words")
    @Expose
    private int words;
    @SerializedName("filters")
    @Expose
    private int filters;

    /**
     * Reads in the same order writeToParcel writes, from nbTypos through filters.
     */
    protected RankingInfo(android.os.Parcel in) {
        nbTypos = in.readInt();
        firstMatchedWord = in.readInt();
        proximityDistance = in.readInt();
        userScore = in.readInt();
        geoDistance = in.readInt();
        geoPrecision = in.readInt();
        nbExactWords = in.readInt();
        words = in.readInt();
        filters = in.readInt();
    }

    /**
     * Android's entry point for rebuilding RankingInfo instances from a Parcel; newArray returns
     * an array of nulls.
     */
    public static final Creator<RankingInfo> CREATOR = new Creator<RankingInfo>() {
        @Override
        public RankingInfo createFromParcel(android.os.Parcel in) {
            return new RankingInfo(in);
        }

        @Override
        public RankingInfo[] newArray(int size) {
            return new RankingInfo[size];
        }
    };

    /**
     * Writes the nine ints in declaration order; this sequence is the whole layout the constructor
     * expects.
     */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeInt(nbTypos);
        dest.writeInt(firstMatchedWord);
        dest.writeInt(proximityDistance);
        dest.writeInt(userScore);
        dest.writeInt(geoDistance);
        dest.writeInt(geoPrecision);
        dest.writeInt(nbExactWords);
        dest.writeInt(words);
        dest.writeInt(filters);
    }

    /**
     * Returns 0 because only ints are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getFilters() {
        return filters;
    }

    public int getFirstMatchedWord() {
        return firstMatchedWord;
    }

    public int getGeoDistance() {
        return geoDistance;
    }

    public int getGeoPrecision() {
        return geoPrecision;
    }

    public int getNbExactWords() {
        return nbExactWords;
    }

    public int getNbTypos() {
        return nbTypos;
    }

    public int getProximityDistance() {
        return proximityDistance;
    }

    public int getUserScore() {
        return userScore;
    }

    public int getWords() {
        return words;
    }

    /**
     * Setters store any int unchecked, including negatives; a changed value reaches a Parcel only
     * on the next writeToParcel.
     */
    public void setFilters(int filters) {
        this.filters = filters;
    }

    public void setFirstMatchedWord(int firstMatchedWord) {
        this.firstMatchedWord = firstMatchedWord;
    }

    public void setGeoDistance(int geoDistance) {
        this.geoDistance = geoDistance;
    }

    public void setGeoPrecision(int geoPrecision) {
        this.geoPrecision = geoPrecision;
    }

    public void setNbExactWords(int nbExactWords) {
        this.nbExactWords = nbExactWords;
    }

    public void setNbTypos(int nbTypos) {
        this.nbTypos = nbTypos;
    }

    public void setProximityDistance(int proximityDistance) {
        this.proximityDistance = proximityDistance;
    }

    public void setUserScore(int userScore) {
        this.userScore = userScore;
    }

    public void setWords(int words) {
        this.words = words;
    }
}
