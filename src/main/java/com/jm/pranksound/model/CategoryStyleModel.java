/*
 * Holds one category row. Room stores its fields in the CategoryStyleModel table, and Parcelable
 * lets the same object pass between Android components. writeToParcel and the Parcel constructor
 * must handle the fields in the same order, and CREATOR is what Android uses to rebuild instances.
 */
package com.jm.pranksound.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * categoryId is stored in column id, the table's primary key, so it identifies the row and must be
 * unique across categories.
 */
@Entity(primaryKeys = "id")
public class CategoryStyleModel implements Parcelable {

    /**
     * Each argument maps one-to-one onto a field below, with selected stored in the isSelected
     * column.
     */
    public CategoryStyleModel(int categoryId, @NonNull String name, int image, int background, boolean selected) {
        this.categoryId = categoryId;
        this.name = name;
        this.image = image;
        this.background = background;
        this.selected = selected;
    }


    @NonNull
    @ColumnInfo(name = "id")
    public int categoryId;
    @NonNull
    @ColumnInfo(name = "name")
    public String name;
    @NonNull
    @ColumnInfo(name = "image")
    public int image;
    @NonNull
    @ColumnInfo(name = "background")
    public int background;
    /**
     * Stored as INTEGER in SQLite, with true kept as 1 and false as 0.
     */
    @NonNull
    @ColumnInfo(name = "isSelected")
    public boolean selected;


    public int getBackground() {
        return background;
    }

    public int getCategoryId() {
        return categoryId;
    }


    public int getImage() {
        return image;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }


    public void setImage(int image) {
        this.image = image;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is categoryId, name, image, background, selected, and the Parcel constructor
        // reads in exactly this order, so adding a field means changing both methods together.
        dest.writeInt(this.categoryId);
        dest.writeString(this.name);
        dest.writeInt(this.image);
        dest.writeInt(this.background);
        // selected goes out as the byte 1 or 0.
        dest.writeByte((byte)(this.selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object carries no file descriptors.
        return 0;
    }

    public CategoryStyleModel(Parcel in) {
        this.categoryId = in.readInt();
        this.name = in.readString();
        this.image = in.readInt();
        this.background = in.readInt();
        // Any nonzero byte reads back as true.
        this.selected = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field to unparcel the class; newArray returns an array
     * of nulls of the requested length.
     */
    public static final Parcelable.Creator<CategoryStyleModel> CREATOR = new Parcelable.Creator<CategoryStyleModel>() {
        @Override
        public CategoryStyleModel createFromParcel(Parcel source) {
            return new CategoryStyleModel(source);
        }

        @Override
        public CategoryStyleModel[] newArray(int size) {
            return new CategoryStyleModel[size];
        }
    };
}
