/*
 * Runs a timed clean-up list. Half a second after onCreate, and every half second after that,
 * listNext moves one of PowerDataRepository's power tips into the adapter. It also adds the
 * megabytes named in that tip's text to a running byte total and updates the circular bar and the
 * count view. The adapter's item count is the shared state that tracks progress. Once all tips are
 * shown the flash button turns positive, and only then does a tap finish the screen.
 * Companion.launch starts the screen from any Context.
 */
package cn.jpush.android.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.offlineservice.AMapPermissionActivity;
import com.lannelix.jlelkucoba.R;
import com.lannelix.jlelkucoba.entity.PowerSavingBean;
import com.lannelix.jlelkucoba.ui.main.adapter.MainContentAdapter;
import com.lannelix.jlelkucoba.views.BatteryCountProgressView;
import com.lannelix.jlelkucoba.views.CircularProgressBar;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.FileSizeFormatter;
import unnamed.FlashButtonLayout;
import org.jetbrains.annotations.NotNull;
import unnamed.PowerDataRepository;

/** The app's clean-up screen: lists the clean-up items one by one, then turns its button positive. */
public final class PopWinActivity extends AMapPermissionActivity {
    public static final Companion companion = new Companion(null);

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MainContentAdapter adapter = new MainContentAdapter(R.layout.item_clean_tip);
    private List<PowerSavingBean> tips;
    private CircularProgressBar progressBar;
    private BatteryCountProgressView countView;
    private FlashButtonLayout buttonLayout;
    private long bytes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clean_screen);
        tips = PowerDataRepository.INSTANCE.getContent().getPowerTips();
        progressBar = findViewById(R.id.clean_progress);
        countView = findViewById(R.id.clean_count);
        buttonLayout = findViewById(R.id.clean_button);
        buttonLayout.getFlashButton().setOnClickListener(v -> {
            if (buttonLayout.isPositive()) {
                finish();
            }
        });
        RecyclerView list = findViewById(R.id.clean_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        handler.postDelayed(this::listNext, 500L);
    }

    // Lists the next item, adds its size and moves both progress views; the button turns positive after the last.
    private void listNext() {
        // The number of items already listed is the index of the next tip, so each call takes the
        // following one; for example, with three shown, tips.get(3) is the fourth tip.
        PowerSavingBean tip = tips.get(adapter.getData().size());
        adapter.addData(tip);
        Matcher size = Pattern.compile("(\\d+)MB").matcher(tip.getContent());
        // Only the first number directly followed by MB counts, and shifting it left 20 bits
        // converts it to bytes; for example, 35MB adds 35 << 20 = 36700160, and text without such
        // a number adds 0.
        bytes += size.find() ? Long.parseLong(size.group(1)) << 20 : 0L;
        // The count is cast to float before dividing so the result is a fraction, not an integer;
        // for example, 2 of 8 tips gives 0.25.
        float progress = (float) adapter.getData().size() / tips.size();
        progressBar.setProgress(progress);
        progressBar.setContent(FileSizeFormatter.INSTANCE.formatFileSize(bytes, false));
        countView.setPercent(progress);
        if (adapter.getData().size() < tips.size()) {
            handler.postDelayed(this::listNext, 500L);
        } else {
            buttonLayout.setPositive(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Dropping every pending post keeps listNext from touching the views after the screen is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        buttonLayout.getFlashButton().stopFlash();
        super.onDestroy();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void launch(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            context.startActivity(new Intent(context, PopWinActivity.class));
        }
    }
}
