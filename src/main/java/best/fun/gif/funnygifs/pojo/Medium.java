/*
 * One entry of a result's media list, holding its gif object.
 */
package best.fun.gif.funnygifs.pojo;

public class Medium {
    private Gif gif;

    public Gif getGif() {
        return gif;
    }
}
