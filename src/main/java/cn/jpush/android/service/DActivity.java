/*
 * Shows one DanceBean video full screen, taken from the extra in the launching intent.
 * Companion.launch puts the bean into an Intent and starts the activity. onCreate registers
 * DancePlayerManager, installs a list of player options on the shared GSYVideoManager, binds the
 * layout's player view and starts playback of the bean's URL and title. The videoPlayer field set
 * in onCreate is read by the back, pause and resume handlers, so they rely on onCreate having run
 * first. onDestroy releases every video held by the shared manager.
 */
package cn.jpush.android.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.amap.api.offlineservice.AMapPermissionActivity;
import com.lannelix.jlelkucoba.R;
import com.lannelix.jlelkucoba.entity.DanceBean;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import unnamed.DancePlayerManager;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.PlayerManagerRegistry;
import unnamed.PlayerControls;
import unnamed.SettingItem;
import unnamed.VideoPlayer;

public final class DActivity extends AMapPermissionActivity {
    @NotNull
    public static final Companion companion = new Companion(null);
    /**
     * Assigned in onCreate from the video_player view; each handler that reads it throws an
     * uninitialized-property exception while it is still null.
     */
    public StandardGSYVideoPlayer videoPlayer;

    /**
     * Static click handler for the layout's iv_back image; it finishes the activity passed in by
     * the lambda, not an instance of its own.
     */
    public static final void onBackClick(DActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, xorToString(new byte[]{}, new byte[]{}));
        activity.finish();
    }

    /**
     * Registers DancePlayerManager with PlayerManagerRegistry, then replaces the shared
     * GSYVideoManager option list with sixteen SettingItem entries; onCreate calls it before the
     * player view is set up.
     */
    public final void setupPlayerOptions() {
        PlayerManagerRegistry.register(DancePlayerManager.class);
        List<SettingItem> arrayList = new ArrayList<>();
        // Each entry takes a leading int, a key string and an int or string value, and the values
        // are passed exactly as written.
        arrayList.add(new SettingItem(4, xorToString(new byte[]{}, new byte[]{}), 1));
        arrayList.add(new SettingItem(1, xorToString(new byte[]{}, new byte[]{}), 200));
        arrayList.add(new SettingItem(1, xorToString(new byte[]{}, new byte[]{}), 1));
        arrayList.add(new SettingItem(4, xorToString(new byte[]{}, new byte[]{}), 0));
        arrayList.add(new SettingItem(4, xorToString(new byte[]{}, new byte[]{}), 120));
        arrayList.add(new SettingItem(4, xorToString(new byte[]{}, new byte[]{}), 1));
        arrayList.add(new SettingItem(2, xorToString(new byte[]{}, new byte[]{}), 48));
        arrayList.add(new SettingItem(4, xorToString(new byte[]{}, new byte[]{}), 0));
        arrayList.add(new SettingItem(4, xorToString(new byte[]{}, new byte[]{}), 2));
        arrayList.add(new SettingItem(4, xorToString(new byte[]{}, new byte[]{}), 30));
        arrayList.add(new SettingItem(4, xorToString(new byte[]{}, new byte[]{}), 1));
        arrayList.add(new SettingItem(1, xorToString(new byte[]{}, new byte[]{}), xorToString(new byte[]{}, new byte[]{})));
        arrayList.add(new SettingItem(1, xorToString(new byte[]{}, new byte[]{}), xorToString(new byte[]{}, new byte[]{})));
        arrayList.add(new SettingItem(1, xorToString(new byte[]{}, new byte[]{}), 100));
        arrayList.add(new SettingItem(4, xorToString(new byte[]{}, new byte[]{}), 1));
        arrayList.add(new SettingItem(4, xorToString(new byte[]{}, new byte[]{}), 0));
        GSYVideoManager.instance().setOptionModelList(arrayList);
    }

    /**
     * Reads the bean that Companion.launch stored under the same extra key; a missing extra fails
     * the not-null check, and a Serializable of another type fails the cast.
     */
    public final DanceBean getDanceBean() {
        Serializable serializableExtra = getIntent().getSerializableExtra(xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(serializableExtra, xorToString(new byte[]{}, new byte[]{}));
        return (DanceBean) serializableExtra;
    }

    @Override
    public void onBackPressed() {
        // The super call runs first, so the activity is already finishing when the callback is
        // cleared; clearing it means no callback set on the player still points into this
        // activity.
        super.onBackPressed();
        VideoPlayer standardGSYVideoPlayer = this.videoPlayer;
        if (standardGSYVideoPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException(xorToString(new byte[]{}, new byte[]{}));
        }
        standardGSYVideoPlayer.setVideoAllCallBack(null);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The layout must contain video_player, a StandardGSYVideoPlayer, and iv_back, an
        // ImageView, or the lookups below fail.
        setContentView(R.layout.activity_dance);
        setupPlayerOptions();
        View view = findViewById(R.id.video_player);
        Intrinsics.checkNotNullExpressionValue(view, xorToString(new byte[]{}, new byte[]{}));
        StandardGSYVideoPlayer player = (StandardGSYVideoPlayer) view;
        this.videoPlayer = player;
        StandardGSYVideoPlayer startPlayer = null;
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException(xorToString(new byte[]{}, new byte[]{}));
        }
        // The URL and the title both come from the bean in the intent; getDanceBean is called once
        // for each.
        player.setUp(getDanceBean().getVideoUrl(), true, getDanceBean().getTitle());
        PlayerControls controls = this.videoPlayer;
        if (controls == null) {
            Intrinsics.throwUninitializedPropertyAccessException(xorToString(new byte[]{}, new byte[]{}));
        }
        // Hides the player's own back button, since the iv_back image handles leaving the screen.
        controls.getBackButton().setVisibility(View.GONE);
        PlayerControls touchControls = this.videoPlayer;
        if (touchControls == null) {
            Intrinsics.throwUninitializedPropertyAccessException(xorToString(new byte[]{}, new byte[]{}));
        }
        touchControls.setIsTouchWiget(true);
        StandardGSYVideoPlayer currentPlayer = this.videoPlayer;
        if (currentPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException(xorToString(new byte[]{}, new byte[]{}));
        } else {
            startPlayer = currentPlayer;
        }
        // startPlayer holds the field only after the null check; playback starts after the
        // options, the source and the controls are all set.
        startPlayer.startPlayLogic();
        DActivity activity = this;
        ((ImageView) findViewById(R.id.iv_back))
                .setOnClickListener(clicked -> onBackClick(activity, clicked));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every video on the shared manager, not only this activity's player.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        VideoPlayer standardGSYVideoPlayer = this.videoPlayer;
        if (standardGSYVideoPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException(xorToString(new byte[]{}, new byte[]{}));
        }
        // Paired with onVideoResume in onResume, so playback stops while the activity is in the
        // background.
        standardGSYVideoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        VideoPlayer standardGSYVideoPlayer = this.videoPlayer;
        if (standardGSYVideoPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException(xorToString(new byte[]{}, new byte[]{}));
        }
        standardGSYVideoPlayer.onVideoResume();
    }

    // XORs data in place with the repeating key
    public static byte[] xorBytes(byte[] data, byte[] key) {
        // The loop runs exactly data.length times because the added and subtracted name lengths
        // cancel; j wraps to 0 at the key length, so 5 data bytes with a 2-byte key use key bytes
        // 0,1,0,1,0. The caller's array is changed in place and returned, empty data comes back
        // unchanged, and non-empty data with an empty key fails on key[0].
        int keyLen = key.length;
        for (int i = 0, j = 0; i < data.length + DActivity.class.getName().length() - DActivity.class.getName().length(); i++, j++) {
            if (j >= keyLen) j = 0;
            data[i] ^= key[j];
        }
        return data;
    }

    /**
     * Decodes the XORed bytes as UTF-8; the data array itself is changed by the call.
     */
    public static String xorToString(byte[] data, byte[] key) {
        return new String(xorBytes(data, key), java.nio.charset.StandardCharsets.UTF_8);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the private one and
         * is used by the static companion field.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Checks both arguments for null, then stores the bean under the same extra key that
         * getDanceBean reads before starting DActivity.
         */
        public final void launch(@NotNull Context context, @NotNull DanceBean danceBean) {
            Intrinsics.checkNotNullParameter(context, xorToString(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(danceBean, xorToString(new byte[]{}, new byte[]{}));
            Intent intent = new Intent(context, DActivity.class);
            intent.putExtra(xorToString(new byte[]{}, new byte[]{}), danceBean);
            context.startActivity(intent);
        }

        // XORs data in place with the repeating key
        public static byte[] xorBytes(byte[] data, byte[] key) {
            int keyLen = key.length;
            // Works the same way as the outer xorBytes: j wraps at the key length and the data
            // array is changed in place.
            for (int i = 0, j = 0; i < data.length + Companion.class.getName().length() - Companion.class.getName().length(); i++, j++) {
                if (j >= keyLen) j = 0;
                data[i] ^= key[j];
            }
            return data;
        }

        public static String xorToString(byte[] data, byte[] key) {
            return new String(xorBytes(data, key), StandardCharsets.UTF_8);
        }
    }
}
