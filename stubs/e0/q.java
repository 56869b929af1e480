// Stand-in for the media player's track format.
package e0;

public final class q {

    public String b;
    public String d;
    public int e;
    public int f;
    public String m;
    public int s;
    public int t;
    public float u;
    public int A;
}
