/*
 * Lists the kinds of field value, each paired with a default: zero, false, "",
 * IndexedSource.EMPTY, or null for ENUM and MESSAGE.
 */
package unnamed;

import java.io.Serializable;

public enum FieldType {
	INT(Integer.valueOf(0)),
	LONG(Long.valueOf(0L)), 
	FLOAT(Float.valueOf(0.0f)), 
	DOUBLE(Double.valueOf(0.0d)), 
	BOOLEAN(Boolean.FALSE), 
	STRING(""), 
	BYTE_STRING(IndexedSource.EMPTY), 
	ENUM(null), 
	MESSAGE(null);

	private FieldType(Serializable defaultValue) {
	}
}
