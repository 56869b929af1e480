// Stand-in for the media player's media item.
package e0;

public final class a0_2 {

    public final String url;

    private a0_2(String url) {
        this.url = url;
    }

    public static a0_2 a(String url) {
        return new a0_2(url);
    }
}
