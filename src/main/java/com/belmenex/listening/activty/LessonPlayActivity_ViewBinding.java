/*
 * Wires LessonPlayActivity's views by id. topBar, list and bannerView are assigned; play and
 * xunhuan are assigned and made clickable; pre and next are only made clickable. Each click
 * listener is a DebouncingOnClickListener that forwards to target.onViewClick, which switches on
 * the view id. A lookup fails with the quoted description if a view is missing or has the wrong
 * type.
 */
package com.belmenex.listening.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmenex.listening.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class LessonPlayActivity_ViewBinding implements Unbinder {
  public LessonPlayActivity_ViewBinding(final LessonPlayActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onViewClick'");
    target.play = Utils.castView(view, R.id.play, "field 'play'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xunhuan, "field 'xunhuan' and method 'onViewClick'");
    target.xunhuan = Utils.castView(view, R.id.xunhuan, "field 'xunhuan'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    // pre and next have no fields in the activity; only their clicks are routed.
    view = Utils.findRequiredView(source, R.id.pre, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // No references are held, so there is nothing to release.
  }
}
