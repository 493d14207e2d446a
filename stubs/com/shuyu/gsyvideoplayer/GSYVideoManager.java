// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer, not served): keeps the player options; no media stack.
package com.shuyu.gsyvideoplayer;

import java.util.List;

import unnamed.SettingItem;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private List<SettingItem> optionModelList;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public void setOptionModelList(List<SettingItem> optionModelList) {
        this.optionModelList = optionModelList;
    }

    /** No decoder runs in this stand-in, so there is nothing to release. */
    public static void releaseAllVideos() {
    }
}
