// Stands in for the image loader: a request is the image's address; nothing is fetched and the host shows a placeholder.
package unnamed;

public final class ImageRequester {
    public String request(String url) {
        return url;
    }
}
