/*
 * Holds one category name, as CategoryList builds it from the categories array.
 */
package best.fun.gif.funnygifs.model;

public class QuotesCatModel {
    private String name;

    public QuotesCatModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
