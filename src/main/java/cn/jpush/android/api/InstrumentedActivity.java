/*
 * Shows a titled table screen whose RecyclerView is filled once in onCreate with
 * PowerDataRepository's appliance power usage through a PowerAdapter; the back icon closes the
 * screen.
 */
package cn.jpush.android.api;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.offlineservice.AMapPermissionActivity;
import com.lannelix.jlelkucoba.R;
import com.lannelix.jlelkucoba.ui.main.adapter.PowerAdapter;

import unnamed.PowerDataRepository;

/** The appliance power table, one row per appliance. */
public final class InstrumentedActivity extends AMapPermissionActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because the findViewById calls below look up tv_title,
        // iv_back and rv_content inside activity_table.
        setContentView(R.layout.activity_table);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.appliance_power);
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        RecyclerView list = findViewById(R.id.rv_content);
        list.setLayoutManager(new LinearLayoutManager(this));
        PowerAdapter adapter = new PowerAdapter();
        list.setAdapter(adapter);
        adapter.setList(PowerDataRepository.INSTANCE.getContent().getAppliancePowerUsage());
    }
}
