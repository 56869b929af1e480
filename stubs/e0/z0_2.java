// Stand-in for the media player's track group with each track's support and selection.
package e0;

public final class z0_2 {

    public final int a;
    public final u0 b;
    public final int[] d;
    public final boolean[] selected;

    public z0_2(u0 group, int[] support, boolean[] selected) {
        this.a = group.d.length;
        this.b = group;
        this.d = support;
        this.selected = selected;
    }

    public boolean a() {
        for (boolean trackSelected : selected) {
            if (trackSelected) {
                return true;
            }
        }
        return false;
    }
}
