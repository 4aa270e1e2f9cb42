/*
 * Carries an id and a name across Android Parcel boundaries. writeToParcel writes id and then
 * name, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 * The two sides must stay in step: since both values are strings, reordering one side would
 * silently swap id and name on read.
 */
package com.example.zterp.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Post id and name handed to the group-notification screens as the "paramsModel" extra
 * (read back with getParcelableExtra).
 */
public class ParamsModel implements Parcelable {

    private String id;
    private String name;

    /**
     * Used when building the object with setters; both fields start null.
     */
    public ParamsModel() {
    }

    public ParamsModel(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        // 0 flags no special contents, such as file descriptors, in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it, so a null id or name survives the
        // round trip as null.
        dest.writeString(id);
        dest.writeString(name);
    }

    public static final Creator<ParamsModel> CREATOR = new Creator<ParamsModel>() {
        @Override
        public ParamsModel createFromParcel(Parcel in) {
            return new ParamsModel(in);
        }

        @Override
        public ParamsModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as Creator requires.
            return new ParamsModel[size];
        }
    };
}
