// Stand-in for the media player's track selection override of one group.
package e0;

public final class v0_2 {

    public final u0 a;

    public v0_2(u0 group) {
        this.a = group;
    }
}
