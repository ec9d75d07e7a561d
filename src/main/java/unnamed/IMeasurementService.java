/*
 * Declares the calls of a measurement service reached through Binder: event logging, user
 * properties and conditional user properties, app registration, upload and data reset. Eleven of
 * the fifteen methods take a zzq as their last argument. Every method can throw RemoteException
 * when the remote side fails.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.measurement.internal.zzq;

import java.util.List;

/**
 * As an IInterface, an implementation exposes its Binder through asBinder.
 */
public interface IMeasurementService extends IInterface {
    String getAppInstanceId(zzq zzq) throws RemoteException;
    void logEvent(zzau zzau, zzq zzq) throws RemoteException;
    List queryConditionalUserProperties(String str, String str2, zzq zzq) throws RemoteException;
    void clearConditionalUserProperty(String str, String str2, String str3, long j) throws RemoteException;
    List getConditionalUserPropertiesList(String str, String str2, String str3) throws RemoteException;
    void setUserAttribute(zzlk zzlk, zzq zzq) throws RemoteException;
    void resetData(zzq zzq) throws RemoteException;
    void setDefaultEventParameters(Bundle bundle, zzq zzq) throws RemoteException;
    void registerApp(zzq zzq) throws RemoteException;
    void performUpload(zzq zzq) throws RemoteException;
    void setConditionalUserProperty(zzac conditionalUserPropertyObj, zzq zzq) throws RemoteException;
    /**
     * The only call that returns raw bytes, built from an event and an app id.
     */
    byte[] getEventBytes(zzau event, String appId) throws RemoteException;
    List getUserPropertiesForApp(String attributeKey, String attributeValue, boolean setPrivateApp, zzq zzq) throws RemoteException;
    void resetAnalyticsData(zzq zzq) throws RemoteException;
    List getUserProperties(String gmpAppId, String appId, String attributeKey, boolean includePolicyAttributes) throws RemoteException;
}
