// Stand-in for the media player's spatializer wrapper: spatializer, handler and listener.
package c1;

public final class c_2 {

    public Object b;
    public Object c;
    public Object d;
}
