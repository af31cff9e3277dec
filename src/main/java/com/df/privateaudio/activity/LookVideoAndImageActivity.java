package com.df.privateaudio.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.df.privateaudio.R;
import com.df.privateaudio.dbentity.PhotoListItemEntity;
import com.miriria.base_self_innovate.base_.BaseActivity;

import com.bumptech.glide.Glide;

/**
 * Shows one file of a private album: the image, or for a video (isVideo) the player.
 */
@Route(path = "/df/LOOK_IV")
public class LookVideoAndImageActivity extends BaseActivity {

    @BindView(R.id.look_img)
    ImageView lookImg;
    @BindView(R.id.look_video)
    JzvdStd lookVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_video_image);
        ButterKnife.bind(this);
        PhotoListItemEntity entity = getIntent().getParcelableExtra("photo_entity_item");
        if (entity.isVideo()) {
            lookImg.setVisibility(View.GONE);
            lookVideo.setVisibility(View.VISIBLE);
            lookVideo.setUp(entity.getPath(), "");
            lookVideo.startVideo();
        } else {
            Glide.with(this).load(entity.getPath()).into(lookImg);
        }
    }

    @OnClick(R.id.look_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
    }
}
