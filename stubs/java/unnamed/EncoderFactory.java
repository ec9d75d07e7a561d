// Stand-in for the data-transport library's TransportFactory: only what the app's code names.
package unnamed;

public interface EncoderFactory {
}
