/*
 * Fills the fragment's topBar field and sends clicks from eleven buttons to onViewClick. Each
 * button is found by id and given its own DebouncingOnClickListener, which forwards the clicked
 * view; the local variable view is then reused for the next id. The buttons are not stored in
 * fields because the fragment declares none for them, so findRequiredView is called without a
 * cast.
 */
package com.belmenex.listening.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmenex.listening.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class HomeFrament_ViewBinding implements Unbinder {
  /**
   * target is final because every anonymous listener below captures it.
   */
  public HomeFrament_ViewBinding(final HomeFrament target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field \'topBar\'", QMUITopBarLayout.class);
    View view;
    // Throws IllegalStateException if the layout has no view with this id; the quoted text names
    // the bound method in that message.
    view = Utils.findRequiredView(source, R.id.danyinjie, "method \'onViewClick\'");
    // After each click, DebouncingOnClickListener ignores further clicks on this or any other
    // Butterknife-bound view until the main thread runs the re-enable it posts. A rapid double tap
    // therefore reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself; onViewClick stores its id.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shuangyinjie, "method \'onViewClick\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jichu, "method \'onViewClick\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhenti, "method \'onViewClick\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gaofen, "method \'onViewClick\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fangyan, "method \'onViewClick\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yaozi, "method \'onViewClick\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shengmu, "method \'onViewClick\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yicuo, "method \'onViewClick\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // fayin and jichugong are bound last here, although onContentClick checks them first; the
    // binding order does not affect which target a click opens.
    view = Utils.findRequiredView(source, R.id.fayin, "method \'onViewClick\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jichugong, "method \'onViewClick\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // No references are held, so there is nothing to release.
  }
}
