/*
 * Builds one list row from an IconTextItem: the constructor inflates the row layout into this
 * LinearLayout, fills the icon and three text views through setIcon and setText, and wires the
 * browser button. The button reads the text of the second text view at click time and opens it
 * with an ACTION_VIEW intent.
 */
package com.taldezo.News;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One list row: icon, title, and the hidden address and row code, with the browser button that
 * opens the address outside.
 */
public class IconTextView extends LinearLayout {
    ImageView mIcon;
    TextView mText01;
    TextView mText02;
    TextView mText03;
    ImageView bBtn;

    public IconTextView(Context context, IconTextItem aItem) {
        super(context);
        // Inflating with attachToRoot true makes this view the parent, so the findViewById calls
        // below search the inflated row.
        LayoutInflater.from(context).inflate(R.layout.list_item, this, true);

        mIcon = (ImageView) findViewById(R.id.iconItem);
        mText01 = (TextView) findViewById(R.id.dataItem01);
        mText02 = (TextView) findViewById(R.id.dataItem02);
        mText03 = (TextView) findViewById(R.id.dataItem03);
        setIcon(aItem.getIcon());
        setText(0, aItem.getData(0));
        setText(1, aItem.getData(1));
        setText(2, aItem.getData(2));

        // 브라우저 버튼 : 이 줄의 주소를 외부 브라우저로 연다.
        bBtn = (ImageView) findViewById(R.id.sBrowserButton);
        bBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The address is read from the view on each click, so a later setText(1, ...)
                // changes what opens.
                String url = mText02.getText().toString();
                // An empty address starts nothing; any other text is parsed as given, with no
                // scheme check.
                if (!url.equals("")) {
                    try {
                        getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        // When no app handles the intent, the trace is printed and the row stays
                        // as it is.
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public void setIcon(Drawable icon) {
        mIcon.setImageDrawable(icon);
    }

    /**
     * Index 0, 1 and 2 map to the three text views; any other index is ignored.
     */
    public void setText(int index, String data) {
        if (index == 0) {
            mText01.setText(data);
        } else if (index == 1) {
            mText02.setText(data);
        } else if (index == 2) {
            mText03.setText(data);
        }
    }
}
