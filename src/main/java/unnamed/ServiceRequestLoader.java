package unnamed;

import android.content.Context;
import android.os.RemoteException;

/**
 * One request to the registration service, run as a loader. The kind picks the request: 0 a new
 * captcha (ICaptchaResponse), 1 registering email and password with an optional captcha, 4 a
 * password reminder for email (both give the service's IOperationResult). The result is null when
 * the service is missing or the call fails.
 */
public final class ServiceRequestLoader extends BaseLoader {
    public static final int CAPTCHA = 0;
    public static final int REGISTER = 1;
    public static final int REMIND_PASSWORD = 4;

    public final int kind;
    public IRegistrationService registrationService;
    public String email;
    public String password;
    public String captcha;

    public ServiceRequestLoader(Context context, int kind) {
        super(context);
        this.kind = kind;
    }

    @Override
    public final Object loadInBackground() {
        IRegistrationService service = registrationService;
        if (service == null) {
            return null;
        }
        try {
            switch (kind) {
                case CAPTCHA:
                    return service.getCaptcha();
                case REGISTER:
                    return service.registerAccount(email, password, captcha);
                case REMIND_PASSWORD:
                    return service.remindPassword(email);
                default:
                    return null;
            }
        } catch (RemoteException e) {
            return null;
        }
    }
}
