// Stand-in for the media player's playback exception, named by its error code.
package e0;

public final class j0_2 extends Exception {

    public final String codeName;

    public j0_2(String codeName) {
        super(codeName);
        this.codeName = codeName;
    }

    public String a() {
        return codeName;
    }
}
