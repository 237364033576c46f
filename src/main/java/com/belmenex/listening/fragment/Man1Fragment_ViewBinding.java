/*
 * Connects a Man1Fragment to its layout. Each bound view is found by id in source, type-checked
 * and stored in its field. The seven views shouye and t1 to t6 get a listener that forwards to the
 * fragment's onClick, while topbar, list and wenan are only stored.
 */
package com.belmenex.listening.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmenex.listening.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Man1Fragment_ViewBinding implements Unbinder {
  public Man1Fragment_ViewBinding(Man1Fragment target, View source) {
    View view;
    // A missing id or a wrong view type makes the lookup throw at bind time, and the quoted text
    // names the field.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    // The quoted text names both the field and the method, so a missing view reports which binding
    // needed it.
    view = Utils.findRequiredView(source, R.id.shouye, "field 'shouye' and method 'onClick'");
    target.shouye = Utils.castView(view, R.id.shouye, "field 'shouye'", QMUIRadiusImageView2.class);
    // The debouncing listener ignores a click that arrives before an earlier debounced click has
    // been handled, so rapid repeated taps do not each call showAd.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // wenan gets no listener, so tapping it does nothing here.
    target.wenan = Utils.findRequiredViewAsType(source, R.id.wenan, "field 'wenan'", ImageView.class);
    // t1 to t6 share one onClick, and the fragment tells them apart later by view id in onShow.
    view = Utils.findRequiredView(source, R.id.t1, "field 't1' and method 'onClick'");
    target.t1 = Utils.castView(view, R.id.t1, "field 't1'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.t2, "field 't2' and method 'onClick'");
    target.t2 = Utils.castView(view, R.id.t2, "field 't2'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.t3, "field 't3' and method 'onClick'");
    target.t3 = Utils.castView(view, R.id.t3, "field 't3'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.t4, "field 't4' and method 'onClick'");
    target.t4 = Utils.castView(view, R.id.t4, "field 't4'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.t5, "field 't5' and method 'onClick'");
    target.t5 = Utils.castView(view, R.id.t5, "field 't5'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This is the last listener; after it, every field the fragment declares with BindView has
    // been assigned.
    view = Utils.findRequiredView(source, R.id.t6, "field 't6' and method 'onClick'");
    target.t6 = Utils.castView(view, R.id.t6, "field 't6'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // No references are held, so there is nothing to release.
  }
}
