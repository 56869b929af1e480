// Stand-in for the media player's release-timeout event: sends the timeout error to a listener.
package a2;

import e0.j0_2;
import e0.m0_2;

import java.util.function.Consumer;

public final class a_2 implements Consumer<m0_2> {

    public a_2(int kind) {
    }

    @Override
    public void accept(m0_2 listener) {
        listener.d(new j0_2("ERROR_CODE_TIMEOUT"));
    }
}
