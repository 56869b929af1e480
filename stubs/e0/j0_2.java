// Stand-in for the media player's playback exception, named by its error code.
package e0;

public final class j0_2 extends Exception {

    public j0_2(String codeName) {
        super(codeName);
    }

    public String a() {
        return getMessage();
    }
}
