/*
 * Binds SettingActivity's top bar and attaches one click listener each to the privacy, about and
 * feedback rows. Each listener passes the clicked view to onViewClick, which tells the rows apart
 * by id. DebouncingOnClickListener ignores further clicks on debounced views until the main thread
 * has run its re-enable task, so a fast double tap does not open a screen twice.
 */
package com.belmenex.listening.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmenex.listening.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    // One local is reused for each row. findRequiredView throws if any of the three ids is missing
    // from the layout.
    View view;
    view = Utils.findRequiredView(source, R.id.layoutPrivacy, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutAbout, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutFeedback, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // No references are held, so there is nothing to release.
  }
}
