package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;
import com.renlano.client.android.services.registration.ICaptchaResponse;
import com.renlano.client.android.services.registration.IGenerateNicknameResponse;
import com.renlano.client.android.services.registration.IOperationResult;

/**
 * The registration service's binder (AppService2.getRegistrationService()). Each call sends one
 * request in the service's container (ServiceResponseMessage) and waits for the reply of its
 * class: field 1 asks for a captcha (CaptchaResponseProto), 3 registers an account (e-mail,
 * password and captcha text, ResultCodeMessage), 5 reminds the password of an e-mail
 * (ResultCodeMessage), 7 asks for a free nickname (prefix and wish, BaseResponse). A call opens
 * the connection when none is open, and returns null when the server does not answer or the
 * channel is busy.
 */
public final class LoaderRequest extends Binder implements IRegistrationService {
    public static final String DESCRIPTOR = "com.renlano.client.android.services.registration.aidl.IRegistrationService";

    public final RequestLoader service;

    public LoaderRequest(RequestLoader service) {
        this.service = service;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public ICaptchaResponse getCaptcha() {
        ServiceResponseMessage request = new ServiceResponseMessage();
        request.hasFirst = true;
        request.first = new EmptyMessage(0);
        ProtoMessage2 reply = send(request, CaptchaResponseProto.class, "Can't get a captcha");
        return reply != null ? new ICaptchaResponse(reply) : null;
    }

    @Override
    public IOperationResult registerAccount(String email, String password, String captcha) {
        VariantMessage account = new VariantMessage(2);
        account.first = email;
        account.hasFirst = email != null;
        account.second = password;
        account.hasSecond = password != null;
        // the captcha text goes only with a repeated attempt
        account.third = captcha;
        account.hasThird = captcha != null;
        ServiceResponseMessage request = new ServiceResponseMessage();
        request.hasThird = true;
        request.third = account;
        ProtoMessage2 reply = send(request, ResultCodeMessage.class, "Can't register the account");
        return reply != null ? new IOperationResult(reply) : null;
    }

    @Override
    public IOperationResult remindPassword(String email) {
        VariantMessage account = new VariantMessage(2);
        account.first = email;
        account.hasFirst = email != null;
        ServiceResponseMessage request = new ServiceResponseMessage();
        request.hasFifth = true;
        request.fifth = account;
        ProtoMessage2 reply = send(request, ResultCodeMessage.class, "Can't remind the password");
        return reply != null ? new IOperationResult(reply) : null;
    }

    @Override
    public IGenerateNicknameResponse prepareUniqueNick(String prefix, String nickname) {
        VariantMessage wish = new VariantMessage(3);
        wish.first = prefix;
        wish.hasFirst = prefix != null;
        wish.second = nickname;
        wish.hasSecond = nickname != null;
        ServiceResponseMessage request = new ServiceResponseMessage();
        request.hasSeventh = true;
        request.seventh = wish;
        ProtoMessage2 reply = send(request, BaseResponse.class, "Can't generate a nickname");
        return reply != null ? new IGenerateNicknameResponse(reply) : null;
    }

    private ProtoMessage2 send(ServiceResponseMessage request, Class replyClass, String failure) {
        // registration and reminders come before any login, so nothing has opened the connection yet
        if (service.getChannel() == null) {
            service.appService.clientConnection.connect(
                    IConnectionConfiguration.getInstance((BaseApplication) service.appService.getApplication()));
        }
        try {
            ProtoMessage2 reply = service.sendRequest(request, replyClass);
            if (reply == null) {
                Log.w("rs", failure + ": no answer");
            }
            return reply;
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("rs", failure, e);
            return null;
        }
    }
}
