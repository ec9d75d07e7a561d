/*
 * Declares a BaseInterface subtype with one argument-free invoke returning an Object.
 */
package unnamed;

public interface Invokable extends BaseInterface {
    Object invoke();
}
