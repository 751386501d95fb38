package com.mivorio.dev623844.app879395;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries no state: nothing is written or read, so every unparceled instance is a fresh, empty
 * object.
 */
public final class AudioItem implements Parcelable {
    private AudioItem() {
    }

    public static final Creator<com.mivorio.dev623844.app879395.AudioItem> CREATOR = new Creator<com.mivorio.dev623844.app879395.AudioItem>() {
        @Override
        public com.mivorio.dev623844.app879395.AudioItem createFromParcel(Parcel in) {
            return new com.mivorio.dev623844.app879395.AudioItem();
        }

        @Override
        public com.mivorio.dev623844.app879395.AudioItem[] newArray(int size) {
            return new com.mivorio.dev623844.app879395.AudioItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
