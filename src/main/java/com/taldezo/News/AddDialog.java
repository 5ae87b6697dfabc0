/*
 * Shows the add_dialog layout as a dialog, and its OK button only dismisses it. The layout is set
 * in the constructor, so the button already exists when onCreate looks it up.
 */
package com.taldezo.News;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class AddDialog extends Dialog {
    public static EditText text2;
    public static EditText text1;
    public AddDialog(Context context) {
        super(context);
        setContentView(R.layout.add_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast assumes add_dialog has a Button with id OkButton; without one, the listener
        // call throws.
        Button btn = (Button) findViewById(R.id.OkButton);
        btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AddDialog.this.dismiss();
            }
        });
    }
}
