package com.synerex.wallpapers.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MediaItem implements Parcelable {

    @SerializedName("url")
    private String url;

    private transient int position;

    private boolean selected = false;

    protected MediaItem(Parcel in) {
        url = in.readString();
        timeFirst = in.readLong();
        timeLast = in.readLong();
        selected = in.readByte() != 0;
    }

    public MediaItem() {

    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    private long timeFirst;
    private long timeLast;

    public void setTimeFirst(long timeFirst) {
        this.timeFirst = timeFirst;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return this.url;
    }

    public void setTimeLast(long timeLast) {
        this.timeLast = timeLast;
    }

    public long getTimeFirst() {
        return this.timeFirst;
    }

    public long getTimeLast() {
        return this.timeLast;
    }

    @Override
    public int describeContents() {
        return 0;
    }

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
        dest.writeLong(timeFirst);
        dest.writeLong(timeLast);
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
