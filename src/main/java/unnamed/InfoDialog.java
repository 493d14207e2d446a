package unnamed;

import org.jetbrains.annotations.NotNull;
import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.lannelix.jlelkucoba.R;

/** The news page's info dialog: the info text and an OK button. */
public final class InfoDialog extends AlertDialog {
    public InfoDialog(@NotNull Activity activity) {
        super(activity);
        setMessage(activity.getString(R.string.news_info));
        setButton(BUTTON_POSITIVE, activity.getString(android.R.string.ok), (DialogInterface.OnClickListener) null);
    }
}
