package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a chat message on one line and within the length one stored message holds: line breaks
 * become spaces and the text is cut at MAX_LENGTH (the length one stored message holds,
 * UnreadMessageManager.DEFAULT_MAX_TEXT_LENGTH).
 */
public final class MessageEditorWatcher implements TextWatcher {

    public static final int MAX_LENGTH = 500;

    public final EditText editor;

    public MessageEditorWatcher(EditText editor) {
        this.editor = editor;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == '\n') {
                s.replace(i, i + 1, " ");
            }
        }
        int max = MAX_LENGTH;
        if (s.length() > max) {
            s.delete(max, s.length());
        }
    }
}
