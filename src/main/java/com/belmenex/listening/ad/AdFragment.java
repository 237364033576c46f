package com.belmenex.listening.ad;

import com.belmenex.listening.base.BaseFragment;
import com.belmenex.listening.common.AdBaseActivity;

/**
 * Fragment with the ad gate: showAd, then onShow.
 */
public abstract class AdFragment extends BaseFragment {

    protected void showAd() {
        AdBaseActivity.showAd(getActivity(), this::onShow);
    }

    protected void onShow() {
    }
}
