// Stand-in for the media player's becoming-noisy manager; it registers no receiver to drop.
package l0;

public final class NoisyManager {

    public void b() {
    }
}
