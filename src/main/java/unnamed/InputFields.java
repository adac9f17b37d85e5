/*
 * Draws the two credential fields, each through TextFields.field at full width, with a label from
 * a string resource and a keyboard type from android.text.InputType.
 */
package unnamed;

import android.text.InputType;

import com.rahalgo.rep.staging.R;

/** The phone and password fields. */
public final class InputFields {
    public static void phoneField(String value, Callback1 onChange, boolean enabled, int imeAction, boolean isError, UiModifier modifier,
            UiComposer composer, int flags, int defaults) {
        TextFields.field(value, onChange, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1f), enabled, false,
                ComposeSupport.label(R.string.login_phone), InputType.TYPE_CLASS_PHONE, composer);
    }

    public static void passwordField(String value, Callback1 onChange, boolean enabled, int labelRes, UiModifier modifier,
            UiComposer composer, int flags, int defaults) {
        // The password variation combined with the text class makes the field hide what is typed;
        // the label comes from the caller's labelRes, not from a fixed resource.
        TextFields.field(value, onChange, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1f), enabled, false,
                ComposeSupport.label(labelRes), InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, composer);
    }
}
