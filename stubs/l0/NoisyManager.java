// Stand-in for the media player's becoming-noisy manager.
package l0;

public final class NoisyManager {

    public boolean enabled;

    public void b() {
        enabled = false;
    }
}
