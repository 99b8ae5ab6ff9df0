/*
 * Shows a BottomMsgDialog in a Robolectric activity, runs the main looper so the dialog is laid
 * out, then reads its views by the view module's R ids. Texts set through the setters must appear,
 * and parts left unset must be hidden or keep the layout's text. A confirm click must close the
 * dialog and call the listener once.
 */
package com.garvoro.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.garvoro.view.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog of the view module inflated from its layout: the views found by the committed R ids
 * show the texts set on it and the layout's own strings.
 */
@RunWith(RobolectricTestRunner.class)
public class BottomMsgDialogTest {

    @Test
    public void showsTitleMessageAndLayoutButtonTextThenConfirms() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BottomMsgDialog dialog = new BottomMsgDialog(activity);
        dialog.setTitle("Prompt");
        dialog.setMsgText("A record exists at this time");
        List<String> confirmed = new ArrayList<>();
        dialog.setConfirmClickListener(d -> confirmed.add("confirm"));
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Prompt", ((TextView) dialog.findViewById(R.id.bottom_msg_title_tv)).getText().toString());
        assertEquals("A record exists at this time", ((TextView) dialog.findViewById(R.id.bottom_msg_msg_tv)).getText().toString());
        // No text was given for this view, so the dialog hides it.
        assertEquals(View.GONE, dialog.findViewById(R.id.bottom_msg_tv).getVisibility());
        // no confirm text set: the button keeps the layout's @string/pickerview_submit; no cancel text: hidden
        TextView confirm = dialog.findViewById(R.id.bottom_dialog_confirm_btn);
        assertEquals(activity.getString(R.string.pickerview_submit), confirm.getText().toString());
        // This pins the literal text that the layout's string gives here.
        assertEquals("Pickerview submit", confirm.getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.bottom_dialog_cancel_btn).getVisibility());

        // performClick runs the click listener at once, so the dialog state can be checked right
        // after.
        confirm.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("confirm"), confirmed);
    }
}
