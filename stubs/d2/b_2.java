// Stand-in for the Flutter engine's method channel: a name on a messenger.
package d2;

import f4.f_2;
import f4.k_2;

public final class b_2 {

    public final f_2 messenger;
    public final String name;

    public b_2(f_2 messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void e(String method, Object arguments, e4.l_2 callback) {
        messenger.send(name, new d1.k_2(method, arguments));
    }

    public void p(k_2 handler) {
        messenger.setMessageHandler(name, handler);
    }
}
