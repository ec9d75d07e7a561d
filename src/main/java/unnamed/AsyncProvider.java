/*
 * Supplies a stage number and a future yielding a ConversionResult.
 */
package unnamed;

public interface AsyncProvider {
    int getStage();

    ConversionResult createFuture();
}
