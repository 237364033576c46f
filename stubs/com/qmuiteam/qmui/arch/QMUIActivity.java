/* Stand-in for QMUI's arch activity base (not served by any registry): an AppCompatActivity whose back press runs doOnBackPressed(). */
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    /** Back-press step; finishes the activity unless overridden. */
    protected void doOnBackPressed() {
        finish();
    }
}
