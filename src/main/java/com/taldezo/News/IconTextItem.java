/*
 * Holds one list row: an icon, an array of text fields (three slots in the fixed-size
 * constructors), and a selectable flag that starts true. getData(int) returns null, not an
 * exception, for a missing array or an index past its end. compareTo is an equality test only: it
 * returns 0 when the arrays match element by element and -1 otherwise, never a positive value.
 */
package com.taldezo.News;

import android.graphics.drawable.Drawable;

public class IconTextItem {
    private Drawable mIcon;
    private String[] mData;

    private boolean mSelectable = true;

    public IconTextItem(Drawable icon, String s0, String s1, String s2) {
        mIcon = icon;
        mData = new String[3];
        mData[0] = s0;
        mData[1] = s1;
        mData[2] = s2;
    }

    /**
     * The given array is kept as is, so later changes the caller makes to it show in this item.
     */
    public IconTextItem(Drawable icon, String[] data) {
        mIcon = icon;
        mData = data;
    }

    /**
     * Only slot 1 gets text; the icon and slots 0 and 2 are null.
     */
    public IconTextItem(String data) {
        mIcon = null;
        mData = new String[3];
        mData[0]= null;
        mData[1]= data;
        mData[2]= null;
    }

    public boolean isSelectable() {
        return mSelectable;
    }

    public void setSelectable(boolean selectable) {
        mSelectable = selectable;
    }

    public String[] getData() {
        return mData;
    }

    public String getData(int index) {

        // A negative index is not guarded and still throws ArrayIndexOutOfBoundsException.
        if (mData == null || index >= mData.length) {
            return null;
        }
        return mData[index];
    }

    public void setData(String[] data) {
        mData = data;
    }

    public void setIcon(Drawable icon) {
        mIcon = icon;
    }

    public Drawable getIcon() {
        return mIcon;
    }

    /**
     * Throws IllegalArgumentException when this item has no data. A null element in this item's
     * array makes equals throw NullPointerException. Arrays of different lengths, for example 3
     * against 2, give -1.
     */
    public int compareTo(IconTextItem other) {
        if (mData != null)
        {
            String[] otherData = other.getData();
            if(mData.length == otherData.length)
            {
                for (int i=0; i<mData.length; i++){
                    if (!mData[i].equals(otherData[i]))
                        return -1;
                }
            }
            else {
                return -1;
            }
        }
        else
            throw new IllegalArgumentException();
        return 0;
    }
}
