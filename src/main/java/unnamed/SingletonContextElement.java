/*
 * Single context element that is also its own key. fold applies the operation once, to the initial
 * value and this element. plus, get and minusKey hand this element to TournamentUtils helpers.
 */
package unnamed;

public final class SingletonContextElement implements ContextElement, ContextKey {
    public static final SingletonContextElement INSTANCE = new SingletonContextElement();

    @Override
    public final Object fold(Object initial, BinaryOperation operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        return TournamentUtils.plusContext(this, context);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return TournamentUtils.getElement(this, key);
    }

    @Override
    public final ContextKey getKey() {
        // Because the key is the element itself, a lookup by INSTANCE finds this element.
        return this;
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key) {
        return TournamentUtils.minusElement(this, key);
    }
}
