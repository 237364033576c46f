package com.belmenex.listening.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.belmenex.listening.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binds the top bar and sends clicks from all eleven tiles to onViewClick, which tells them apart
 * by view id.
 */
public class HomeFrament_ViewBinding implements Unbinder {
  /**
   * target is final because each anonymous listener captures it.
   */
  public HomeFrament_ViewBinding(final HomeFrament target, View source) {
    target.topBar = c.c(source, R.id.topbar, "field \'topBar\'", QMUITopBarLayout.class);
    View view;
    // Every tile repeats the same steps: find the view by id, then attach a listener that forwards
    // the clicked view. The ids must stay in step with the @OnClick list in HomeFrament.
    view = c.b(source, R.id.danyinjie, "method \'onViewClick\'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClick(p0);
      }
    });
    view = c.b(source, R.id.shuangyinjie, "method \'onViewClick\'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClick(p0);
      }
    });
    view = c.b(source, R.id.jichu, "method \'onViewClick\'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClick(p0);
      }
    });
    view = c.b(source, R.id.zhenti, "method \'onViewClick\'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClick(p0);
      }
    });
    view = c.b(source, R.id.gaofen, "method \'onViewClick\'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClick(p0);
      }
    });
    view = c.b(source, R.id.fangyan, "method \'onViewClick\'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClick(p0);
      }
    });
    view = c.b(source, R.id.yaozi, "method \'onViewClick\'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClick(p0);
      }
    });
    view = c.b(source, R.id.shengmu, "method \'onViewClick\'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClick(p0);
      }
    });
    view = c.b(source, R.id.yicuo, "method \'onViewClick\'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClick(p0);
      }
    });
    view = c.b(source, R.id.fayin, "method \'onViewClick\'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClick(p0);
      }
    });
    view = c.b(source, R.id.jichugong, "method \'onViewClick\'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClick(p0);
      }
    });
  }
}
