package com.belmenex.listening.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.belmenex.listening.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * The four clickable views all go to one onClick, which tells them apart by view id.
 */
public class Main3Fragment_ViewBinding implements Unbinder {
  public Main3Fragment_ViewBinding(Main3Fragment target, View source) {
    View view;
    target.topbar = c.c(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.list = c.c(source, R.id.list, "field 'list'", RecyclerView.class);
    target.bg = c.c(source, R.id.bg, "field 'bg'", ImageView.class);
    target.tv1 = c.c(source, R.id.tv1, "field 'tv1'", TextView.class);
    // The view that gets the listener is the same one stored in the field.
    view = c.b(source, R.id.hyp, "field 'hyp' and method 'onClick'");
    target.hyp = c.a(view, R.id.hyp, "field 'hyp'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
    view = c.b(source, R.id.iv1, "field 'iv1' and method 'onClick'");
    target.iv1 = c.a(view, R.id.iv1, "field 'iv1'", QMUIRadiusImageView2.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
    view = c.b(source, R.id.iv2, "field 'iv2' and method 'onClick'");
    target.iv2 = c.a(view, R.id.iv2, "field 'iv2'", QMUIRadiusImageView2.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
    view = c.b(source, R.id.iv3, "field 'iv3' and method 'onClick'");
    target.iv3 = c.a(view, R.id.iv3, "field 'iv3'", QMUIRadiusImageView2.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
    // tv3 and tv4 get no listener, matching their absence from @OnClick. Any id added to @OnClick
    // needs a matching listener block here.
    target.tv3 = c.c(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = c.c(source, R.id.tv4, "field 'tv4'", TextView.class);
  }
}
