/*
 * Lists every stored VideoEntityVo row in a one-column list and opens the tapped video in
 * SimplePlayer. initView loads all rows with LitePal.findAll after the adapter is attached.
 * onItemClick gets a URL for the row's db id from the OssManager singleton and passes it, with the
 * title, to SimplePlayer.start.
 */
package com.belmenex.listening.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belmenex.listening.R;
import com.belmenex.listening.activty.SimplePlayer;
import com.belmenex.listening.adapter.VideoEntityAdapter;
import com.belmenex.listening.base.BaseFragment;
import com.belmenex.listening.data.oss.OssManager;
import com.belmenex.listening.decoration.SpacingItemDecoration;
import com.belmenex.listening.entity.VideoEntityVo;

import f.a.a.a.a.b;

import org.litepal.LitePal;

import java.util.List;

public class CollectVideoFragment extends BaseFragment {

    @BindView(R.id.list)
    RecyclerView list;

    private VideoEntityAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect_ui;
    }

    @Override
    protected void initView() {
        adapter = new VideoEntityAdapter();
        adapter.P(this::onItemClick);

        list.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        list.addItemDecoration(new SpacingItemDecoration(1, 16, 1));
        list.setAdapter(adapter);

        List<VideoEntityVo> collects = LitePal.findAll(VideoEntityVo.class);
        adapter.K(collects);


    }

    private void onItemClick(b adapter, View view, int position) {
        // The cast relies on initView having filled the list with VideoEntityVo rows.
        VideoEntityVo entityVo = (VideoEntityVo) adapter.x(position);

        String ossPath = OssManager.getInstance().getSignedUrl(entityVo.getDbId());

        SimplePlayer.start(getActivity(), entityVo.getTitle(), ossPath);
    }
}
