/*
 * Implements many small callback and factory interfaces in one class; the kind value set at
 * construction picks the branch in dispatchResult, resolveModule and getCryptoInstance, while the
 * other overrides ignore it. Static UTF-8 helpers form the rest: findInvalidUtf8 resumes a scan
 * from a carried state and returns a new state, isValidUtf8 reduces the same scan to a boolean,
 * and two decoders turn a byte range from a ByteBuffer or an array into a String, throwing
 * zzgwy.b() when a sequence is cut short. sendAppSetRequest performs one Binder transaction, and
 * sneakyThrow lets checked exceptions leave methods that do not declare them.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;

import com.google.android.gms.appset.zza;
import com.google.android.gms.internal.ads.zzgwy;

import java.nio.ByteBuffer;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.KeyAgreement;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiTypeHandler implements ErrorListener2, FallbackValueSource, ResultDispatcher, WorkerStarter, JsonPayloadConverter, ModuleVersionPolicy, CryptoEngineFactory, SetupCallback, ErrorLogger, CodecInfoSource, RemoteCall, ResourceCloser
{
    /**
     * Selects the branch in dispatchResult, resolveModule and getCryptoInstance; a value with no
     * matching case takes that switch's default.
     */
    public final int kind;

    // Always uses kind 21.
    public MultiTypeHandler(float ignored)
    {
        this.kind = 21;
    }

    // Always uses kind 15, whatever the argument.
    public MultiTypeHandler(int ignored)
    {
        this.kind = 15;
    }

    /**
     * The marker byte is ignored; only kind is kept.
     */
    public MultiTypeHandler(int kind, byte marker)
    {
        this.kind = kind;
    }

    /**
     * caller is ignored; only kind is kept.
     */
    public MultiTypeHandler(Object caller, int kind)
    {
        this.kind = kind;
    }

    /**
     * Resumes UTF-8 validation of bytes[index..limit) from state, which is the value an earlier
     * call returned for the previous chunk; 0 means no sequence was pending. Returns 0 when the
     * range ends on a character boundary and every sequence is well formed, and -1 on a malformed
     * sequence. If a sequence is cut off at limit, it returns a state holding the pending bytes,
     * either the lead byte itself or a value packed by Utf8State, so the next chunk can continue
     * from there.
     */
    public static int findInvalidUtf8(int state, int index, int limit, byte[] bytes)
    {
        int result = 0;
        int malformed = -1;
        // Finishes the pending sequence first; its lead byte sits in the low 8 bits of state.
        if (state != 0)
        {
            if (index >= limit)
            {
                return state;
            }
            byte first = (byte) state;
            int next;
            // Leads below 0xE0 (-32) start two-byte sequences. Leads below 0xC2 (-62) are stray
            // continuation bytes or overlong forms and are rejected. The one byte still needed
            // must be a continuation byte, at most 0xBF (-65).
            if (first < -32)
            {
                if (first < -62)
                {
                    return -1;
                }
                next = index + 1;
                if (bytes[index] > -65)
                {
                    return -1;
                }
            }
            else
            {
                // Later bytes are packed above the lead byte. After the shift and inversion, a
                // zero byte means the state did not hold that byte, so it must be read from bytes.
                int rest = ~(state >> 8);
                // Leads 0xE0 through 0xEF start three-byte sequences.
                if (first < -16)
                {
                    byte second = (byte) rest;
                    if (second == 0)
                    {
                        int after = index + 1;
                        second = bytes[index];
                        // If the input runs out again, the lead and the second byte are repacked
                        // as the new pending state.
                        if (after >= limit)
                        {
                            return Utf8State.incompleteState(first, second);
                        }
                        index = after;
                    }
                    // Rejects a second byte that is not a continuation byte, an overlong form
                    // after 0xE0 (second below 0xA0), and surrogate code points after 0xED (second
                    // 0xA0 or above).
                    if (second > -65 || first == -32 && second < -96 || first == -19 && second >= -96)
                    {
                        return -1;
                    }
                    next = index + 1;
                    if (bytes[index] > -65)
                    {
                        return -1;
                    }
                }
                else
                {
                    // Leads 0xF0 and up start four-byte sequences; the second and third bytes may
                    // each come from the state or from bytes.
                    int second = (byte) rest;
                    int third;
                    if (second == 0)
                    {
                        int after = index + 1;
                        second = bytes[index];
                        if (after >= limit)
                        {
                            return Utf8State.incompleteState(first, second);
                        }
                        index = after;
                        third = 0;
                    }
                    else
                    {
                        third = state >> 16;
                    }
                    if (third == 0)
                    {
                        int after = index + 1;
                        byte thirdByte = bytes[index];
                        if (after >= limit)
                        {
                            MultiTypeHandler processor = Utf8State.PROCESSOR;
                            // With three of the four bytes present, packs them as the new state if
                            // the lead is at most 0xF4 and both followers are continuation bytes;
                            // otherwise returns -1.
                            return first <= -12 && second <= -65 && thirdByte <= -65 ? second << 8 ^ first ^ thirdByte << 16 : malformed;
                        }
                        index = after;
                        third = thirdByte;
                    }
                    if (second > -65)
                    {
                        return -1;
                    }
                    // Adding 0x70 (112) to the second byte and then the lead shifted into the top
                    // nibble leaves bits 30-31 zero only for valid pairs. After 0xF0 the second
                    // byte must be 0x90 or more, and after 0xF4 it must be at most 0x8F; leads
                    // above 0xF4 always fail. For example, 0xF0 followed by 0x80 gives -16 and is
                    // rejected.
                    second += 112;
                    if (second + (first << 28) >> 30 != 0 || third > -65)
                    {
                        return -1;
                    }
                    next = index + 1;
                    if (bytes[index] > -65)
                    {
                        return -1;
                    }
                }
            }
            index = next;
        }
        // Skips the leading ASCII run, whose bytes are non-negative, before the per-sequence
        // checks.
        for (; index < limit && bytes[index] >= 0; index++) {}
        if (index < limit)
        {
            while (index < limit)
            {
                int next = index + 1;
                byte lead = bytes[index];
                if (lead < 0)
                {
                    if (lead < -32)
                    {
                        // A two-byte lead at the last position is returned as the pending state
                        // before its range is checked, so a bad lead there fails on the next call.
                        if (next >= limit)
                        {
                            return lead;
                        }
                        if (lead >= -62)
                        {
                            index += 2;
                            if (bytes[next] <= -65)
                            {
                                continue;
                            }
                        }
                    }
                    else if (lead < -16)
                    {
                        // At most two bytes of a three-byte sequence remain, so
                        // Utf8State.incompleteStateAt packs what is there.
                        if (next >= limit - 1)
                        {
                            return Utf8State.incompleteStateAt(next, limit, bytes);
                        }
                        int thirdIndex = index + 2;
                        byte second = bytes[next];
                        if (second <= -65 && (lead != -32 || second >= -96) && (lead != -19 || second < -96))
                        {
                            index += 3;
                            if (bytes[thirdIndex] <= -65)
                            {
                                continue;
                            }
                        }
                    }
                    else
                    {
                        // Fewer than four bytes remain for a four-byte sequence.
                        if (next >= limit - 2)
                        {
                            return Utf8State.incompleteStateAt(next, limit, bytes);
                        }
                        int thirdIndex = index + 2;
                        int second = bytes[next];
                        if (second <= -65)
                        {
                            second += 112;
                            if (second + (lead << 28) >> 30 == 0)
                            {
                                int fourthIndex = index + 3;
                                if (bytes[thirdIndex] <= -65)
                                {
                                    index += 4;
                                    if (bytes[fourthIndex] <= -65)
                                    {
                                        continue;
                                    }
                                }
                            }
                        }
                    }
                    // Any failed check inside a multibyte sequence falls through to here as
                    // malformed.
                    return -1;
                }
                // An ASCII byte inside the loop advances by one.
                index = next;
            }
            return result;
        }
        return result;
    }

    /**
     * Decodes size bytes starting at absolute position index. It uses ByteBuffer.get(int), so the
     * buffer's position is not moved.
     */
    public static final String decodeUtf8Buffer(ByteBuffer buffer, int index, int size) throws zzgwy
    {
        // ORing the three values gives a negative result if any of them is negative. One test
        // therefore rejects a negative index, a negative size, or a range past limit; for example,
        // limit 10, index 4 and size 8 give -2 and throw.
        if ((buffer.limit() - index - size | (index | size)) < 0)
        {
            String message = String.format("buffer limit=%d, index=%d, limit=%d", Integer.valueOf(buffer.limit()),
                    Integer.valueOf(index), Integer.valueOf(size));
            throw new ArrayIndexOutOfBoundsException(message);
        }
        int limit = index + size;
        // Each UTF-8 sequence yields no more UTF-16 chars than it has bytes, so size chars are
        // always enough.
        char[] chars = new char[size];
        int charCount = 0;
        // Fast path that copies the leading ASCII run straight into chars.
        while (index < limit)
        {
            byte current = buffer.get(index);
            if (current < 0)
            {
                break;
            }
            index++;
            chars[charCount] = (char) current;
            charCount++;
        }
        while (index < limit)
        {
            int next = index + 1;
            byte lead = buffer.get(index);
            // After a multibyte sequence, an ASCII byte restarts the tight copy loop.
            if (lead >= 0)
            {
                chars[charCount] = (char) lead;
                charCount++;
                index = next;
                while (index < limit)
                {
                    byte current = buffer.get(index);
                    if (current < 0)
                    {
                        break;
                    }
                    index++;
                    chars[charCount] = (char) current;
                    charCount++;
                }
                continue;
            }
            int nextCount;
            // Leads below 0xE0 consume two bytes; a lead at the last position throws zzgwy.b().
            if (lead < -32)
            {
                if (next >= limit)
                {
                    throw zzgwy.b();
                }
                nextCount = charCount + 1;
                index += 2;
                Utf8Decoding.decodeTwoBytes(lead, buffer.get(next), chars, charCount);
            }
            else
            {
                // Leads from 0xF0 consume four bytes and add two chars, the UTF-16 surrogate pair
                // for a supplementary code point.
                if (lead >= -16)
                {
                    // Throws unless all four bytes lie before limit.
                    if (next >= limit - 2)
                    {
                        throw zzgwy.b();
                    }
                    byte second = buffer.get(next);
                    int fourthIndex = index + 3;
                    byte third = buffer.get(index + 2);
                    index += 4;
                    Utf8Decoding.decodeFourBytes(lead, second, third, buffer.get(fourthIndex), chars, charCount);
                    charCount += 2;
                    continue;
                }
                // The remaining leads consume three bytes, need two more bytes before limit, and
                // add one char.
                if (next >= limit - 1)
                {
                    throw zzgwy.b();
                }
                nextCount = charCount + 1;
                int thirdIndex = index + 2;
                byte second = buffer.get(next);
                index += 3;
                Utf8Decoding.decodeThreeBytes(lead, second, buffer.get(thirdIndex), chars, charCount);
            }
            charCount = nextCount;
        }
        return new String(chars, 0, charCount);
    }

    /**
     * Same decoding as decodeUtf8Buffer over a byte array. The try passes any throwable, including
     * zzgwy, through sneakyThrow, so the method needs no throws clause.
     */
    public static String decodeUtf8(int index, int size, byte[] bytes)
    {
        try
        {
            int length = bytes.length;
            // The same combined sign test, here against bytes.length.
            if ((length - index - size | (index | size)) < 0)
            {
                String message = String.format("buffer length=%d, index=%d, size=%d", Integer.valueOf(length),
                        Integer.valueOf(index), Integer.valueOf(size));
                throw new ArrayIndexOutOfBoundsException(message);
            }
            int limit = index + size;
            char[] chars = new char[size];
            int charCount = 0;
            while (index < limit)
            {
                byte current = bytes[index];
                if (current < 0)
                {
                    break;
                }
                index++;
                chars[charCount] = (char) current;
                charCount++;
            }
            while (index < limit)
            {
                int next = index + 1;
                byte lead = bytes[index];
                if (lead >= 0)
                {
                    chars[charCount] = (char) lead;
                    charCount++;
                    index = next;
                    while (index < limit)
                    {
                        byte current = bytes[index];
                        if (current < 0)
                        {
                            break;
                        }
                        index++;
                        chars[charCount] = (char) current;
                        charCount++;
                    }
                    continue;
                }
                int nextCount;
                if (lead < -32)
                {
                    if (next >= limit)
                    {
                        throw zzgwy.b();
                    }
                    nextCount = charCount + 1;
                    index += 2;
                    Utf8Decoding.decodeTwoBytes(lead, bytes[next], chars, charCount);
                }
                else
                {
                    if (lead >= -16)
                    {
                        if (next >= limit - 2)
                        {
                            throw zzgwy.b();
                        }
                        byte second = bytes[next];
                        int fourthIndex = index + 3;
                        byte third = bytes[index + 2];
                        index += 4;
                        Utf8Decoding.decodeFourBytes(lead, second, third, bytes[fourthIndex], chars, charCount);
                        charCount += 2;
                        continue;
                    }
                    if (next >= limit - 1)
                    {
                        throw zzgwy.b();
                    }
                    nextCount = charCount + 1;
                    int thirdIndex = index + 2;
                    byte second = bytes[next];
                    index += 3;
                    Utf8Decoding.decodeThreeBytes(lead, second, bytes[thirdIndex], chars, charCount);
                }
                charCount = nextCount;
            }
            return new String(chars, 0, charCount);
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * True only when bytes[index..limit) is well-formed UTF-8 ending on a character boundary. It
     * runs the same checks as the main loop of findInvalidUtf8, with no carried state.
     */
    public static boolean isValidUtf8(int index, int limit, byte[] bytes)
    {
        for (; index < limit && bytes[index] >= 0; index++) {}
        int state;
        scan:
        {
            if (index < limit)
            {
                while (index < limit)
                {
                    int next = index + 1;
                    state = bytes[index];
                    if (state < 0)
                    {
                        if (state < -32)
                        {
                            // A two-byte lead at the end leaves state as that negative lead, so
                            // the result is false.
                            if (next >= limit)
                            {
                                break scan;
                            }
                            if (state >= -62)
                            {
                                index += 2;
                                if (bytes[next] <= -65)
                                {
                                    continue;
                                }
                            }
                        }
                        else if (state < -16)
                        {
                            if (next >= limit - 1)
                            {
                                state = Utf8State.incompleteStateAt(next, limit, bytes);
                                break scan;
                            }
                            int thirdIndex = index + 2;
                            byte second = bytes[next];
                            if (second <= -65 && (state != -32 || second >= -96) && (state != -19 || second < -96))
                            {
                                index += 3;
                                if (bytes[thirdIndex] <= -65)
                                {
                                    continue;
                                }
                            }
                        }
                        else
                        {
                            if (next >= limit - 2)
                            {
                                state = Utf8State.incompleteStateAt(next, limit, bytes);
                                break scan;
                            }
                            int thirdIndex = index + 2;
                            int second = bytes[next];
                            if (second <= -65)
                            {
                                second += 112;
                                if (second + (state << 28) >> 30 == 0)
                                {
                                    int fourthIndex = index + 3;
                                    if (bytes[thirdIndex] <= -65)
                                    {
                                        index += 4;
                                        if (bytes[fourthIndex] <= -65)
                                        {
                                            continue;
                                        }
                                    }
                                }
                            }
                        }
                        state = -1;
                        break scan;
                    }
                    index = next;
                }
            }
            // Reached only when no break happened, meaning every sequence was complete and valid.
            state = 0;
        }
        return state == 0;
    }

    /**
     * Casts target to BaseComponentContainer and calls execute; a target of another type throws
     * ClassCastException.
     */
    @Override
    public void close(Object target)
    {
        ((BaseComponentContainer) target).execute();
    }

    @Override
    public void onFailure(Throwable error) {}

    /**
     * -1 is autoboxed to an Integer.
     */
    @Override
    public Object getFallbackValue()
    {
        return -1;
    }

    /**
     * Each case casts result to the type that its kind expects. Kinds 8, 21 and 22 then report or
     * record something; for every other kind the cast is the whole effect.
     */
    @Override
    public void dispatchResult(Object result)
    {
        switch (this.kind) {
            default:
            {
                ResultHolder holder = (ResultHolder) result;
                return;
            }
            case 28:
            {
                ResultHolder holder = (ResultHolder) result;
                return;
            }
            case 27:
            {
                ResultHolder holder = (ResultHolder) result;
                return;
            }
            case 26:
            {
                ResultHolder holder = (ResultHolder) result;
                return;
            }
            case 25:
            {
                ResultHolder holder = (ResultHolder) result;
                return;
            }
            // Kind 22 records on the recorder's secondary target with a MetricValue of 12. Kind 21
            // below records on the primary target with a MetricValue of 0.
            case 22:
            {
                MetricsRecorder recorder = (MetricsRecorder) result;
                int code = MetricsConstants.DEFAULT_CODE;
                recorder.record(recorder.secondaryTarget(), 14, new MetricValue(12));
                return;
            }
            case 21:
            {
                MetricsRecorder recorder = (MetricsRecorder) result;
                int code = MetricsConstants.DEFAULT_CODE;
                recorder.record(recorder.primaryTarget(), 22, new MetricValue(0));
                return;
            }
            case 8:
            {
                // Kind 8 reports the fixed reason MalformedJson to the sink.
                JsonErrorSink sink = (JsonErrorSink) result;
                sink.report("MalformedJson");
                return;
            }
        }
    }

    /**
     * Only casts target; options are never read.
     */
    @Override
    public void onSetup(Object target, SetupOptions options)
    {
        MetricsRecorder recorder = (MetricsRecorder) target;
    }


    /**
     * Compares the module's local and remote versions from source. The result stores the local
     * version in mode, the remote version in height, and the choice in width.
     */
    @Override
    public AdSizeSpec resolveModule(Context context, String moduleId, VersionSource source)
    {
        switch (this.kind) {
            default:
            {
                AdSizeSpec selection = new AdSizeSpec();
                selection.mode = source.getLocalVersion(context, moduleId);
                int remoteVersion = source.getRemoteVersion(context, moduleId, true);
                selection.height = remoteVersion;
                // The default kind queries both versions. Width is 0 when both are 0, -1 when the
                // local version is at least the remote one, and 1 otherwise; for example, local 3
                // and remote 5 give 1, while local 5 and remote 5 give -1.
                int localVersion = selection.mode;
                if (localVersion == 0 && remoteVersion == 0) {
                    selection.width = 0;
                } else if (localVersion >= remoteVersion) {
                    selection.width = -1;
                } else {
                    selection.width = 1;
                }
                return selection;
            }
            // Kind 12 picks the remote version whenever it is nonzero, and queries the local
            // version only when it is 0. If both are 0, width keeps the value set by
            // AdSizeSpec.
            case 12:
            {
                AdSizeSpec selection = new AdSizeSpec();
                int remoteVersion = source.getRemoteVersion(context, moduleId, true);
                selection.height = remoteVersion;
                if (remoteVersion != 0) {
                    selection.width = 1;
                } else {
                    selection.mode = source.getLocalVersion(context, moduleId);
                    if (selection.mode != 0) {
                        selection.width = -1;
                    }
                }
                return selection;
            }
        }
    }

    @Override
    public void onError(String message, Throwable error) {}

    @Override
    public void onWarning(Throwable error, String message, float value) {}

    /**
     * Starts a new WorkerThread with the given name and returns true without waiting for it.
     */
    @Override
    public boolean startWorker(String name)
    {
        new WorkerThread(name).start();
        return true;
    }

    /**
     * Builds a JSON object with request, response and flags from an AdResponseRecord. The request
     * object holds base_url and signals, plus the request URL and POST body only when
     * AD_REQUEST_DETAILS reads true. The response object holds the body, the headers converted
     * with mapToJson, response_code and latency.
     */
    @Override
    public JSONObject toJsonPayload(Object source) throws JSONException
    {
        AdResponseRecord record = (AdResponseRecord) source;
        JSONObject payload = new JSONObject();
        JSONObject request = new JSONObject();
        JSONObject response = new JSONObject();
        ConfigFlags.Flag flag = ConfigFlags.AD_REQUEST_DETAILS;
        if ((Boolean) FlagRegistry.INSTANCE.tracker.getValue(flag))
        {
            request.put("ad_request_url", record.request.requestUrl);
            request.put("ad_request_post_body", record.request.postBody);
        }
        request.put("base_url", record.request.baseUrl);
        request.put("signals", record.signals);
        AdHttpResponse httpResponse = record.response;
        response.put("body", httpResponse.body);
        response.put("headers", AdServices.shared.jsonUtils.mapToJson(httpResponse.headers));
        response.put("response_code", httpResponse.responseCode);
        response.put("latency", httpResponse.latency);
        payload.put("request", request);
        payload.put("response", response);
        payload.put("flags", record.request.flags);
        return payload;
    }

    /**
     * Kind 17 returns a KeyPairGenerator, kind 16 a KeyAgreement, and every other kind a
     * MessageDigest for algorithm. A null provider uses the default JCA provider lookup; otherwise
     * the named provider is used.
     */
    @Override
    public Object getCryptoInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        switch (this.kind) {
            default: {
                return provider == null ? MessageDigest.getInstance(algorithm) : MessageDigest.getInstance(algorithm, provider);
            }
            case 17: {
                return provider == null ? KeyPairGenerator.getInstance(algorithm) : KeyPairGenerator.getInstance(algorithm, provider);
            }
            case 16: {
                return provider == null ? KeyAgreement.getInstance(algorithm) : KeyAgreement.getInstance(algorithm, provider);
            }
        }
    }

    /**
     * Sends one call to the app set service. The request parcel carries the service interface
     * token, a zza built from two nulls, and an AppSetCallback binder wrapping the
     * TaskCompletionSource2.
     */
    @Override
    public void sendAppSetRequest(Object objectCaller, Object client)
    {
        try
        {
            AppSetClient context = (AppSetClient) objectCaller;
            TaskCompletionSource2 source = (TaskCompletionSource2) client;
            AppSetServiceProxy binder = (AppSetServiceProxy) context.getService();
            zza packet = new zza(null, null);
            AppSetCallback callback = new AppSetCallback(source);
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");

            int version = ParcelUtils.marker;
            // The 1 written before the parcelable marks it as present, which is the layout
            // AIDL-style readers expect.
            data.writeInt(1);
            packet.writeToParcel(data, 0);

            data.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();

            try
            {
                // Transaction code 1 with flags 0 blocks until the reply arrives; readException
                // rethrows any exception the service wrote into the reply.
                binder.remote.transact(1, data, reply, 0);
                reply.readException();
            }
            finally
            {
                // Both parcels go back to the pool even when transact or readException throws.
                data.recycle();
                reply.recycle();
            }
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
