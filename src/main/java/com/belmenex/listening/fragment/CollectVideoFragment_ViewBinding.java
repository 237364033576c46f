/*
 * Looks up the list RecyclerView in the inflated layout and assigns it to the fragment's list
 * field. Butterknife throws if R.id.list is absent, and the quoted field name appears in that
 * error.
 */
package com.belmenex.listening.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belmenex.listening.R;

public class CollectVideoFragment_ViewBinding implements Unbinder {
  public CollectVideoFragment_ViewBinding(CollectVideoFragment target, View source) {
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field \'list\'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // No references are held, so there is nothing to release.
  }
}
