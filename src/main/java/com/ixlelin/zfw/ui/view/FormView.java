/*
 * Gives a presenter the controls of a form screen: a button, an SMS code box, a code layout,
 * several more edit boxes and two text views.
 */
package com.ixlelin.zfw.ui.view;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public interface FormView {

    Button getButton();

    EditText getSmsCodeEditText();

    EditText getSecondEditText();

    LinearLayout getCodeLayout();

    EditText getThirdEditText();

    TextView getFirstTextView();

    EditText getFourthEditText();

    EditText getFifthEditText();

    TextView getSecondTextView();
}
