/*
 * Shows the exit_dialog layout as a dialog that closes when OK is pressed. The layout is set in
 * the constructor, so onCreate can find the button, which in turn must exist in exit_dialog.
 */
package com.taldezo.News;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

public class ExitDialog extends Dialog {
    public static CheckBox check1;
    public ExitDialog(Context context) {
        super(context);
        setContentView(R.layout.exit_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Button btn = (Button) findViewById(R.id.OkButton);
        btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ExitDialog.this.dismiss();
            }
        });
    }
}
