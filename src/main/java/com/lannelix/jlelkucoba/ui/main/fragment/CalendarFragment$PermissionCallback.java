package com.lannelix.jlelkucoba.ui.main.fragment;

import com.blankj.utilcode.util.oOOoOooOOooooOoOo;

public final class CalendarFragment$PermissionCallback implements oOOoOooOOooooOoOo.l1llLlL11lL111 {
    @Override
    public void mmMmMmnnnmMmm() {
    }

    @Override
    public void onGranted() {
    }
}
