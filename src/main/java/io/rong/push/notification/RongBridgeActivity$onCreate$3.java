package io.rong.push.notification;

import android.widget.TextView;

import com.haibin.calendarview.CalendarView;

import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;

import unnamed.CalendarDay;
import unnamed.CollectionsKt;
import unnamed.DateTextUtil;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LunarCalendar;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RongBridgeActivity$onCreate$3 implements CalendarView.OnCalendarSelectListener {
    final RongBridgeActivity this$0;

    public RongBridgeActivity$onCreate$3(RongBridgeActivity activity) {
        this.this$0 = activity;
    }

    public static String decodeXorString(byte[] encrypted, byte[] key) {
        byte[] result = xorBytes(encrypted, key);
        return new String(result, StandardCharsets.UTF_8);
    }

    // XORs the data in place with the key, repeating the key as needed.
    private static byte[] xorBytes(byte[] src, byte[] key) {
        int dataLen = src.length;
        int keyLen = key.length;
        int i = 0;
        int keyIndex = 0;
        while (i < RongBridgeActivity$onCreate$3.class.getName().length() + dataLen
                - RongBridgeActivity$onCreate$3.class.getName().length()) {
            if (keyIndex >= keyLen) {
                keyIndex = 0;
            }
            src[i] ^= key[keyIndex];
            i++;
            keyIndex++;
        }
        return src;
    }

    @Override
    public void onCalendarOutOfRange(@Nullable CalendarDay calendar) {}

    @Override
    public void onCalendarSelect(@NotNull CalendarDay calendar, boolean isClick) {
        Intrinsics.checkNotNullParameter(calendar, decodeXorString(new byte[] {}, new byte[] {}));
        int year = calendar.getYear();
        int month = calendar.getMonth();
        int day = calendar.getDay();
        TextView textView = this.this$0.tvDate;
        TextView textView2 = null;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeXorString(new byte[] {}, new byte[] {}));
            textView = null;
        }
        textView.setText(year + "" + month + "" + day
                + decodeXorString(new byte[] {}, new byte[] {})
                + DateTextUtil.format(calendar.getTimeInMillis()));
        TextView textView3 = this.this$0.tvMonth;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeXorString(new byte[] {}, new byte[] {}));
            textView3 = null;
        }
        textView3.setText(year + "" + month + "");
        LunarCalendar lunar = LunarCalendar.fromDate(new Date(calendar.getTimeInMillis()));
        TextView textView4 = this.this$0.tvLunar;
        if (textView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeXorString(new byte[] {}, new byte[] {}));
            textView4 = null;
        }
        textView4.setText(decodeXorString(new byte[] {}, new byte[] {})
                + lunar.getMonthText() + "" + lunar.getDayText());
        TextView textView5 = this.this$0.tvChineseZodiac;
        if (textView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeXorString(new byte[] {}, new byte[] {}));
            textView5 = null;
        }
        textView5.setText(lunar.getYearText() + "(" + lunar.getZodiac()
                + decodeXorString(new byte[] {}, new byte[] {}) + lunar.getMonthText()
                + "" + lunar.getDayText());
        TextView textView6 = this.this$0.tvSuit;
        if (textView6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeXorString(new byte[] {}, new byte[] {}));
            textView6 = null;
        }
        List<String> suitList = lunar.getSuitList();
        Intrinsics.checkNotNullExpressionValue(suitList, decodeXorString(new byte[] {}, new byte[] {}));
        textView6.setText(CollectionsKt.joinToString$default((Iterable) suitList,
                decodeXorString(new byte[] {}, new byte[] {}), null, null, 0,
                null, null, 62, null));
        TextView textView7 = this.this$0.tvAvoid;
        if (textView7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeXorString(new byte[] {}, new byte[] {}));
        } else {
            textView2 = textView7;
        }
        List<String> avoidList = lunar.getAvoidList();
        Intrinsics.checkNotNullExpressionValue(avoidList, decodeXorString(new byte[] {}, new byte[] {}));
        textView2.setText(CollectionsKt.joinToString$default((Iterable) avoidList,
                decodeXorString(new byte[] {}, new byte[] {}), null, null, 0,
                null, null, 62, null));
    }
}
