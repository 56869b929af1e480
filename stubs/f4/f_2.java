// Stand-in for the Flutter engine's binary messenger, seen from a channel.
package f4;

public interface f_2 {

    void setMessageHandler(String channel, k_2 handler);

    void send(String channel, d1.k_2 call);
}
