// Stand-in for the Flutter engine's method call: a method name and its arguments.
package d1;

import java.util.Map;

public final class k_2 {

    public final String n;
    public final Object arguments;

    public k_2(String method, Object arguments) {
        this.n = method;
        this.arguments = arguments;
    }

    public <T> T K(String key) {
        if (arguments == null) {
            return null;
        }
        if (arguments instanceof Map) {
            return (T) ((Map) arguments).get(key);
        }
        throw new ClassCastException();
    }
}
