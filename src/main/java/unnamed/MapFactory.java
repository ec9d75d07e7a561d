package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Process;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzdzp;
import com.google.android.gms.internal.ads.zzejt;

/**
 * Permission look-ups for the app's own process.
 */
public final class MapFactory {

    private MapFactory() {
    }

    /**
     * PERMISSION_GRANTED (0) when this process holds the permission, else PERMISSION_DENIED (-1).
     */
    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new IllegalArgumentException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
    /**
     * Gives the bundle this app's class loader, so parcelables in it can be read back.
     */
    public static void prepareBundle(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(MapFactory.class.getClassLoader());
        }
    }

    /**
     * Size of a tagged parcel field: the high 16 bits of its header, or the next int when they
     * are all set.
     */
    public static int readFieldSize(int header, Parcel parcel) {
        return (header & 0xffff0000) != 0xffff0000 ? (header >> 16) & 0xffff : parcel.readInt();
    }

    /**
     * Reads the header of a tagged parcel record and returns the position where it ends.
     */
    public static int readHeaderEnd(Parcel parcel) {
        int header = parcel.readInt();
        int size = readFieldSize(header, parcel);
        int start = parcel.dataPosition();
        if ((char) header != 20293) {
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new IllegalArgumentException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    /** Skips the field whose header was just read. */
    public static void skipField(int header, Parcel parcel) {
        parcel.setDataPosition(parcel.dataPosition() + readFieldSize(header, parcel));
    }

    /** Reads a 4-byte int field. */
    public static int readIntField(int header, Parcel parcel) {
        int size = readFieldSize(header, parcel);
        if (size != 4) {
            throw new IllegalArgumentException("Expected size 4 got " + size + " (0x" + Integer.toHexString(size) + ")");
        }
        return parcel.readInt();
    }

    /** Reads a bundle field; an empty field gives null. */
    public static Bundle readBundle(int header, Parcel parcel) {
        int size = readFieldSize(header, parcel);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle bundle = parcel.readBundle();
        parcel.setDataPosition(start + size);
        return bundle;
    }

    /** Fails unless the record's fields ended exactly at its end position. */
    public static void checkAtEnd(int end, Parcel parcel) {
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
    }

    /**
     * The error parcel an ads failure is reported with: the code of an ads exception (1, internal
     * error, for any other throwable) and the throwable's message.
     */
    public static zze toErrorParcel(Throwable error) {
        zze parcel = new zze();
        if (error instanceof zzejt) {
            parcel.a = ((zzejt) error).a;
        } else if (error instanceof zzdzp) {
            parcel.a = ((zzdzp) error).a;
        } else {
            parcel.a = 1;
        }
        parcel.b = error.getMessage() != null ? error.getMessage() : "Internal error.";
        return parcel;
    }

    /** A class name without its package, for the ads pieces' logs (null stays null). */
    public static String simplifyName(String className) {
        return className == null ? null : className.substring(className.lastIndexOf('.') + 1);
    }
}
