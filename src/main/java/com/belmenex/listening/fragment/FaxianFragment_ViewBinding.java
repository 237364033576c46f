/*
 * Assigns the fragment's topBar and list fields by looking up each id in the inflated layout and
 * casting the view to the field's declared type. Butterknife throws if either id is missing, and
 * the quoted field name appears in that error.
 */
package com.belmenex.listening.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belmenex.listening.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FaxianFragment_ViewBinding implements Unbinder {
  public FaxianFragment_ViewBinding(FaxianFragment target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field \'topBar\'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field \'list\'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // No references are held, so there is nothing to release.
  }
}
