/*
 * Root of the parsed answer; results is null if the body has no results key.
 */
package best.fun.gif.funnygifs.pojo;

import java.util.List;

/**
 * The GIF search API's answer: {"results":[{"media":[{"gif":{"url":..,"preview":..}}]}]}.
 */
public class GifStatus {
    private List<Result> results;

    public List<Result> getResults() {
        return results;
    }
}
