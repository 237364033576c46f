/*
 * Binds FeedbackActivity's top bar and two input fields, and routes taps on the submit button to
 * onViewClick.
 */
package com.belmenex.listening.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmenex.listening.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity_ViewBinding implements Unbinder {
    public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
        target.etphonenum = Utils.findRequiredViewAsType(source, R.id.etphonenum, "field 'etphonenum'", EditText.class);
        // DebouncingOnClickListener ignores further clicks until the main thread has finished
        // handling the current one, so rapid double taps submit once.
        Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The anonymous listener calls back into the target activity with the clicked
                // view, whose id onViewClick then checks.
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // No references are held, so there is nothing to release.
    }
}
