// Stand-in for XPopup's InputConfirmPopupView (not served here): a centred popup holding one text field.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.lxj.xpopup.core.BasePopupView;

public class InputConfirmPopupView extends BasePopupView {
    /** The input type given to the text field of every such popup. */
    public static int A = InputType.TYPE_CLASS_TEXT;
    /** The popup's text field. */
    public EditText x;

    public InputConfirmPopupView(Context context) {
        super(context);
        x = new EditText(context);
        x.setInputType(A);
    }

    /** The content is the text field, built in code. */
    @Override
    protected View createContent() {
        // Only the field; XPopup's version also has a title and cancel and confirm buttons.
        return x;
    }

    /** No layout: createContent() builds the content in code. */
    @Override
    public int getImplLayoutId() {
        return 0;
    }
}
