package com.huawei.opendevice.open;

import android.os.Bundle;

import com.amap.api.offlineservice.AMapPermissionActivity;
import com.lannelix.jlelkucoba.views.RulerView;

/** The app's ruler screen: a full-screen RulerView with its two draggable cursors. */
public final class PpsAdActivity extends AMapPermissionActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new RulerView(this));
    }
}
