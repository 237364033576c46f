package com.belmenex.listening.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.belmenex.listening.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * play and xunhuan are bound as fields and also get click listeners. pre and next only get
 * listeners. All four call onViewClick, which switches on the view id. A missing required view
 * fails when the binding is made.
 */
public class LessonPlayActivity_ViewBinding implements Unbinder {
  public LessonPlayActivity_ViewBinding(final LessonPlayActivity target, View source) {
    target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.list = c.c(source, R.id.list, "field 'list'", RecyclerView.class);
    View view;
    view = c.b(source, R.id.play, "field 'play' and method 'onViewClick'");
    target.play = c.a(view, R.id.play, "field 'play'", ImageView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onViewClick(v);
      }
    });
    view = c.b(source, R.id.xunhuan, "field 'xunhuan' and method 'onViewClick'");
    target.xunhuan = c.a(view, R.id.xunhuan, "field 'xunhuan'", ImageView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onViewClick(v);
      }
    });
    target.bannerView = c.c(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    view = c.b(source, R.id.pre, "method 'onViewClick'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onViewClick(v);
      }
    });
    view = c.b(source, R.id.next, "method 'onViewClick'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onViewClick(v);
      }
    });
  }

  
}
