// Stand-in for the media player's bandwidth meter.
package z0;

public final class e_2 {

    public final EventDispatcher b = new EventDispatcher();
}
