/*
 * Keeps a list of text notes. onCreate reads the JSON saved under the notes key in the default
 * SharedPreferences into a NoteItems and shows its notes. The save button appends a new trimmed
 * note to both that NoteItems and the adapter, then writes the whole set back as JSON. That one
 * NoteItems object is what both display and saving start from.
 */
package com.huawei.openalliance.ad.ppskit.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.offlineservice.AMapPermissionActivity;
import com.google.gson.Gson;
import com.lannelix.jlelkucoba.R;
import com.lannelix.jlelkucoba.entity.NoteItem;
import com.lannelix.jlelkucoba.entity.NoteItems;
import com.lannelix.jlelkucoba.ui.main.adapter.NoteAdapter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.UUID;

/** The app's notes screen: type a note, save it; the notes are kept as JSON in the app's SharedPreferences. */
public final class PPSFullScreenNotifyActivity extends AMapPermissionActivity {
    private static final String NOTES_KEY = "notes";

    private final NoteAdapter adapter = new NoteAdapter();
    private SharedPreferences preferences;
    private NoteItems notes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notes_screen);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        String json = preferences.getString(NOTES_KEY, null);
        // When nothing is stored yet, a new empty LinkedHashSet starts the set, keeping notes in
        // the order they are added.
        notes = json == null ? new NoteItems(new LinkedHashSet<>()) : new Gson().fromJson(json, NoteItems.class);
        RecyclerView list = findViewById(R.id.note_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setList(new ArrayList<>(notes.getNodes()));
        EditText input = findViewById(R.id.note_input);
        findViewById(R.id.note_save).setOnClickListener(v -> {
            String content = input.getText().toString().trim();
            // Text that is empty or only whitespace after trimming is not saved.
            if (content.isEmpty()) {
                return;
            }
            NoteItem item = new NoteItem(UUID.randomUUID().toString(), System.currentTimeMillis(), 0, content);
            notes.getNodes().add(item);
            // apply writes in the background, and every save serializes the whole set again.
            preferences.edit().putString(NOTES_KEY, new Gson().toJson(notes)).apply();
            adapter.addData(item);
            input.setText("");
        });
    }
}
