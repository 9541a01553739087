/*
 * Gson fills these fields by name from each ads.json object; a key the object lacks leaves its
 * getter returning null.
 */
package best.fun.gif.funnygifs.pojo;

/**
 * One of the maker's other apps, as read with Gson from the asset ads.json.
 */
public class Ad {
    private String name;
    private String imageLink;
    private String appLink;

    public String getName() {
        return name;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getAppLink() {
        return appLink;
    }
}
