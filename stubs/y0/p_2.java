// Stand-in for the media player's track selector: holds the parameters.
package y0;

public final class p_2 {

    public final Object c = new Object();
    public c1.c_2 h;
    public Object a;
    public Object b;
    public j_2 parameters = new j_2(new i_2());

    public j_2 c() {
        return parameters;
    }
}
