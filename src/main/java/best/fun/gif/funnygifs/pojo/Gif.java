/*
 * Gson fills url and preview from one gif object; absent keys stay null.
 */
package best.fun.gif.funnygifs.pojo;

public class Gif {
    private String url;
    private String preview;

    public String getUrl() {
        return url;
    }

    public String getPreview() {
        return preview;
    }
}
