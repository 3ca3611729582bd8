/*
 * Gives a presenter an input form's title, three edit boxes and submit button.
 */
package com.ixlelin.zfw.ui.view;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public interface InputFormView {
    TextView getTitleTextView();

    EditText getFirstEditText();

    EditText getSecondEditText();

    Button getSubmitButton();

    EditText getThirdEditText();
}
