package unnamed;

/** The video player's playback type (what DActivity pauses, resumes and detaches the callback from). */
public interface VideoPlayer {
    void setVideoAllCallBack(Object callBack);

    void onVideoPause();

    void onVideoResume();
}
