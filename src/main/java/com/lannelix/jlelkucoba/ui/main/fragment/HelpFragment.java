/*
 * A help screen that turns each of eight clickable views into a navigation entry: a click passes a
 * fixed tag to a string dispatcher that opens an activity, shows a flashlight dialog or reports a
 * fallback toast. Two entries first check a runtime permission; if it is missing, they show an
 * explanation dialog whose positive button asks for the permission, and the screen opens only once
 * it is granted. Every text the class uses (argument keys, tags, titles, messages, permission
 * names) comes from XOR decoding of byte arrays at the call site. setupViews must run before any
 * click, because it stores the loading view that the permission path shows and hides.
 */
package com.lannelix.jlelkucoba.ui.main.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.jpush.android.ui.PopWinActivity;
import cn.veltelio.WebViewActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.huawei.openalliance.ad.ppskit.activity.PPSFullScreenNotifyActivity;
import com.huawei.opendevice.open.PpsAdActivity;
import com.lannelix.jlelkucoba.R;
import com.lannelix.jlelkucoba.ui.main.dialog.FlashLightDialog;
import com.rongcloud.im.uikit.internal.preview.ImagePreviewActivity;
import com.umeng.message.UmengNotifyClickActivity;

import io.rong.push.notification.RongBridgeActivity;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class HelpFragment extends BaseFragment {

    /**
     * Static holder for the factory method, so callers can build the fragment with its argument
     * bundle already attached.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Set once in setupViews. Only the permission path that runs through requestCleanPermission
     * shows and hides it; it stays visible while the system permission request is pending.
     */
    private LinearLayout loadingView;

    public HelpFragment() {
        // The layout resource id is handed to the base class, which owns the layout; this class
        // only looks up views inside it in setupViews.
        super(R.layout.l1l1llLl1lL1lLl);
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final HelpFragment newInstance(int value) {
            HelpFragment fragment = new HelpFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(decodeCompanionString(new byte[]{}, new byte[]{}), value);
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * Same routine as decodeString, kept inside the companion so the factory can decode its
         * argument key without touching the outer class.
         */
        public static String decodeCompanionString(byte[] bArr, byte[] bArr2) {
            return new String(xorBytes2(bArr, bArr2), StandardCharsets.UTF_8);
        }

        // XORs the data in place with the key, repeating the key as needed
        private static byte[] xorBytes2(byte[] bArr, byte[] bArr2) {
            int length = bArr.length;
            int length2 = bArr2.length;
            int i2 = 0;
            // The class-name lengths cancel out, so the loop runs exactly once per data byte.
            for (int i3 = 0; i3 < Companion.class.getName().length() + length - Companion.class.getName().length();) {
                // Restarts the key when it runs out; with a 2-byte key and 5 data bytes the key
                // indices used are 0, 1, 0, 1, 0.
                if (i2 >= length2) {
                    i2 = 0;
                }
                bArr[i3] = (byte) (bArr[i3] ^ bArr2[i2]);
                i3++;
                i2++;
            }
            return bArr;
        }
    }

    /**
     * Decodes a string by XOR-ing the first array with the repeating second array and reading the
     * result as UTF-8. The first array is modified, so each call site builds fresh arrays.
     */
    public static String decodeString(byte[] bArr, byte[] bArr2) {
        return new String(xorBytes(bArr, bArr2), StandardCharsets.UTF_8);
    }

    // XORs the data in place with the key, repeating the key as needed
    private static byte[] xorBytes(byte[] bArr, byte[] bArr2) {
        int length = bArr.length;
        int length2 = bArr2.length;
        int i2 = 0;
        for (int i3 = 0; i3 < HelpFragment.class.getName().length() + length - HelpFragment.class.getName().length();) {
            if (i2 >= length2) {
                i2 = 0;
            }
            bArr[i3] = (byte) (bArr[i3] ^ bArr2[i2]);
            i3++;
            i2++;
        }
        return bArr;
    }

    /**
     * Binds one clickable view to one tag. The tag is captured by the listener, so each entry
     * always dispatches the same fixed string.
     */
    private final void bindNavigationClick(View view, int viewId, String tag) {
        view.findViewById(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                // These null checks cannot fail: the outer instance and the captured tag are
                // always non-null here.
                Intrinsics.checkNotNullParameter(HelpFragment.this, decodeString(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullParameter(tag, decodeString(new byte[]{}, new byte[]{}));
                HelpFragment.this.navigateTo(tag);
            }
        });
    }

    /**
     * Maps a tag to its action. Each branch either performs one action or shows a toast, then
     * returns, so a click never triggers two actions.
     */
    private final void navigateTo(String tag) {
        Intent intent;
        // The switch on hashCode only narrows the choice to one branch. The equals check inside
        // each case is still needed, because different strings can share a hash.
        switch (tag.hashCode()) {
            case 19966937:
                if (tag.equals(decodeString(new byte[]{}, new byte[]{}))) {
                    intent = new Intent(requireContext(), RongBridgeActivity.class);
                    startActivity(intent);
                    return;
                }
                // Reached when a string shares the hash of a known tag but is not that tag; it is
                // handled like an unknown tag.
                Toast.makeText(requireContext(), decodeString(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                return;
            case 20788404:
                if (tag.equals(decodeString(new byte[]{}, new byte[]{}))) {
                    intent = new Intent(requireContext(), PpsAdActivity.class);
                    startActivity(intent);
                    return;
                }
                Toast.makeText(requireContext(), decodeString(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                return;
            case 21319155:
                if (tag.equals(decodeString(new byte[]{}, new byte[]{}))) {
                    // If the permission is already granted, the activity opens at once with no
                    // dialog; otherwise the user sees an explanation before any system prompt.
                    if (PermissionUtils.isGranted(decodeString(new byte[]{}, new byte[]{}))) {
                        intent = new Intent(requireContext(), ImagePreviewActivity.class);
                        startActivity(intent);
                        return;
                    }
                    showImagePreviewDialog();
                    return;
                }
                Toast.makeText(requireContext(), decodeString(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                return;
            case 25143368:
                if (tag.equals(decodeString(new byte[]{}, new byte[]{}))) {
                    // The dialog is attached to the child fragment manager under a tag, so it
                    // belongs to this fragment rather than to the host activity.
                    new FlashLightDialog().show(getChildFragmentManager(), decodeString(new byte[]{}, new byte[]{}));
                    return;
                }
                Toast.makeText(requireContext(), decodeString(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                return;
            case 25652947:
                if (tag.equals(decodeString(new byte[]{}, new byte[]{}))) {
                    // Same check-then-explain pattern as the image preview entry, but success goes
                    // through the companion's launch helper instead of a plain Intent.
                    if (PermissionUtils.isGranted(decodeString(new byte[]{}, new byte[]{}))) {
                        PopWinActivity.Companion companion = PopWinActivity.companion;
                        Context requireContext = requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, decodeString(new byte[]{}, new byte[]{}));
                        companion.launch(requireContext);
                        return;
                    }
                    showCleanPermissionDialog();
                    return;
                }
                Toast.makeText(requireContext(), decodeString(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                return;
            case 27389451:
                if (tag.equals(decodeString(new byte[]{}, new byte[]{}))) {
                    intent = new Intent(requireContext(), PPSFullScreenNotifyActivity.class);
                    startActivity(intent);
                    return;
                }
                Toast.makeText(requireContext(), decodeString(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                return;
            case 36987109:
                if (tag.equals(decodeString(new byte[]{}, new byte[]{}))) {
                    intent = new Intent(requireContext(), WebViewActivity.class);
                    startActivity(intent);
                    return;
                }
                Toast.makeText(requireContext(), decodeString(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                return;
            case 755286:
                if (tag.equals(decodeString(new byte[]{}, new byte[]{}))) {
                    intent = new Intent(requireContext(), UmengNotifyClickActivity.class);
                    startActivity(intent);
                    return;
                }
                Toast.makeText(requireContext(), decodeString(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                return;
            // Any tag whose hash matches no case ends here, so unknown tags produce a toast and
            // never an exception.
            default:
                Toast.makeText(requireContext(), decodeString(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                return;
        }
    }

    /**
     * Asks for the permission from the positive button of showImagePreviewDialog. The preview
     * opens only in onGranted.
     */
    private final void requestImagePreview() {
        PermissionUtils.permission(decodeString(new byte[]{}, new byte[]{}))
                .callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onDenied() {
            }

            @Override
            public void onGranted() {
                HelpFragment.this.startActivity(new Intent(HelpFragment.this.requireContext(), ImagePreviewActivity.class));
            }
        }).request();
    }

    /**
     * Permission path for the entry that uses the loading view. The view is shown while the
     * request runs and hidden again on either outcome.
     */
    private final void requestCleanPermission() {
        LinearLayout loadingView = this.loadingView;
        // Throws the Kotlin uninitialized-property error if this runs before setupViews has stored
        // the loading view.
        if (loadingView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }
        // Shown before the request starts, so the user sees activity while the system permission
        // prompt is up.
        loadingView.setVisibility(View.VISIBLE);
        PermissionUtils permissionUtils = PermissionUtils.permission(decodeString(new byte[]{}, new byte[]{}));
        permissionUtils.callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onDenied() {
                LinearLayout loadingView = HelpFragment.this.loadingView;
                if (loadingView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
                }
                // Hidden on denial as well, otherwise the loading view would stay on screen after
                // a refusal.
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onGranted() {
                LinearLayout loadingView = HelpFragment.this.loadingView;
                if (loadingView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
                }
                // Hidden before launching, so the view is not left visible when the user returns
                // to this screen.
                loadingView.setVisibility(View.GONE);
                PopWinActivity.Companion companion = PopWinActivity.companion;
                Context requireContext = HelpFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, decodeString(new byte[]{}, new byte[]{}));
                companion.launch(requireContext);
            }
        }).request();
    }

    /**
     * Explanation dialog shown only when the image preview permission is missing. The negative
     * button only closes it; the positive button leads to the system request.
     */
    private final void showImagePreviewDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(decodeString(new byte[]{}, new byte[]{}));
        builder.setMessage(decodeString(new byte[]{}, new byte[]{}));
        builder.setNegativeButton(decodeString(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.setPositiveButton(decodeString(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                Intrinsics.checkNotNullParameter(HelpFragment.this, decodeString(new byte[]{}, new byte[]{}));
                // Dismissed before the request, so the dialog does not sit under the system
                // permission prompt.
                dialogInterface.dismiss();
                HelpFragment.this.requestImagePreview();
            }
        });
        builder.create().show();
    }

    /**
     * Same structure as showImagePreviewDialog, but its positive button leads to
     * requestCleanPermission and therefore to the loading view.
     */
    private final void showCleanPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(decodeString(new byte[]{}, new byte[]{}));
        builder.setMessage(decodeString(new byte[]{}, new byte[]{}));
        builder.setNegativeButton(decodeString(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.setPositiveButton(decodeString(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                Intrinsics.checkNotNullParameter(HelpFragment.this, decodeString(new byte[]{}, new byte[]{}));
                dialogInterface.dismiss();
                HelpFragment.this.requestCleanPermission();
            }
        });
        builder.create().show();
    }

    @Override
    public void setupViews(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, decodeString(new byte[]{}, new byte[]{}));
        // Must be assigned before any entry is bound, because a click can reach
        // requestCleanPermission, which reads this field.
        View loadingFound = view.findViewById(R.id.nmmnmnnnmnNmm);
        Intrinsics.checkNotNullExpressionValue(loadingFound, decodeString(new byte[]{}, new byte[]{}));
        // The cast assumes this id refers to a LinearLayout in the layout; any other view type
        // throws ClassCastException here.
        this.loadingView = (LinearLayout) loadingFound;
        // Each of the eight binds pairs one view id with one decoded tag. A tag that matches no
        // case in navigateTo still binds, but its click only shows the fallback toast.
        bindNavigationClick(view, R.id.llLl1l11111ll, decodeString(new byte[]{}, new byte[]{}));
        bindNavigationClick(view, R.id.i1ii1iIii1iiI1, decodeString(new byte[]{}, new byte[]{}));
        bindNavigationClick(view, R.id.oOoOoOooooO, decodeString(new byte[]{}, new byte[]{}));
        bindNavigationClick(view, R.id.llL11llLlLllL1, decodeString(new byte[]{}, new byte[]{}));
        bindNavigationClick(view, R.id.nmmmmnmmmmnm, decodeString(new byte[]{}, new byte[]{}));
        bindNavigationClick(view, R.id.i1iIiiI1iiIiiI1, decodeString(new byte[]{}, new byte[]{}));
        bindNavigationClick(view, R.id.i1iIi11iIiiI1, decodeString(new byte[]{}, new byte[]{}));
        bindNavigationClick(view, R.id.nmnnNnnNnNmmmm, decodeString(new byte[]{}, new byte[]{}));
    }
}
