/*
 * Binds LauncherActivity's splash container by id as a FrameLayout, failing with the quoted field
 * name if the view is missing or of another type.
 */
package com.belmenex.listening.activty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belmenex.listening.R;

public class LauncherActivity_ViewBinding implements Unbinder {
  public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
    target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // No references are held, so there is nothing to release.
  }
}
