package com.amap.api.offlineservice;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the app's screens: an AppCompat FragmentActivity. */
public class AMapPermissionActivity extends AppCompatActivity {
}
