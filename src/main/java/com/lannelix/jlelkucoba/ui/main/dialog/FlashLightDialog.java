/*
 * Shows a full-screen dialog that acts as a flashlight: it switches a camera torch on when its
 * view is created and off when the view is destroyed. onViewCreated gets the CameraManager, picks
 * the first camera that reports a flash unit and stores its id, then calls setTorch(true).
 * setTorch reads both cameraId and cameraManager, so it does nothing until a flash camera is
 * found. Tapping the root layout dismisses the dialog, which leads to onDestroyView turning the
 * torch off.
 */
package com.lannelix.jlelkucoba.ui.main.dialog;

import android.app.Dialog;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.lannelix.jlelkucoba.R;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlashLightDialog extends DialogFragment {

    @Nullable
    private String cameraId;
    /**
     * Assigned in onViewCreated; each read first checks it is set and throws an
     * uninitialized-property exception if it is not.
     */
    private CameraManager cameraManager;
    /**
     * Written only after setTorchMode returns without an exception, so it records the last state
     * actually applied.
     */
    private boolean torchOn;

    // XORs the data in place with the repeating key
    private static byte[] xorDialogBytes(byte[] data, byte[] key) {
        int keyIndex = 0;
        for (int i = 0; i < data.length; i++) {
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            keyIndex++;
        }
        return data;
    }

    private static final void dismissDialog(FlashLightDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, decodeDialogString(new byte[]{}, new byte[]{}));
        dialog.dismiss();
    }

    public static String decodeDialogString(byte[] data, byte[] key) {
        byte[] decoded = xorDialogBytes(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    /**
     * Does nothing when no flash camera was found. A CameraAccessException is swallowed and leaves
     * torchOn at its previous value.
     */
    private final void setTorch(boolean on) {
        try {
            String id = this.cameraId;
            if (id != null) {
                CameraManager cameraManager = this.cameraManager;
                if (cameraManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decodeDialogString(new byte[]{}, new byte[]{}));
                }
                cameraManager.setTorchMode(id, on);
                this.torchOn = on;
            }
        } catch (CameraAccessException unused) {
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, decodeDialogString(new byte[]{}, new byte[]{}));
        // The window is styled before inflating: background colour, zero decor padding, centred
        // and matching the parent in both directions, so the layout fills the screen. Each step is
        // skipped if there is no dialog or window.
        final Dialog dialog = getDialog();
        final Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.oOOOoOOooOoOoOOoOooOo);
        }
        View decorView;
        if (window != null && (decorView = window.getDecorView()) != null) {
            decorView.setPadding(0, 0, 0, 0);
        }
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        if (attributes != null) {
            attributes.gravity = Gravity.CENTER;
        }
        if (attributes != null) {
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        }
        if (attributes != null) {
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        }
        return inflater.inflate(R.layout.oOOoOOOoOooOoOoOoOOOo, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Turns the light off when the view goes away so it does not stay lit after dismissal;
        // this is a no-op if no flash camera was found.
        setTorch(false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, decodeDialogString(new byte[]{}, new byte[]{}));
        super.onViewCreated(view, savedInstanceState);
        ((ConstraintLayout) view.findViewById(R.id.i1iiiI1iIiii11i)).setOnClickListener(it -> dismissDialog(this, it));

        // The returned service is cast to CameraManager; checkNotNull throws first if the lookup
        // returned null.
        Object systemService = requireContext().getSystemService(decodeDialogString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(systemService, decodeDialogString(new byte[]{}, new byte[]{}));
        this.cameraManager = (CameraManager) systemService;
        try {
            CameraManager cameraManager = this.cameraManager;
            if (cameraManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decodeDialogString(new byte[]{}, new byte[]{}));
            }
            String[] cameraIdList = cameraManager.getCameraIdList();
            Intrinsics.checkNotNullExpressionValue(cameraIdList, decodeDialogString(new byte[]{}, new byte[]{}));
            int length = cameraIdList.length;
            int i = 0;
            String flashCameraId = null;
            // pick the first camera that has a flash unit
            while (true) {
                if (i < length) {
                    String id = cameraIdList[i];
                    CameraManager cameraManager2 = this.cameraManager;
                    if (cameraManager2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(decodeDialogString(new byte[]{}, new byte[]{}));
                    }
                    CameraCharacteristics cameraCharacteristics = cameraManager2.getCameraCharacteristics(id);
                    // areEqual against true treats a missing flag (null) the same as no flash, so
                    // such cameras are skipped.
                    if (Intrinsics.areEqual(cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE), true)) {
                        flashCameraId = id;
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
            // Left null if no camera has a flash; if an exception is thrown first, this line is
            // skipped and cameraId keeps its previous value.
            this.cameraId = flashCameraId;
        } catch (CameraAccessException unused) {
        }
        // Called only after the search so setTorch sees the chosen camera id; with no id the torch
        // stays off.
        setTorch(true);
    }
}
