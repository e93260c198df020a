/*
 * Shows on screen the year that MainActivity passes in its intent.
 */
package com.welvirix.whenwillyoudie;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class ResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        // MainActivity sends the year that calculate() worked out under EXTRA_TEXT.
        TextView result = findViewById(R.id.result);
        // If the extra is missing, the screen shows 0.
        result.setText(String.valueOf(getIntent().getIntExtra(MainActivity.EXTRA_TEXT, 0)));
    }
}
