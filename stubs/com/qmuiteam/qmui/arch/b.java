/* Stand-in for QMUI's arch activity base (not served by any registry): an AppCompatActivity whose back press runs q(). */
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class b extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        q();
    }

    /** Back-press step; finishes the activity unless overridden. */
    protected void q() {
        finish();
    }
}
