/*
 * Hosts a FlashButton inflated from a layout resource and switches it between two states. Each
 * constructor checks its context, inflates the layout into this frame and stores the found button.
 * It then applies the style for the positive flag, which starts false. setPositive stores the flag
 * and restyles at once. The positive state uses one text and background colour pair, makes the
 * button clickable and starts flashing. The other state uses a second pair, turns clicks off and
 * stops flashing. decodeXor supplies the messages for the Kotlin null checks.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.lannelix.jlelkucoba.R;
import com.lannelix.jlelkucoba.views.FlashButton;

import java.nio.charset.StandardCharsets;

public final class FlashButtonLayout extends FrameLayout {
    private boolean positive;

    public FlashButton flashButton;

    public FlashButtonLayout(@NotNull Context context) {
        super(context);
        // Fails with a Kotlin null-parameter error before any inflation happens.
        Intrinsics.checkNotNullParameter(context, decodeXor(
                new byte[]{},
                new byte[]{})
        );
        initView(context);
    }

    public FlashButtonLayout(@NotNull Context context,
                             @Nullable AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, decodeXor(
                new byte[]{},
                new byte[]{})
        );
        initView(context);
    }

    public FlashButtonLayout(@NotNull Context context,
                             @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, decodeXor(
                new byte[]{},
                new byte[]{})
        );
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with attachToRoot true adds the layout as children of this frame, so
        // findViewById searches the newly attached views.
        FlashButton button = LayoutInflater.from(context)
                .inflate(R.layout.i1iIi1iiiiiIiIi, this, true)
                .findViewById(R.id.i1iiI1iIiiIiIiI);
        Intrinsics.checkNotNullExpressionValue(button, decodeXor(
                new byte[]{},
                new byte[]{})
        );
        setFlashButton(button);

        // Must run after the button is stored, because updateButtonStyle reaches it through
        // getFlashButton, which throws while the field is still null.
        updateButtonStyle();
    }

    // 异或解码的辅助方法
    private static byte[] xorBytes(byte[] encodedBytes, byte[] keyBytes) {
        // XORs encodedBytes in place with the key and goes back to the start of the key when it
        // runs out. For example, a 3-byte key over 5 bytes uses key indices 0, 1, 2, 0, 1.
        int keyLength = keyBytes.length;
        for (int i = 0, j = 0; i < encodedBytes.length + FlashButtonLayout.class.getName().length() - FlashButtonLayout.class.getName().length(); i++, j++) {
            // 确保j在key的范围内循环
            if (j >= keyLength) {
                j = 0; // 重置j以便在key的基础上循环
            }
            // 执行XOR操作
            encodedBytes[i] ^= keyBytes[j];
        }
        // 返回修改后的data
        return encodedBytes;
    }

    public static String decodeXor(byte[] encodedBytes, byte[] keyBytes) {
        // The caller's array is changed in place, so after this call it holds the decoded bytes.
        byte[] decodedBytes = xorBytes(encodedBytes, keyBytes); // XOR操作
        return new String(decodedBytes, StandardCharsets.UTF_8); // 转换为字符串
    }

    private void updateButtonStyle() {
        if (positive) {
            getFlashButton().setTextColor(ContextCompat.getColor(getContext(), R.color.nmnNnnmnmnNnn));
            getFlashButton().setBackgroundResource(R.color.mnmMnnnmMnmnmM);
            getFlashButton().setClickable(true);
            getFlashButton().startFlash();
        } else {
            getFlashButton().setTextColor(ContextCompat.getColor(getContext(), R.color.oOoooooOoooOOoOoOoOo));
            getFlashButton().setBackgroundResource(R.color.mnmnmmmMnnnmnn);
            getFlashButton().setClickable(false);
            getFlashButton().stopFlash();
        }
    }

    @NotNull
    public final FlashButton getFlashButton() {
        // Returns the stored button, or raises Kotlin's uninitialized-property exception when none
        // has been set.
        FlashButton flashButton = this.flashButton;
        if (flashButton != null) {
            return flashButton;
        }

        Intrinsics.throwUninitializedPropertyAccessException(decodeXor(
                new byte[]{},
                new byte[]{})
        );
        return null;
    }

    public final boolean isPositive() {
        return this.positive;
    }

    public final void setFlashButton(@NotNull FlashButton flashButton) {
        Intrinsics.checkNotNullParameter(flashButton, decodeXor(
                new byte[]{},
                new byte[]{})
        );
        this.flashButton = flashButton;
    }

    public final void setPositive(boolean positive) {
        // Setting the same value again still reapplies the colours and calls startFlash or
        // stopFlash again.
        this.positive = positive;
        this.updateButtonStyle();
    }
}
