// Stands in for the phone-field library com.lamudi.phonefield (not served by any registry):
// the phone field with a TextInputLayout-wrapped EditText; the subclass names its layout.
package com.lamudi.phonefield;

import android.content.Context;
import android.util.AttributeSet;

public abstract class PhoneEditText extends PhoneField {
    public PhoneEditText(Context context) {
        super(context);
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
