/*
 * Describes a listed app by market id, image and title, filled by Gson from the JSON keys
 * market_id, image and title, and passed between Android components as a Parcelable.
 */
package com.synerex.wallpapers.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MoreApp implements Parcelable {

    @SerializedName("market_id")
    private String marketId;

    @SerializedName("image")
    private String image;

    @SerializedName("title")
    private String title;

    /**
     * Transient, so it is absent from JSON, and it is also not parceled, so it reads 0 after
     * unparceling unless setId is called.
     */
    private transient int id;

    /**
     * Private; instances come from a parcel only through CREATOR. Strings are read in the order
     * writeToParcel writes them: marketId, image, title.
     */
    private MoreApp(Parcel in) {
        marketId = in.readString();
        image = in.readString();
        title = in.readString();
    }

    public MoreApp() {

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public String getMarketId() {
        return this.marketId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage() {
        return this.image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return this.title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(marketId);
        dest.writeString(image);
        dest.writeString(title);
    }

    /**
     * Android uses this to rebuild single instances and typed arrays from a parcel.
     */
    public static final Parcelable.Creator<MoreApp> CREATOR
            = new Parcelable.Creator<MoreApp>() {
        public MoreApp createFromParcel(Parcel in) {
            return new MoreApp(in);
        }

        public MoreApp[] newArray(int size) {
            return new MoreApp[size];
        }
    };
}
