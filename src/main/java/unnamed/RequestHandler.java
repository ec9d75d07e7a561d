/*
 * Runs a request against a registry and a context, then exposes a result.
 */
package unnamed;

public interface RequestHandler {
    ConversionResult execute(ObserverRegistry2 config, RequestContext context);

    Object getResult();
}
