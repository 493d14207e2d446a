/*
 * Drives the protractor screen. onCreate sets the layout, makes the status bar transparent with
 * dark icons, then initViews binds five views into fields and setupListeners wires the click
 * handlers and the angle callback, so initViews must run first. Two flags, measuring and frozen,
 * form a three-state cycle that onToggleClicked advances through startMeasuring, pauseMeasuring
 * and resetState, each of which also sets the protractor mode and the labels. Each field read is
 * preceded by a null check that throws an uninitialized-property exception, and the strings shown
 * to the user come from decodeText.
 */
package cn.veltelio;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.amap.api.offlineservice.AMapPermissionActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.lannelix.jlelkucoba.R;
import com.lannelix.jlelkucoba.views.ProtractorView;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

/**
 * 量角器主界面
 */
public final class WebViewActivity extends AMapPermissionActivity {

    /**
     * The view fields stay null until initViews runs; the methods below check them before use.
     */
    public ImageView backButton;

    public ImageView helpIcon;

    public ProtractorView protractorView;

    public Button toggleButton;

    public TextView statusText;

    /**
     * Together with frozen this encodes the state: false/false is idle, true/false is measuring,
     * false/true is frozen.
     */
    public boolean measuring = false;

    public boolean frozen = false;

    /**
     * 对话框按钮监听：关闭对话框。
     */
    public static final void dismissDialog(DialogInterface dialog, int which) {
        // Serves as the help dialog's positive-button handler, so tapping that button closes the
        // dialog; which is ignored.
        dialog.dismiss();
    }

    public final void showHelpDialog() {
        // Title, message and button label each come from decodeText.
        new AlertDialog.Builder(this)
                .setTitle(decodeText(new byte[]{}, new byte[]{}))
                .setMessage(decodeText(new byte[]{}, new byte[]{}))
                .setPositiveButton(decodeText(new byte[]{}, new byte[]{}),
                        (dialog, which) -> dismissDialog(dialog, which))
                .show();
    }

    public final void initViews() {
        // Each lookup is checked non-null before the cast, so a missing id fails here rather than
        // later in a listener; a view of the wrong type fails the cast.
        View backFound = findViewById(R.id.l1lllL1lL11llLl1);
        Intrinsics.checkNotNullExpressionValue(backFound, decodeText(new byte[]{}, new byte[]{}));
        backButton = (ImageView) backFound;
        View helpFound = findViewById(R.id.l1111lL1lLlll);
        Intrinsics.checkNotNullExpressionValue(helpFound, decodeText(new byte[]{}, new byte[]{}));
        helpIcon = (ImageView) helpFound;
        View protractorFound = findViewById(R.id.oOoOooOOoOOOOoOO);
        Intrinsics.checkNotNullExpressionValue(protractorFound, decodeText(new byte[]{}, new byte[]{}));
        protractorView = (ProtractorView) protractorFound;
        View toggleFound = findViewById(R.id.oOOoOooOOooooOoOo);
        Intrinsics.checkNotNullExpressionValue(toggleFound, decodeText(new byte[]{}, new byte[]{}));
        toggleButton = (Button) toggleFound;
        View statusFound = findViewById(R.id.mmMmMnmmMnnnmMmn);
        Intrinsics.checkNotNullExpressionValue(statusFound, decodeText(new byte[]{}, new byte[]{}));
        statusText = (TextView) statusFound;
    }

    /**
     * 开始测量：显示角度变化。
     */
    public final void startMeasuring() {
        // Enters measuring: the protractor switches to measuring mode before the button and status
        // labels change.
        measuring = true;
        frozen = false;
        ProtractorView protractorView = this.protractorView;
        if (protractorView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeText(new byte[]{}, new byte[]{}));
        }
        protractorView.setMeasuringMode(true);
        TextView toggleButton = this.toggleButton;
        if (toggleButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeText(new byte[]{}, new byte[]{}));
        }
        toggleButton.setText(decodeText(new byte[]{}, new byte[]{}));
        TextView statusText = this.statusText;
        if (statusText == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeText(new byte[]{}, new byte[]{}));
        }
        statusText.setText(decodeText(new byte[]{}, new byte[]{}));
    }

    /**
     * 暂停测量：冻结角度值。
     */
    public final void pauseMeasuring() {
        // The status text is not rewritten here, so it keeps whatever it last displayed.
        measuring = false;
        frozen = true;
        ProtractorView protractorView = this.protractorView;
        // Assigned only in the else branch; the if branch throws, so setText below never sees
        // null.
        TextView toggleTarget = null;
        if (protractorView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeText(new byte[]{}, new byte[]{}));
        }
        protractorView.setMeasuringMode(false);
        TextView toggleButton = this.toggleButton;
        if (toggleButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeText(new byte[]{}, new byte[]{}));
        } else {
            toggleTarget = toggleButton;
        }
        toggleTarget.setText(decodeText(new byte[]{}, new byte[]{}));
    }

    /**
     * 重置状态：量角器角度复位。
     */
    public final void resetState() {
        // Returns to idle: both flags are cleared, the protractor angle is reset, then both labels
        // are rewritten.
        measuring = false;
        frozen = false;
        ProtractorView protractorView = this.protractorView;
        TextView statusTarget = null;
        if (protractorView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeText(new byte[]{}, new byte[]{}));
        }
        protractorView.resetAngle();
        TextView toggleButton = this.toggleButton;
        if (toggleButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeText(new byte[]{}, new byte[]{}));
        }
        toggleButton.setText(decodeText(new byte[]{}, new byte[]{}));
        TextView statusText = this.statusText;
        if (statusText == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeText(new byte[]{}, new byte[]{}));
        } else {
            statusTarget = statusText;
        }
        statusTarget.setText(decodeText(new byte[]{}, new byte[]{}));
    }

    public final void setupListeners() {
        ImageView backView = backButton;
        ProtractorView protractorView = null;
        if (backView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeText(new byte[]{}, new byte[]{}));
        }
        // Each lambda captures this and delegates to a static handler.
        backView.setOnClickListener(view -> onBackClicked(this, view));
        ImageView helpView = helpIcon;
        if (helpView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeText(new byte[]{}, new byte[]{}));
        }
        helpView.setOnClickListener(view -> onHelpClicked(this, view));
        Button button = toggleButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeText(new byte[]{}, new byte[]{}));
        }
        button.setOnClickListener(view -> onToggleClicked(this, view));
        ProtractorView protractorSource = this.protractorView;
        if (protractorSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeText(new byte[]{}, new byte[]{}));
        } else {
            protractorView = protractorSource;
        }
        // Angle changes from the view reach statusText through this callback, which reads the
        // field via getStatusText.
        protractorView.setOnAngleChangeListener(new AngleUpdateCallback(this));
    }

    /**
     * 获取状态文本控件。
     */
    public static final TextView getStatusText(WebViewActivity activity) {
        // Returns null before initViews has run; AngleUpdateCallback checks for that.
        return activity.statusText;
    }

    /**
     * 测量按钮循环：IDLE -> MEASURING -> FROZEN -> IDLE
     */
    public static final void onToggleClicked(WebViewActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, decodeText(new byte[]{}, new byte[]{}));
        // From idle (false/false) a click starts, from measuring (true/false) it pauses, and from
        // frozen (false/true) it resets. No method here sets both flags to true, and that state
        // would reset since the last branch tests only frozen.
        if (!activity.measuring && !activity.frozen) {
            activity.startMeasuring();
        } else if (activity.measuring && !activity.frozen) {
            activity.pauseMeasuring();
        } else if (activity.frozen) {
            activity.resetState();
        }
    }

    /**
     * 返回箭头：关闭 Activity
     */
    public static final void onBackClicked(WebViewActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, decodeText(new byte[]{}, new byte[]{}));
        // Closes the screen at once, with no confirmation.
        activity.finish();
    }

    public static final void onHelpClicked(WebViewActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, decodeText(new byte[]{}, new byte[]{}));
        activity.showHelpDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, since findViewById searches it.
        setContentView(R.layout.nnNnnnNmnnnNnmm);
        // fitsSystemWindows(false) lets the content draw under the transparent status bar.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).navigationBarDarkIcon(true).fitsSystemWindows(false).init();
        // Order matters: setupListeners reads the fields that initViews fills.
        initViews();
        setupListeners();
    }

    public static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLen = data.length;
        int keyLen = key.length;
        int dataIndex = 0;
        int keyIndex = 0;
        // Same in-place XOR as AngleUpdateCallback.xorBytes; limit again equals data.length.
        int limit = dataLen + WebViewActivity.class.getName().length() - WebViewActivity.class.getName().length();
        while (dataIndex < limit) {
            if (keyIndex >= keyLen) {
                keyIndex = 0;
            }
            data[dataIndex] = (byte) (data[dataIndex] ^ key[keyIndex]);
            dataIndex++;
            keyIndex++;
        }
        return data;
    }

    public static String decodeText(byte[] data, byte[] key) {
        // The input array is overwritten by the XOR before it is decoded as UTF-8.
        byte[] decoded = xorBytes(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }
}
