/*
 * Supplies one value from a TableContext on each get(). Kind 0 casts jsonValue to JSONObject; any
 * other kind casts configValue to ConfigPayload. Either value is passed to CurveFit.checkNotNull
 * before it is returned, and a wrong type fails the cast with ClassCastException.
 */
package unnamed;

import org.json.JSONObject;

public final class ContextSupplier implements Supplier3 {
    public final int kind;
    public final TableContext context;

    public ContextSupplier(TableContext tableContext, int i) {
        this.kind = i;
        this.context = tableContext;
    }

    @Override // unnamed.Supplier3
    public final Object get() {
        switch (this.kind) {
            case 0:
                JSONObject jSONObject = (JSONObject) this.context.jsonValue;
                CurveFit.checkNotNull(jSONObject);
                return jSONObject;
            default:
                ConfigPayload configPayload = (ConfigPayload) this.context.configValue;
                CurveFit.checkNotNull(configPayload);
                return configPayload;
        }
    }
}
