/*
 * Shows a titled table screen whose RecyclerView is filled once in onCreate with
 * PowerDataRepository's electricity price rows through an ElectricityAdapter; the back icon closes
 * the screen.
 */
package cn.jpush.android.service;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.offlineservice.AMapPermissionActivity;
import com.lannelix.jlelkucoba.R;
import com.lannelix.jlelkucoba.ui.main.adapter.ElectricityAdapter;

import unnamed.PowerDataRepository;

/** The electricity price table, one row per province. */
public final class BActivity extends AMapPermissionActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because the findViewById calls below look up tv_title,
        // iv_back and rv_content inside the shared activity_table layout.
        setContentView(R.layout.activity_table);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.electricity_prices);
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        RecyclerView list = findViewById(R.id.rv_content);
        list.setLayoutManager(new LinearLayoutManager(this));
        ElectricityAdapter adapter = new ElectricityAdapter();
        list.setAdapter(adapter);
        adapter.setList(PowerDataRepository.INSTANCE.getContent().getElectricity());
    }
}
