/*
 * Adapts a list of IconTextItem rows for an Android list view. getView builds a new IconTextView
 * for a fresh row. For a recycled row it rewrites the icon and three texts and re-binds the
 * browser button, which opens the row's slot-1 text as a URL. Rows whose slot 0 matches one of
 * three fixed labels are treated as headers. Slot 0 also decides which rows show the icon and the
 * browser button.
 */
package com.taldezo.News;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class IconTextListAdapter extends BaseAdapter {
    /**
     * Replaced, not copied, by setListItems, so addItem then appends to the caller's list.
     */
    private List<IconTextItem> mItems = new ArrayList<IconTextItem>();
    private Context mContext;

    public IconTextListAdapter(Context context) {
        mContext = context;
    }

    public void addItem(IconTextItem it) { mItems.add(it); }

    public void setListItems(List<IconTextItem> list) { mItems = list; }

    public int getCount() {
        return mItems.size();
    }

    public Object getItem(int position) {
        return mItems.get(position);
    }

    public boolean areAllItemsSelectable() {
        return false;
    }

    /**
     * A position outside the list counts as not selectable instead of throwing.
     */
    public boolean isSelectable(int position) {
        try {
            return mItems.get(position).isSelectable();
        } catch (IndexOutOfBoundsException ex) {
            return false;
        }
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Each item's slot 0 must be non-null, since it is compared with equals on both paths; an item
     * made by IconTextItem(String) would throw here.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        IconTextView itemView;
        // -1 means not a header row; positions start at 0, so it never matches a real row.
        int iColor = -1;
        if (convertView == null) {
            itemView = new IconTextView(mContext, mItems.get(position));
            // A header is marked by storing its own position, which the styling loop below
            // compares against.
            if (mItems.get(position).getData(0).equals("< IT / 벤처 소식 >") ||
                    mItems.get(position).getData(0).equals("< 의료 >") ||
                    mItems.get(position).getData(0).equals("초기화면 북마크 추가 +")) {
                iColor = position;

            }
        }
        else {
            itemView = (IconTextView) convertView;
            itemView.setIcon(mItems.get(position).getIcon());
            itemView.setText(0, mItems.get(position).getData(0));
            if (mItems.get(position).getData(0).equals("< IT / 벤처 소식 >") ||
                    mItems.get(position).getData(0).equals("< 의료 >") ||
                    mItems.get(position).getData(0).equals("초기화면 북마크 추가 +")) {
                iColor = position;
            }
            itemView.setText(1, mItems.get(position).getData(1));
            itemView.setText(2, mItems.get(position).getData(2));

            // The listener is attached again on every reuse, so the button always opens the URL of
            // the row now shown, not the one first bound to this view.
            itemView.bBtn = (ImageView) convertView.findViewById(R.id.sBrowserButton);
            itemView.bBtn.setOnClickListener(new View.OnClickListener(){
                public void onClick(View v) {
                    Intent Intent01 = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(mItems.get(position).getData(1)));
                    PendingIntent pIntent01;
                    // Above SDK 30 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE
                    // is added there.
                    if (Build.VERSION.SDK_INT > 30) {
                        pIntent01 = PendingIntent.getActivity(mContext, 0, Intent01, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    }
                    else {
                        pIntent01 = PendingIntent.getActivity(mContext, 0, Intent01, PendingIntent.FLAG_CANCEL_CURRENT);
                    }

                    try {
                        // An empty slot-1 string sends nothing. A null slot 1 makes equals throw,
                        // and that is caught below.
                        if (!(mItems.get(position).getData(1).equals("")) && !(mItems.get(position).getData(1).equals(null)) ) {
                            pIntent01.send();
                        }
                    } catch (PendingIntent.CanceledException e) {
                        e.printStackTrace();
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });    // 브라우저 버튼을 눌렀을때 하는 작업 정의
        }

        for (int i=0; i<mItems.size(); i++){
            // Header rows get bold orange text with no browser button. The bookmark-add header
            // switches back to normal grey with its icon shown, and other headers also hide the
            // icon.
            if (iColor == position){
                itemView.mText01.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                itemView.mText01.setTextColor(Color.parseColor("#cc6600"));
                if (mItems.get(position).getData(0).equals("초기화면 북마크 추가 +") ||
                    mItems.get(position).getData(0).equals("신문 숨김/보임")) {
                    itemView.mText01.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    itemView.mText01.setTextColor(Color.parseColor("#424242"));
                    itemView.mIcon.setVisibility(View.VISIBLE);
                    itemView.bBtn.setVisibility(View.GONE);
                }
                else {
                    itemView.mIcon.setVisibility(View.GONE);
                    itemView.bBtn.setVisibility(View.GONE);
                }
            }
            else {
                itemView.mText01.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                itemView.mText01.setTextColor(Color.parseColor("#424242"));
                // For non-header rows, the hide/show row and the bookmark row keep the icon but
                // drop the browser button. All other rows show both.
                if (mItems.get(position).getData(0).equals("초기화면 북마크 추가 +") ||
                        mItems.get(position).getData(0).equals("신문 숨김/보임")) {
                    itemView.mIcon.setVisibility(View.VISIBLE);
                    itemView.bBtn.setVisibility(View.GONE);
                }
                else {
                    itemView.mIcon.setVisibility(View.VISIBLE);
                    itemView.bBtn.setVisibility(View.VISIBLE);
                }
            }
        }
        return itemView;
    }
}
