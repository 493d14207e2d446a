/*
 * Robolectric tests of the note list in PPSFullScreenNotifyActivity. A saved note must show in the
 * list with its formatted time and still be listed by a newly built activity; a blank note must
 * not be saved.
 */
package com.huawei.openalliance.ad.ppskit.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.jlelkucoba.R;
import com.lannelix.jlelkucoba.ui.main.adapter.NoteAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.DateTextUtil;

@RunWith(RobolectricTestRunner.class)
public class PPSFullScreenNotifyActivityTest {

    /**
     * Builds and resumes a fresh activity, then idles the main looper so anything it posted to the
     * main thread runs before the caller reads the views.
     */
    private static PPSFullScreenNotifyActivity open() {
        PPSFullScreenNotifyActivity activity = Robolectric.buildActivity(PPSFullScreenNotifyActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Types the text into note_input, clicks note_save and idles the looper so the save and any
     * list update finish.
     */
    private static void save(PPSFullScreenNotifyActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.note_input)).setText(text);
        activity.findViewById(R.id.note_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void savedNoteShowsWithItsTimeAndIsThereAfterARestart() {
        save(open(), "Buy milk");

        // A second activity instance must read the note back, so the note has to be stored beyond
        // the first activity's views.
        PPSFullScreenNotifyActivity again = open();
        RecyclerView list = again.findViewById(R.id.note_list);
        assertEquals(1, list.getAdapter().getItemCount());
        // The time comes from the adapter's own item, so the row is checked against
        // DateTextUtil.format of that same value rather than a clock reading.
        long time = ((NoteAdapter) list.getAdapter()).getItem(0).getTime();
        assertEquals("Buy milk", ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        assertEquals(DateTextUtil.format(time), ((TextView) list.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void emptyNoteIsNotSaved() {
        PPSFullScreenNotifyActivity activity = open();
        // The text is two spaces only: nothing is listed now, nor by a freshly opened activity.
        save(activity, "  ");
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.note_list)).getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) open().findViewById(R.id.note_list)).getAdapter().getItemCount());
    }
}
