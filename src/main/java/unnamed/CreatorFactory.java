/*
 * Rebuilds many unrelated Parcelable types from a Parcel using one creator class. The type index
 * is fixed at construction and picks the branch in both createFromParcel and newArray. Each branch
 * either hands the parcel to a constructor or library creator, or reads values itself in exactly
 * the order the matching writer wrote them. A Parcel carries no field names, so one misordered
 * read shifts everything after it. Two branches instead parse a length-delimited record of
 * numbered fields and skip ids they do not know. Any index other than 0 through 28, including a
 * negative one, falls to the default branch in both methods.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.text.format.Time;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.firebase.messaging.RemoteMessage;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.services.ParcelableObject;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;
import com.renlano.client.android.services.gameservice.entities.HandDescriptor;
import com.renlano.client.android.services.gameservice.entities.HumanMove;
import com.renlano.client.android.services.gameservice.entities.ISplitBetData;
import com.renlano.client.android.services.gameservice.entities.TPTable;
import com.renlano.client.android.services.messaging.IBookmark;
import com.renlano.client.android.services.messaging.IMessage;
import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperty;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageOptions;

import java.util.ArrayList;
import java.util.HashSet;

public final class CreatorFactory implements Parcelable.Creator {
    /**
     * Set once by the constructor; both methods switch on it, so newArray's element type always
     * matches what createFromParcel returns for the same instance.
     */
    public final int type;

    public CreatorFactory(int i) {
        this.type = i;
    }

    /**
     * Returns the object built by the branch that type selects, leaving the parcel positioned just
     * past everything that branch read.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Shared false default for branches that decode one boolean through it; it is a local, so
        // each call starts at false, and each branch sets it at most once.
        boolean z = false;
        switch (this.type) {
            case 0:
                ParameterChecks.checkNotNull(parcel, "parcel");
                return ActivityResult.CREATOR.createFromParcel(parcel);
            case 1:
                // Two Uris, a serialized exception, a float array, two Rects and two ints are read
                // in the same order as the CropImage.ActivityResult constructor's parameters, so
                // they pass straight through.
                Uri uri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
                Uri uri2 = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
                Exception exc = (Exception) parcel.readSerializable();
                float[] createFloatArray = parcel.createFloatArray();
                Rect rect = (Rect) parcel.readParcelable(Rect.class.getClassLoader());
                Rect rect2 = (Rect) parcel.readParcelable(Rect.class.getClassLoader());
                int readInt = parcel.readInt();
                int readInt2 = parcel.readInt();
                return new CropImage.ActivityResult(uri, uri2, exc, createFloatArray, rect, rect2, readInt, readInt2);
            case 2:
                // Fields are assigned in the writer's order. Booleans travel as bytes where any
                // nonzero value is true. Enums travel as ordinals, so an ordinal outside the
                // enum's range throws ArrayIndexOutOfBoundsException.
                CropImageOptions cropImageOptions = new CropImageOptions(0);
                cropImageOptions.a = CropAreaShape.values()[parcel.readInt()];
                cropImageOptions.b = parcel.readFloat();
                cropImageOptions.c = parcel.readFloat();
                cropImageOptions.d = CropGuidelines.values()[parcel.readInt()];
                cropImageOptions.e = CropFixAspect.values()[parcel.readInt()];
                cropImageOptions.f = parcel.readByte() != 0;
                cropImageOptions.g = parcel.readByte() != 0;
                cropImageOptions.h = parcel.readByte() != 0;
                cropImageOptions.i = parcel.readByte() != 0;
                cropImageOptions.j = parcel.readInt();
                cropImageOptions.k = parcel.readFloat();
                cropImageOptions.l = parcel.readByte() != 0;
                cropImageOptions.m = parcel.readInt();
                cropImageOptions.n = parcel.readInt();
                cropImageOptions.o = parcel.readFloat();
                cropImageOptions.p = parcel.readInt();
                cropImageOptions.q = parcel.readFloat();
                cropImageOptions.r = parcel.readFloat();
                cropImageOptions.s = parcel.readFloat();
                cropImageOptions.t = parcel.readInt();
                cropImageOptions.u = parcel.readFloat();
                cropImageOptions.v = parcel.readInt();
                cropImageOptions.w = parcel.readInt();
                cropImageOptions.x = parcel.readInt();
                cropImageOptions.y = parcel.readInt();
                cropImageOptions.z = parcel.readInt();
                cropImageOptions.A = parcel.readInt();
                cropImageOptions.B = parcel.readInt();
                cropImageOptions.C = parcel.readInt();
                // Char sequences use the framework's TextUtils creator, the reading counterpart of
                // TextUtils.writeToParcel.
                cropImageOptions.D = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
                cropImageOptions.E = parcel.readInt();
                cropImageOptions.F = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
                // The compress format is sent by constant name; a name matching no constant makes
                // valueOf throw IllegalArgumentException.
                cropImageOptions.G = Bitmap.CompressFormat.valueOf(parcel.readString());
                cropImageOptions.H = parcel.readInt();
                cropImageOptions.I = parcel.readInt();
                cropImageOptions.J = parcel.readInt();
                // The read ordinal indexes the array that ArrayUtils.values(5) returns, under the
                // same bounds rule as the enum lookups above.
                cropImageOptions.Y = ArrayUtils.values(5)[parcel.readInt()];
                cropImageOptions.K = parcel.readByte() != 0;
                cropImageOptions.L = (Rect) parcel.readParcelable(Rect.class.getClassLoader());
                cropImageOptions.M = parcel.readInt();
                cropImageOptions.N = parcel.readByte() != 0;
                cropImageOptions.O = parcel.readByte() != 0;
                cropImageOptions.P = parcel.readByte() != 0;
                cropImageOptions.Q = parcel.readInt();
                cropImageOptions.R = parcel.readByte() != 0;
                if (parcel.readByte() != 0) {
                    z = true;
                }
                cropImageOptions.S = z;
                cropImageOptions.W = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
                cropImageOptions.X = parcel.readInt();
                return cropImageOptions;
            case 3:
                HandDescriptor handDescriptor = new HandDescriptor();
                handDescriptor.dealerIndex = parcel.readInt();
                // Java evaluates arguments left to right, so for each Card the first int read
                // becomes its first constructor argument; four ints follow the dealer index.
                handDescriptor.handA = new Card(parcel.readInt(), parcel.readInt());
                handDescriptor.handB = new Card(parcel.readInt(), parcel.readInt());
                return handDescriptor;
            case 4:
                HumanMove humanMove = new HumanMove();
                humanMove.moveType = parcel.readInt();
                humanMove.startTime = parcel.readLong();
                humanMove.endTime = parcel.readLong();
                humanMove.deadline = parcel.readLong();
                humanMove.seatIndex = parcel.readInt();
                humanMove.amount = parcel.readLong();
                humanMove.actionCode = parcel.readInt();
                // Two booleans in a row: selected decodes directly and done goes through z, and
                // both treat any nonzero byte as true.
                humanMove.selected = parcel.readByte() != 0;
                if (parcel.readByte() != 0) {
                    z = true;
                }
                humanMove.done = z;
                humanMove.comment = parcel.readString();
                humanMove.createdAt = parcel.readLong();
                humanMove.updatedAt = parcel.readLong();
                // The options list already held by the new HumanMove is filled in place, with
                // HumanMove's class loader resolving the elements.
                parcel.readList(humanMove.options, HumanMove.class.getClassLoader());
                return humanMove;
            case 5:
                IBookmark iBookmark = new IBookmark();
                iBookmark.url = parcel.readString();
                iBookmark.title = parcel.readString();
                iBookmark.note = parcel.readString();
                Time time = AppUtils.time;
                // Unlike the crop options, only a byte of exactly 1 counts as true here, so a byte
                // of 2 reads as false.
                if (parcel.readByte() == 1) {
                    z = true;
                }
                iBookmark.enabled = z;
                return iBookmark;
            case 6:
                // This branch and several later ones pass the whole parcel to a constructor that
                // does its own reads.
                return new IConnectionConfiguration(parcel);
            case 7:
                IGeneralizedParameters iGeneralizedParameters;
                try {
                    // The parameters travel as a serialized protobuf message followed by a list of
                    // values. The message is merged first and builds the object, then the list is
                    // written into its values starting at index 0.
                    byte[] createByteArray = parcel.createByteArray();
                    ItemListMessage2 message = new ItemListMessage2();
                    message.mergeFrom(createByteArray);
                    iGeneralizedParameters = new IGeneralizedParameters(message);
                    ArrayList readArrayList = parcel.readArrayList(IGeneralizedParameters.class.getClassLoader());
                    IGeneralizedParameters.restoreValues(iGeneralizedParameters.values, readArrayList, 0);
                } catch (InvalidProtocolBufferMicroException e) {
                    // Bytes that do not parse as the message make this branch return null instead
                    // of throwing.
                    iGeneralizedParameters = null;
                }
                return iGeneralizedParameters;
            case 8:
                return new IMessage(parcel);
            case 9:
                IPresence iPresence = new IPresence();
                // The set is attached to the presence before it is filled. Resource names arrive
                // last in the parcel, so they are added at the end, and duplicate names collapse
                // into one entry.
                HashSet hashSet = new HashSet();
                iPresence.resources = hashSet;
                iPresence.from = parcel.readString();
                iPresence.status = parcel.readString();
                iPresence.availability = PresenceAvailability.fromCode(parcel.readInt());
                PresenceType presenceType;
                // Codes 1 to 7 map to presence types; 0 or any other code leaves mode null rather
                // than failing.
                switch (parcel.readInt()) {
                    case 1:
                        presenceType = PresenceType.AVAILABLE;
                        break;
                    case 2:
                        presenceType = PresenceType.UNAVAILABLE;
                        break;
                    case 3:
                        presenceType = PresenceType.SUBSCRIBE;
                        break;
                    case 4:
                        presenceType = PresenceType.SUBSCRIBED;
                        break;
                    case 5:
                        presenceType = PresenceType.UNSUBSCRIBE;
                        break;
                    case 6:
                        presenceType = PresenceType.UNSUBSCRIBED;
                        break;
                    case 7:
                        presenceType = PresenceType.ERROR;
                        break;
                    default:
                        presenceType = null;
                        break;
                }
                iPresence.mode = presenceType;
                Time time2 = AppUtils.time;
                if (parcel.readByte() == 1) {
                    z = true;
                }
                iPresence.online = z;
                hashSet.addAll(parcel.createStringArrayList());
                return iPresence;
            case 10:
                IRosterEntry iRosterEntry = new IRosterEntry();
                iRosterEntry.jid = parcel.readString();
                iRosterEntry.numericId = parcel.readLong();
                iRosterEntry.nickname = parcel.readString();
                iRosterEntry.groups = parcel.createStringArrayList();
                iRosterEntry.subscription = SubscriptionType.fromValue(parcel.readInt());
                int readInt3 = parcel.readInt();
                // 1 maps to SUBSCRIBE, 2 to UNSUBSCRIBE, and any other code, such as 0, to null.
                iRosterEntry.ask = readInt3 != 1 ? readInt3 != 2 ? null : SubscriptionAction.UNSUBSCRIBE : SubscriptionAction.SUBSCRIBE;
                Time time3 = AppUtils.time;
                iRosterEntry.pending = parcel.readByte() == 1;
                // The nested presence is resolved with IRosterEntry's class loader; a presence
                // written as null comes back as null.
                iRosterEntry.presence = (IPresence) parcel.readParcelable(IRosterEntry.class.getClassLoader());
                if (parcel.readByte() == 1) {
                    z = true;
                }
                iRosterEntry.approved = z;
                return iRosterEntry;
            case 11:
                int readInt4 = parcel.readInt();
                int readInt5 = parcel.readInt();
                long readLong = parcel.readLong();
                // The first int is read whatever the second holds, so the following long stays
                // aligned. With values 7, 2, 500 the two-argument constructor gets 7 and 500,
                // while 7, 1, 500 uses only 500.
                SplitBetData splitBetData = readInt5 == 2 ? new SplitBetData(readInt4, readLong) : new SplitBetData(readLong);
                return new ISplitBetData(splitBetData);
            case 12:
                return new IUserPrivacyProperties(parcel);
            case 13:
                return new IUserPrivacyProperty(parcel);
            case 14:
                ParameterChecks.checkNotNull(parcel, "inParcel");
                return IntentSenderRequest.CREATOR.createFromParcel(parcel);
            case 15:
                return new MediaBrowserCompat.MediaItem(parcel);
            case 16:
                // The API level decides below whether the media URI may come from the framework
                // object itself.
                int i = Build.VERSION.SDK_INT;
                MediaDescriptionCompat mediaDescriptionCompat = null;
                Object createFromParcel = MediaDescription.CREATOR.createFromParcel(parcel);
                if (createFromParcel != null) {
                    MediaDescription mediaDescription = (MediaDescription) createFromParcel;
                    String mediaId = mediaDescription.getMediaId();
                    CharSequence title = mediaDescription.getTitle();
                    CharSequence subtitle = mediaDescription.getSubtitle();
                    CharSequence description = mediaDescription.getDescription();
                    Bitmap iconBitmap = mediaDescription.getIconBitmap();
                    Uri iconUri = mediaDescription.getIconUri();
                    Bundle extras = mediaDescription.getExtras();
                    Uri mediaUri;
                    // A URI stored in the extras under the support library's key takes priority
                    // over the framework's own media URI.
                    if (extras != null) {
                        MapFactory.prepareBundle(extras);
                        mediaUri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                    } else {
                        mediaUri = null;
                    }
                    if (mediaUri != null) {
                        // mediaUri is non-null only when extras is, so extras is safe to use here.
                        // If the extras held only the URI and the null-bundle flag (size 2), the
                        // original bundle was null, so null is restored. Otherwise both helper
                        // keys are removed and the rest is kept.
                        if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) {
                            extras = null;
                        } else {
                            extras.remove("android.support.v4.media.description.MEDIA_URI");
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        }
                    }
                    if (mediaUri == null) {
                        // With no URI in the extras, API 23 and above read it from
                        // MediaDescription.getMediaUri, and older levels get null.
                        if (i >= 23) {
                            mediaUri = mediaDescription.getMediaUri();
                        } else {
                            mediaUri = null;
                        }
                    }
                    mediaDescriptionCompat = new MediaDescriptionCompat(mediaId, title, subtitle, description, iconBitmap, iconUri, extras, mediaUri);
                    mediaDescriptionCompat.i = createFromParcel;
                }
                // Stays null when the framework creator returned null.
                return mediaDescriptionCompat;
            case 17:
                return new MediaMetadataCompat(parcel);
            case 18:
                return new MediaSessionCompat.QueueItem(parcel);
            case 19:
                MediaSessionCompat.ResultReceiverWrapper resultReceiverWrapper = new MediaSessionCompat.ResultReceiverWrapper();
                // The wrapper holds a framework ResultReceiver, read with that class's own
                // creator.
                resultReceiverWrapper.a = ResultReceiver.CREATOR.createFromParcel(parcel);
                return resultReceiverWrapper;
            case 20:
                return new MediaSessionCompat.Token(parcel.readParcelable(null), null);
            case 21:
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            case 22:
                ParcelableObject parcelableObject = new ParcelableObject();
                // The inner object is resolved with ParcelableObject's class loader.
                parcelableObject.parcelable = parcel.readParcelable(ParcelableObject.class.getClassLoader());
                return parcelableObject;
            case 23:
                return new ParcelableVolumeInfo(parcel);
            case 24:
                return new PlaybackStateCompat(parcel);
            case 25:
                // The rating style precedes the float in the parcel but comes second in the
                // constructor, so it is read into a local first.
                int readInt6 = parcel.readInt();
                return new RatingCompat(parcel.readFloat(), readInt6);
            case 26:
                // Header-delimited record: readHeaderEnd yields the position where the record
                // ends, and the loop reads field headers until dataPosition reaches it.
                int end = MapFactory.readHeaderEnd(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int readInt7 = parcel.readInt();
                    // The char cast keeps the low 16 bits of the header as the field id. Only id
                    // 2, the bundle, is kept; every other id is skipped, so fields this reader
                    // does not know are tolerated.
                    if (((char) readInt7) != 2) {
                        MapFactory.skipField(readInt7, parcel);
                    } else {
                        bundle = MapFactory.readBundle(readInt7, parcel);
                    }
                }
                MapFactory.checkAtEnd(end, parcel);
                // If no field with id 2 appeared, RemoteMessage receives a null bundle.
                return new RemoteMessage(bundle);
            case 27:
                // The receiver's binder, read and wrapped by the support library's own creator.
                return android.support.v4.os.ResultReceiver.CREATOR.createFromParcel(parcel);
            case 28:
                long readLong2 = parcel.readLong();
                // Only the long is read; the constructor creates the seat listener and the dealer
                // notifier fresh for each unparcelled table.
                return new TPTable(readLong2, null);
            default:
                // Same field loop as the RemoteMessage branch, with three known ids.
                int end2 = MapFactory.readHeaderEnd(parcel);
                int i2 = 0;
                int i3 = 0;
                Bundle bundle2 = null;
                while (parcel.dataPosition() < end2) {
                    int readInt10 = parcel.readInt();
                    char c = (char) readInt10;
                    // Id 1 fills the first constructor argument, id 2 the second and id 3 the
                    // bundle; absent ints stay 0 and an absent bundle stays null.
                    if (c == 1) {
                        i3 = MapFactory.readIntField(readInt10, parcel);
                    } else if (c == 2) {
                        i2 = MapFactory.readIntField(readInt10, parcel);
                    } else if (c != 3) {
                        MapFactory.skipField(readInt10, parcel);
                    } else {
                        bundle2 = MapFactory.readBundle(readInt10, parcel);
                    }
                }
                MapFactory.checkAtEnd(end2, parcel);
                return new GoogleSignInOptionsExtensionParcelable(i3, i2, bundle2);
        }
    }

    /**
     * Each case returns an array of the type that createFromParcel builds for the same index, the
     * default case included.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new ActivityResult[i];
            case 1:
                return new CropImage.ActivityResult[i];
            case 2:
                return new CropImageOptions[i];
            case 3:
                return new HandDescriptor[i];
            case 4:
                return new HumanMove[i];
            case 5:
                return new IBookmark[i];
            case 6:
                return new IConnectionConfiguration[i];
            case 7:
                return new IGeneralizedParameters[i];
            case 8:
                return new IMessage[i];
            case 9:
                return new IPresence[i];
            case 10:
                return new IRosterEntry[i];
            case 11:
                return new ISplitBetData[i];
            case 12:
                return new IUserPrivacyProperties[i];
            case 13:
                return new IUserPrivacyProperty[i];
            case 14:
                return new IntentSenderRequest[i];
            case 15:
                return new MediaBrowserCompat.MediaItem[i];
            case 16:
                return new MediaDescriptionCompat[i];
            case 17:
                return new MediaMetadataCompat[i];
            case 18:
                return new MediaSessionCompat.QueueItem[i];
            case 19:
                return new MediaSessionCompat.ResultReceiverWrapper[i];
            case 20:
                return new MediaSessionCompat.Token[i];
            case 21:
                return new ParcelImpl[i];
            case 22:
                return new ParcelableObject[i];
            case 23:
                return new ParcelableVolumeInfo[i];
            case 24:
                return new PlaybackStateCompat[i];
            case 25:
                return new RatingCompat[i];
            case 26:
                return new RemoteMessage[i];
            case 27:
                return new android.support.v4.os.ResultReceiver[i];
            case 28:
                return new TPTable[i];
            default:
                return new GoogleSignInOptionsExtensionParcelable[i];
        }
    }
}
