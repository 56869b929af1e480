// Stand-in for the media player's listener set: events go at once to each listener until released.
package h0;

import e0.m0_2;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class ListenerSet {

    private final CopyOnWriteArrayList<m0_2> listeners = new CopyOnWriteArrayList<>();
    private boolean released;

    public void a(m0_2 listener) {
        if (!released) {
            listeners.add(listener);
        }
    }

    public void e(int flag, Consumer<m0_2> event) {
        if (!released) {
            listeners.forEach(event);
        }
    }

    public void d() {
        released = true;
        listeners.clear();
    }
}
