/*
 * A list of YouTube Video objects tied to one playlist id, together with the page token for
 * fetching the playlist's next page. CREATOR rebuilds an instance from a Parcel, but writeToParcel
 * stores only the playlist id and the token, so a rebuilt list carries those two values and no
 * videos.
 */
package com.norletra.ncertsolutionhindi.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.api.services.youtube.model.Video;

import java.util.ArrayList;

public class PlaylistVideos extends ArrayList<Video> implements Parcelable {

    public final String playlistId;

    /**
     * Null until setNextPageToken is called; Parcel.writeString and readString carry a null
     * through unchanged.
     */
    private String mNextPageToken;

    public static final Parcelable.Creator<PlaylistVideos> CREATOR = new Parcelable.Creator<PlaylistVideos>() {
        @Override
        public PlaylistVideos createFromParcel(Parcel parcel) {
            return new PlaylistVideos(
                    parcel
            );
        }

        @Override
        public PlaylistVideos[] newArray(int size) {
            return new PlaylistVideos[size];
        }
    };

    /**
     * Reads must stay in the same order as the writes in writeToParcel: id first, then token.
     */
    protected PlaylistVideos(Parcel parcel) {
        this.playlistId = parcel.readString();
        this.mNextPageToken = parcel.readString();
    }

    public PlaylistVideos(String playlistId) {
        this.playlistId = playlistId;
    }

    public String getNextPageToken() {
        return mNextPageToken;
    }

    public void setNextPageToken(String pageToken) {
        mNextPageToken = pageToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(playlistId);
        parcel.writeString(mNextPageToken);
    }

}
