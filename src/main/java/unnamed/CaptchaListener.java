package unnamed;

/**
 * The screen a CaptchaDialog is shown over: it repeats its request with the captcha text the user
 * typed.
 */
public interface CaptchaListener {
    /**
     * captcha is the trimmed, non-empty text from the dialog.
     */
    void startRegistration(String captcha);
}
