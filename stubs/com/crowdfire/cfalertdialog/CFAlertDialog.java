/*
 * Stand-in for the CFAlertDialog library (com.crowdfire.cfalertdialog), which no registry serves:
 * only the members the app calls. A dialog with a title, a message and one button per addButton
 * call; each button hands the dialog to its listener.
 */
package com.crowdfire.cfalertdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CFAlertDialog extends Dialog {

    public enum CFAlertStyle { NOTIFICATION, ALERT, BOTTOM_SHEET }

    public enum CFAlertActionStyle { DEFAULT, NEGATIVE, POSITIVE }

    public enum CFAlertActionAlignment { START, END, CENTER, JUSTIFIED }

    private final LinearLayout content;

    CFAlertDialog(Context context) {
        super(context);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        setContentView(content);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private boolean cancelable = true;
        private final List<Object[]> buttons = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The style is ignored here, so every dialog is a plain one; the library lays it out as a
         * notification, alert or bottom sheet.
         */
        public Builder setDialogStyle(CFAlertStyle style) {
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Only the text and listener are kept; the library also applies the colours, action style
         * and alignment, which this stub drops.
         */
        public Builder addButton(String text, int textColor, int backgroundColor, CFAlertActionStyle style,
                                 CFAlertActionAlignment alignment, DialogInterface.OnClickListener listener) {
            buttons.add(new Object[]{text, listener});
            return this;
        }

        public CFAlertDialog create() {
            CFAlertDialog dialog = new CFAlertDialog(context);
            dialog.setCancelable(cancelable);
            for (CharSequence text : new CharSequence[]{title, message}) {
                TextView view = new TextView(context);
                view.setText(text);
                dialog.content.addView(view);
            }
            for (int i = 0; i < buttons.size(); i++) {
                int which = i;
                Button button = new Button(context);
                button.setText((String) buttons.get(i)[0]);
                button.setOnClickListener(v -> ((DialogInterface.OnClickListener) buttons.get(which)[1]).onClick(dialog, which));
                dialog.content.addView(button);
            }
            return dialog;
        }

        public Dialog show() {
            CFAlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
