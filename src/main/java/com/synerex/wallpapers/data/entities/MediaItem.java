/*
 * Holds a media URL with favorite and download timestamps and a selection toggle, and carries them
 * between Android components as a Parcelable. Gson fills the URL from the "url" JSON key. The
 * parcel constructor and writeToParcel must agree on field order.
 */
package com.synerex.wallpapers.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MediaItem implements Parcelable {

    @SerializedName("url")
    private String url;

    /**
     * Transient, so Gson skips it, and it is not written to the parcel either, so an unparceled
     * item has id 0 until setId is called.
     */
    private transient int id;

    private boolean selected = false;

    /**
     * Reads in exactly the order writeToParcel writes: url, favoriteTime, downloadedTime,
     * selected. Reordering one side without the other shifts every later read onto the wrong
     * field.
     */
    protected MediaItem(Parcel in) {
        url = in.readString();
        favoriteTime = in.readLong();
        downloadedTime = in.readLong();
        selected = in.readByte() != 0;
    }

    public MediaItem() {

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    private long favoriteTime;
    private long downloadedTime;

    public void setFavoriteTime(long favoriteTime) {
        this.favoriteTime = favoriteTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return this.url;
    }

    public void setDownloadedTime(long downloadedTime) {
        this.downloadedTime = downloadedTime;
    }

    public long getFavoriteTime() {
        return this.favoriteTime;
    }

    public long getDownloadedTime() {
        return this.downloadedTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flips the selection and returns the new state; a fresh item starts false, so the first call
     * returns true.
     */
    public boolean toggleSelected() {
        selected = !selected;
        return selected;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeLong(favoriteTime);
        dest.writeLong(downloadedTime);
        // The boolean travels as a byte, 1 or 0, and the parcel constructor turns any nonzero byte
        // back into true.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public static final Parcelable.Creator<MediaItem> CREATOR
            = new Parcelable.Creator<MediaItem>() {
        public MediaItem createFromParcel(Parcel in) {
            return new MediaItem(in);
        }

        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };
}
