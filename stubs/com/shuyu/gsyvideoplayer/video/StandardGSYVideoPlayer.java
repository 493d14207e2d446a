// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (not served; no video renderer): keeps the url, title and play state and shows the title.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.PlayerControls;
import unnamed.VideoPlayer;

public class StandardGSYVideoPlayer extends FrameLayout implements VideoPlayer, PlayerControls {
    private final TextView titleView;
    private final ImageView backButton;
    private String url;
    private boolean playing;
    private boolean paused;
    private boolean touchWiget;
    private Object videoAllCallBack;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        backButton = new ImageView(context);
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Only stores the url and shows the title, and always returns true.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        titleView.setText(title);
        return true;
    }

    @Override
    public View getBackButton() {
        return backButton;
    }

    @Override
    public void setIsTouchWiget(boolean isTouchWiget) {
        this.touchWiget = isTouchWiget;
    }

    /**
     * Only sets the play flags; GSYVideoPlayer's startPlayLogic begins preparing and playing the
     * url given to setUp.
     */
    public void startPlayLogic() {
        playing = true;
        paused = false;
    }

    @Override
    public void setVideoAllCallBack(Object callBack) {
        this.videoAllCallBack = callBack;
    }

    @Override
    public void onVideoPause() {
        if (playing) {
            playing = false;
            paused = true;
        }
    }

    @Override
    public void onVideoResume() {
        if (paused) {
            paused = false;
            playing = true;
        }
    }

    public String getUrl() {
        return url;
    }

    public boolean isPlaying() {
        return playing;
    }
}
