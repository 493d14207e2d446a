package cn.jpush.android.ui;

import android.content.Context;
import android.content.Intent;

import com.amap.api.offlineservice.AMapPermissionActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NonNull2;

/** The app's clean-up screen. */
public final class PopWinActivity extends AMapPermissionActivity {
    public static final Companion mnmnmMmmmMnmnn = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void i1i1i1iiI1iiI1(@NonNull2 Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            context.startActivity(new Intent(context, PopWinActivity.class));
        }
    }
}
