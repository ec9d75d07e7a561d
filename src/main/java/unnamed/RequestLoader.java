/*
 * App service that decodes each response body as a ServiceResponseMessage and forwards one of its
 * set sub-messages through deliverResponse. Its stub is a LoaderRequest bound to this loader.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.app.AppService;

public final class RequestLoader extends AppServiceBase {

	public static final int DEFAULT_ID = 0;

	public RequestLoader(AppService service, int id, String name, boolean refreshInBackground) {
		super(service, id, name, refreshInBackground);
	}

	@Override
	public final Object createStub() {
		return new LoaderRequest(this);
	}

	@Override
	public final boolean handleMessage(ProtoMessage2 msg) {
		ServiceResponseMessage load = (ServiceResponseMessage) msg;

		// Fields are checked in the order twelfth, sixth, fourth, second, tenth, eighth. Only the
		// first one that is set is delivered, and a message with none of them returns false.
		if (load.hasTwelfth) {
			deliverResponse(load.twelfth);
		} else if (load.hasSixth) {
			deliverResponse(load.sixth);
		} else if (load.hasFourth) {
			deliverResponse(load.fourth);
		} else if (load.hasSecond) {
			deliverResponse(load.second);
		} else if (load.hasTenth) {
			deliverResponse(load.tenth);
		} else if (load.hasEighth) {
			deliverResponse(load.eighth);
		} else {
			return false;
		}
		return true;
	}

	@Override
	public final ProtoMessage2 parseResponse(ByteBlob responseBody) throws InvalidProtocolBufferMicroException {
		byte[] responseData = responseBody.toByteArray();
		ProtoMessage2 result = new ServiceResponseMessage();
		result.mergeFrom(responseData);
		return result;
	}

	@Override
	public final boolean isEnabled() {
		return true;
	}
}
