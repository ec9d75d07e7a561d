/*
 * String key ordered by length first, then lexicographically; equality and hashing use the name,
 * and toString wraps it in quotes.
 */
package unnamed;

import java.util.Arrays;

public final class NameKey implements Comparable {
	public final String name;

	public NameKey(String str) {
		this.name = str;
	}

	public int compareTo(Object obj) {
		NameKey that = (NameKey) obj;
		String str = this.name;
		int length = str.length();
		String str2 = that.name;
		// Shorter names sort first: "zz" comes before "aaa" because 2 minus 3 is negative.
		if (length != str2.length()) {
			return str.length() - str2.length();
		}
		return str.compareTo(str2);
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (NameKey.class != obj.getClass()) {
			return false;
		}
		return name.equals(((NameKey) obj).name);
	}

	public int hashCode() {
		return Arrays.hashCode(new Object[] {Integer.valueOf(3), name});
	}

	public String toString() {
		StringBuilder sb = new StringBuilder("\"");
		sb.append(name);
		sb.append("\"");
		return sb.toString();
	}
}
