// Stand-in for the Flutter engine's messenger: routes Dart calls to handlers, keeps calls sent to Dart.
package h3;

import e4.l_2;
import f4.f_2;
import f4.k_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class g_2 implements f_2 {

    public final Map<String, k_2> handlers = new HashMap<>();
    public final List<d1.k_2> sent = new ArrayList<>();

    @Override
    public void setMessageHandler(String channel, k_2 handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    @Override
    public void send(String channel, d1.k_2 call) {
        // Unlike the engine's messenger, nothing is encoded or delivered; the call is only
        // recorded.
        sent.add(call);
    }

    public void call(String channel, d1.k_2 call, l_2 result) {
        k_2 handler = handlers.get(channel);
        if (handler == null) {
            result.b();
        } else {
            handler.u(call, result);
        }
    }
}
