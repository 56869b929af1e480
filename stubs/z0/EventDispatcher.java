// Stand-in for the media player's bandwidth meter event dispatcher: its listener entries.
package z0;

import java.util.concurrent.CopyOnWriteArrayList;

public final class EventDispatcher {

    public final CopyOnWriteArrayList<b_2> m = new CopyOnWriteArrayList<>();
}
