/*
 * Fills the three view fields, topBar, mContentViewPager and mTabSegment, by looking up each id in
 * the inflated layout and casting the view to the field's type. Butterknife throws if any id is
 * absent, and the quoted field name appears in that error.
 */
package com.belmenex.listening.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belmenex.listening.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public class KechengFragment_ViewBinding implements Unbinder {
  public KechengFragment_ViewBinding(KechengFragment target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field \'topBar\'", QMUITopBarLayout.class);
    target.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.contentViewPager, "field \'mContentViewPager\'", QMUIViewPager.class);
    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.tabSegment, "field \'mTabSegment\'", QMUITabSegment.class);
  }

  @Override
  public void unbind() {
    // No references are held, so there is nothing to release.
  }
}
