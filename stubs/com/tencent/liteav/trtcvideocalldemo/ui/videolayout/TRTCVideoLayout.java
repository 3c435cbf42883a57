package com.tencent.liteav.trtcvideocalldemo.ui.videolayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Stand-in for the TRTC calling demo's per-user video tile (demo source, never published), built in
 * code: a video view, a head image shown while the user's video is off, and the user's name.
 */
public class TRTCVideoLayout extends FrameLayout {
    private final TXCloudVideoView videoView;
    private final ImageView headImg;
    private final TextView userNameTv;

    public TRTCVideoLayout(Context context) {
        this(context, null);
    }

    public TRTCVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
        videoView = new TXCloudVideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        headImg = new ImageView(context);
        headImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(headImg, new LayoutParams(size, size, Gravity.CENTER));
        userNameTv = new TextView(context);
        userNameTv.setTextColor(Color.WHITE);
        int pad = size / 8;
        userNameTv.setPadding(pad, pad, pad, pad);
        addView(userNameTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        setVideoAvailable(false);
    }

    public TXCloudVideoView getVideoView() {
        return videoView;
    }

    public ImageView getHeadImg() {
        return headImg;
    }

    public TextView getUserNameTv() {
        return userNameTv;
    }

    /** Shows the video view when the user's video is on, the head image otherwise. */
    public void setVideoAvailable(boolean available) {
        videoView.setVisibility(available ? View.VISIBLE : View.GONE);
        headImg.setVisibility(available ? View.GONE : View.VISIBLE);
    }
}
