/*
 * Renders a message object as indented text by reflection. printMessage finds the message's public
 * no-argument get and has methods and its set methods, decides which fields to print and hands
 * each value to printField. printField writes one name line per value, turning camelCase into
 * snake_case, expanding lists and maps, and recursing into nested messages two spaces deeper.
 * Unknown fields follow, named by field number, and printIndent draws indentation from a shared
 * 80-space buffer.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class TextFormatPrinter {
	
	
	
	/** Print the fields in a field to the given output. */
	public static void printField(StringBuilder output, int indent, String name, Object value) {
		// A list prints one line per element under the same name and a map one key/value block per
		// entry, so an empty list or map prints nothing.
		if (value instanceof List) {
			for (Object entryObj : (List) value) {
				printField(output, indent, name, entryObj);
			}
			return;
		} else if (value instanceof Map) {
			for (Map.Entry entry : ((Map<?, ?>) value).entrySet()) {
				printField(output, indent, name, entry);
			}
			return;
		}
		output.append('\n');
		printIndent(indent, output);
		if (name.isEmpty()) {
		} else {
			// Each capital letter becomes an underscore plus its lowercase form, while the first
			// letter is only lowercased: FieldName becomes field_name.
			StringBuilder sb = new StringBuilder();
			sb.append(Character.toLowerCase(name.charAt(0)));
			for (int i = 1; i < name.length(); ++i) {
				char ch = name.charAt(i);
				if (Character.isUpperCase(ch)) {
					sb.append("_");
				}
				sb.append(Character.toLowerCase(ch));
			}
			name = sb.toString();
		}
		output.append(name);
		if (value instanceof String) {
			output.append(": \"");
			String bytes = (String) value;
			// Strings are encoded to UTF-8 so they take the same byte-escaping path as
			// IndexedSource values.
			byte[] charArray=bytes.getBytes(ProtoCharsets.UTF_8);
		    final IndexedSource escaped = new IndexedSource(charArray);
			output.append(BundleUtils.escapeBytes(escaped));
			output.append('"');
		} else if (value instanceof IndexedSource) {
			output.append(": \"");
			IndexedSource value2 = (IndexedSource) value;
			output.append(BundleUtils.escapeBytes(value2));
			output.append('"');
		} else if (value instanceof GeneratedMessage) {
			output.append(" {");
			printMessage((GeneratedMessage) value, output, indent + 2);
			output.append("\n");
			printIndent(indent, output);
			output.append("}");
		} else if (value instanceof Map.Entry) {
			output.append(" {");
			@SuppressWarnings("unchecked")
			Map.Entry<?, Object> entry = (Map.Entry<?, Object>) value;
			printField(output, indent + 2, "key", entry.getKey());
			printField(output, indent + 2, "value", entry.getValue());
			output.append("\n");
			printIndent(indent, output);
			output.append("}");
		} else {
			output.append(": ");
			output.append(value);
		}
	}

	/** Prints {@code indent} spaces. */
	public static void printIndent(int indent, StringBuilder output) {
		while (indent > 0) {
			// Copies up to 80 spaces at a time, so indent 100 appends 80 then 20; zero or negative
			// appends nothing.
			final int l = Math.min(indent, SPACES.length);
			output.append(SPACES, 0, l);
			indent -= l;
		}
	}

	/** Outputs a textual representation of the Protocol Message supplied into the parameter output. */
	public static void printMessage(GeneratedMessage message, StringBuilder output, int indent) {
		Set<String> setters = new HashSet<String>();
		Map<String, Method> hasMethods = new HashMap<String, Method>();
		TreeMap<String, Method> getters = new TreeMap<String, Method>();

		// getDeclaredMethods sees only methods declared on the message's own class, not inherited
		// ones.
		for (Method method : message.getClass().getDeclaredMethods()) {
			if (Modifier.isStatic(method.getModifiers())) {
				continue;
			}
			if (method.getName().length() < 3) {
				continue;
			}

			// Setter names are collected at any visibility or arity; they decide which getters
			// count as fields.
			if (method.getName().startsWith("set")) {
				setters.add(method.getName());
			} else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
				if (method.getName().startsWith("has")) {
					hasMethods.put(method.getName(), method);
				} else if (method.getName().startsWith("get")) {
					getters.put(method.getName(), method);
				}
			}
		}

		// TreeMap iteration prints fields in alphabetical order of getter name.
		for (Map.Entry<String, Method> entry : getters.entrySet()) {
			String name = entry.getKey().substring(3);

			// getFooList declared to return List prints each element under the name Foo;
			// OrBuilderList getters and a bare getList are excluded.
			if (name.endsWith("List") && !name.endsWith("OrBuilderList") && !name.equals("List")) {
				Method getter = entry.getValue();
				if (getter != null && getter.getReturnType().equals(List.class)) {
					Object value = GeneratedMessage.invokeMethod(getter, message);
					printField(output, indent, name.substring(0, name.length() - 4), value);
					continue;
				}
			}

			if (name.endsWith("Map") && !name.equals("Map")) {
				Method getter = entry.getValue();
				// Map getters must be public, not @Deprecated and declared as Map; entries print
				// under the name without Map.
				if (getter != null && getter.getReturnType().equals(Map.class) && !getter.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(getter.getModifiers())) {
					Object value = GeneratedMessage.invokeMethod(getter, message);
					printField(output, indent, name.substring(0, name.length() - 3), value);
					continue;
				}
			}

			String setter = "set" + name;
			if (!setters.contains(setter)) {
				continue;
			}
			// getFooBytes is skipped when getFoo exists, so the same field is not printed twice.
			if (name.endsWith("Bytes") && getters.containsKey("get" + name.substring(0, name.length() - 5))) {
				continue;
			}
			Method getter = entry.getValue();
			Method hasMethod = hasMethods.get("has" + name);
			if (getter == null)
				continue;
			Object value = GeneratedMessage.invokeMethod(getter, message);
			boolean printf = false;
			// Without a has method, a field is skipped when printf is true, meaning it holds its
			// default: false, 0, 0.0 by raw bits (so -0.0 still prints), empty string,
			// IndexedSource.EMPTY, the dynamicMethod(6) instance by identity, or enum ordinal 0.
			// Values of any other type are always printed.
			if (hasMethod == null) {
				if (value instanceof Boolean) {
					printf = (!((Boolean) value).booleanValue());
				} else if (value instanceof Integer) {
					printf = (((Integer) value).intValue() == 0);
				} else if (value instanceof Float) {
					printf = (Float.floatToRawIntBits(((Float) value).floatValue()) == 0);
				} else if (value instanceof Double) {
					printf = (Double.doubleToRawLongBits(((Double) value).doubleValue()) == 0L);
				} else if (value instanceof String) {
					printf = (value.equals(""));
				} else if (value instanceof IndexedSource) {
					printf = (value.equals(IndexedSource.EMPTY));
				} else if (value instanceof ExtendableMessage) {
					GeneratedMessage defaultInstance = (GeneratedMessage) ((GeneratedMessage) (ExtendableMessage) value).dynamicMethod(6);
					printf = (value == defaultInstance);
				} else if (value instanceof Enum) {
					printf = (((Enum) value).ordinal() == 0);
				}
			} else {
				// With a has method, presence alone decides.
				printf = !(Boolean) GeneratedMessage.invokeMethod(hasMethod, message);
			}
			if (printf) {
				continue;
			}
			printField(output, indent, name, value);
		}
		UnknownFieldSet unknownFields = message.unknownFields;
		if (unknownFields != null) {
			for (int i = 0; i < unknownFields.count; i++) {
				
				int tag = unknownFields.tags[i];
				// The field number is the tag shifted right by three, so tag 42 prints as 5.
				printField(output, indent, String.valueOf(tag >>> 3), unknownFields.values[i]);
			
			}
		}
	}
	public static final char[] SPACES;
	static {
		SPACES = new char[80];
		Arrays.fill(SPACES, ' ');
	}
}
