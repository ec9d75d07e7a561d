/*
 * Exposes an integer number for an implementing value through getNumber.
 */
package unnamed;

public interface NumberedEnum {
	int getNumber();
}
