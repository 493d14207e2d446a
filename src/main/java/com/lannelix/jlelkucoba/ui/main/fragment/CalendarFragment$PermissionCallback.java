package com.lannelix.jlelkucoba.ui.main.fragment;

import com.blankj.utilcode.util.PermissionUtils;

public final class CalendarFragment$PermissionCallback implements PermissionUtils.SimpleCallback {
    @Override
    public void onDenied() {
    }

    @Override
    public void onGranted() {
    }
}
