/*
 * Shows the text passed in the helpContent intent extra in a single text view, under a Help title
 * with an up arrow that acts as back.
 */
package com.evteza.activity;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.evteza.freeChinese.listNow.R;

public final class HelpActivity extends AppCompatActivity {

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing helpContent extra gives null, which setText displays as empty text.
        setContentView(R.layout.activity_help);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.help);
        }
        ((AppCompatTextView) this.findViewById(R.id.tvHelp)).setText(this.getIntent().getStringExtra("helpContent"));
    }
}
