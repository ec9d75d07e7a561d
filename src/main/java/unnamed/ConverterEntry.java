/*
 * Immutable record pairing a ConversionHandler with one input class and one output class.
 */
package unnamed;

public final class ConverterEntry {
	public final ConversionHandler handler;
	public final Class inputType;
	public final Class outputType;

	public ConverterEntry(Class inputClass, Class outputClass, ConversionHandler handler) {
		this.handler = handler;
		this.inputType = inputClass;
		this.outputType = outputClass;
	}
}
