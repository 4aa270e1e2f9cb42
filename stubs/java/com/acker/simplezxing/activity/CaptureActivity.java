/*
 * Stand-in for SimpleZXing's CaptureActivity (the barcode camera, a device that is not here): a plain
 * screen with a text box and an OK button. OK returns RESULT_OK with the typed text under
 * EXTRA_SCAN_RESULT, as a scan would; Back returns RESULT_CANCELED. Views are built in code.
 */
package com.acker.simplezxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {

    /** Extra key of the scanned text in the result. */
    public static final String EXTRA_SCAN_RESULT = "SCAN_RESULT";
    /** Request code the app starts this screen with. */
    public static final int REQ_CODE = 0xF0F0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText input = new EditText(this);
        input.setHint("输入条码内容");
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putExtra(EXTRA_SCAN_RESULT, input.getText().toString());
                setResult(RESULT_OK, data);
                finish();
            }
        });
        layout.addView(input, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(ok, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(layout);
    }
}
