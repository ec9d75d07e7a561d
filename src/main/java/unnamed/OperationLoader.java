/*
 * Runs one of three remote operations off the calling thread, chosen by loaderType, and returns
 * the service's response or null. The fields serviceStub, keyName, argument and valueText are
 * plain Objects whose meaning changes with the type. Type 0 buys content, type 1 starts an
 * operation and then finishes it, and every other type changes privacy properties and, when
 * needed, updates a hide-cash setting before storing them. Callers must fill the fields with the
 * types the chosen branch casts to before loading.
 */
package unnamed;

import android.content.Context;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.format.Time;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.userprofile.IOperationResult;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;

public final class OperationLoader extends BaseLoader {
    /**
     * Selects the branch in loadInBackground: 0, 1, or any other value for the privacy path.
     */
    public final int loaderType;
    public IInterface serviceStub;
    public Object keyName;
    public Object argument;
    public Object valueText;
    /** The privacy properties to store (default type); valueText is read when this is not set. */
    public IUserPrivacyProperties properties;

    /**
     * Leaves every operand field unset; the caller fills serviceStub and the rest to match the
     * given type before loading.
     */
    public OperationLoader(Context context, int i) {
        super(context);
        this.loaderType = i;
    }

    /**
     * Builds a type 0 loader: keyName holds param, argument holds the price whose value is passed
     * on, and valueText holds the payment token.
     */
    public OperationLoader(BaseApplication application, AuthService2 iAuthService2, String param, PaymentPrice purchaseData, String paymentToken) {
        super(application);
        this.loaderType = 0;
        this.serviceStub = iAuthService2;
        this.keyName = param;
        this.argument = purchaseData;
        this.valueText = paymentToken;
    }

    @Override
    public final Object loadInBackground() {
        // i becomes 1 once the hide-cash update reports code 1; z ends up true only when the new
        // privacy level is FORBID.
        int i = 0;
        boolean z = true;
        ProtoParcelable purchasePaymentResponse;
        BaseResponse baseResponse;
        OperationResult operationResult;
        switch (this.loaderType) {
            case 0:
                // Any exception here, including a failed cast, is swallowed and yields null, as
                // does a null stub.
                try {
                    AuthService2 iAuthService2 = (AuthService2) this.serviceStub;
                    if (iAuthService2 != null) {
                        return iAuthService2.buyContent(((PaymentPrice) this.argument).value, (String) this.valueText, (String) this.keyName, null);
                    }
                } catch (Exception e) {
                }
                return null;
            case 1:
                String str = (String) this.keyName;
                AuthService iAuthService = (AuthService) this.serviceStub;
                if (iAuthService != null) {
                    try {
                        // The finish step runs only when the start response's result code is 1,
                        // passing its data along with valueText and argument; otherwise, or on
                        // RemoteException, the result is null.
                        purchasePaymentResponse = iAuthService.startOperation(str, null);
                        if (purchasePaymentResponse != null) {
                            baseResponse = (BaseResponse) purchasePaymentResponse.message;
                            if ((baseResponse.result == null || baseResponse.result.code != 1) ? false : true) {
                                return iAuthService.finishOperation(str, ((BaseResponse) purchasePaymentResponse.message).data, (String) this.valueText, (String) this.argument);
                            }
                        }
                    } catch (RemoteException e2) {
                    }
                }
                return null;
            default:
                // Explicitly set properties take precedence over valueText.
                IUserPrivacyProperties iUserPrivacyProperties = this.properties != null ? this.properties : (IUserPrivacyProperties) this.valueText;
                PrivacyService iUserProfileService = (PrivacyService) this.serviceStub;
                if (iUserProfileService != null) {
                    IOperationResult result;
                    try {
                        // A failed remote change returns null before any other step runs.
                        result = iUserProfileService.changePrivacyProperties(iUserPrivacyProperties);
                    } catch (RemoteException e5) {
                        return null;
                    }
                    ProtoParcelable finalResult = result;
                    try {
                        // A null result is treated like success here; the hide-cash step then runs
                        // only when a SHOW_IN_JM_TOP level is present.
                        if (result == null || UserProfileServiceImpl.isSuccess(result)) {
                            PrivacyLevel privacySetting = iUserPrivacyProperties.getPropertyValue(PrivacyPropertyType.SHOW_IN_JM_TOP);
                            if (privacySetting != null) {
                                if (privacySetting != PrivacyLevel.FORBID) {
                                    z = false;
                                }
                                // The remote call is skipped when the stored hideCashInJmTop in
                                // argument already matches z.
                                if (z != ((RequestState) this.argument).hideCashInJmTop) {
                                    Time time = AppUtils.time;
                                    purchasePaymentResponse = ((PrivacyRemote) this.keyName).setHideCashInJmTop(1, z);
                                    if (purchasePaymentResponse != null) {
                                        operationResult = (OperationResult) purchasePaymentResponse.message;
                                        if (operationResult != null && operationResult.code == 1) {
                                            i = 1;
                                        }
                                    }
                                    // When the hide update did not report code 1, the overall
                                    // result becomes an error carrying the server's message, or
                                    // null when there is none.
                                    if (i == 0) {
                                        finalResult = null;
                                        if (purchasePaymentResponse != null && ((OperationResult) purchasePaymentResponse.message).hasMessage) {
                                            NestedValue purchaseData = new NestedValue();
                                            String str2 = ((OperationResult) purchasePaymentResponse.message).message;
                                            purchaseData.hasDescription = true;
                                            purchaseData.description = str2;
                                            finalResult = new IOperationResult(purchaseData);
                                        }
                                    } else if (result == null) {
                                        NestedValue purchaseData2 = new NestedValue();
                                        purchaseData2.hasResultCode = true;
                                        purchaseData2.resultCode = 1;
                                        finalResult = new IOperationResult(purchaseData2);
                                    }
                                }
                            }
                        }
                    } catch (RemoteException e4) {
                        // A RemoteException from this block returns the raw change result and
                        // skips storing the properties.
                        return result;
                    }
                    try {
                        // Properties are stored only when the final result reports success; a null
                        // result, for example after a failed hide update with no message, stores
                        // nothing.
                        if (finalResult != null && UserProfileServiceImpl.isSuccess((NestedValue) finalResult.message)) {
                            iUserProfileService.setPrivacyProperties(iUserPrivacyProperties);
                        }
                    } catch (RemoteException e3) {
                    }
                    return finalResult;
                }
                return null;
        }
    }
}
