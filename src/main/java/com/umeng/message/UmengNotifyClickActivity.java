/*
 * Lets the user pick one of three font sizes. The radio group opens on the choice that matches
 * FontScaler's current scale. Each change passes the chosen SpConstants scale to
 * FontScaler.setFontScale.
 */
package com.umeng.message;

import android.os.Bundle;
import android.widget.RadioGroup;

import com.amap.api.offlineservice.AMapPermissionActivity;
import com.lannelix.jlelkucoba.R;
import com.lannelix.jlelkucoba.entity.SpConstants;

import unnamed.FontScaler;

/** The app's font-size setting: small, normal or big, applied through FontScaler. */
public final class UmengNotifyClickActivity extends AMapPermissionActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.font_screen);
        SpConstants constants = SpConstants.INSTANCE;
        RadioGroup choices = findViewById(R.id.font_choices);
        // A scale equal to neither the small nor the big constant checks the normal button.
        choices.check(FontScaler.scale == constants.getFONT_SCALE_SMALL() ? R.id.font_small
                : FontScaler.scale == constants.getFONT_SCALE_BIG() ? R.id.font_big : R.id.font_normal);
        // Any checked id other than small or big maps to the normal scale.
        choices.setOnCheckedChangeListener((group, checkedId) -> FontScaler.setFontScale(this,
                checkedId == R.id.font_small ? constants.getFONT_SCALE_SMALL()
                        : checkedId == R.id.font_big ? constants.getFONT_SCALE_BIG() : constants.getFONT_SCALE_NORMAL()));
    }
}
