/*
 * Assigns FaxianAllActivity's top bar and list from the inflated view by id.
 */
package com.belmenex.listening.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belmenex.listening.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FaxianAllActivity_ViewBinding implements Unbinder {
    public FaxianAllActivity_ViewBinding(FaxianAllActivity target, View source) {
        // Throws if either id is missing or has a different view type, naming the field in the
        // error.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // No references are held, so there is nothing to release.
    }
}
