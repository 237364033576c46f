package com.belmenex.listening.action;

import com.belmenex.listening.base.BaseFragment;

/**
 * Fragment whose clicks go on at once: notifyContentChanged, then onContentClick.
 */
public abstract class ActionFragment extends BaseFragment {

    protected void notifyContentChanged() {
        onContentClick();
    }

    protected void onContentClick() {
    }
}
