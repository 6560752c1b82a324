// Stand-in for the maker's okhttp fork (didihttp) media type: hands on to okhttp3.MediaType.
package didihttp;

public final class MediaType {

    private final okhttp3.MediaType type;

    private MediaType(okhttp3.MediaType type) {
        this.type = type;
    }

    /** The media type of the text, or null when it is not one. */
    public static MediaType parse(String text) {
        okhttp3.MediaType type = okhttp3.MediaType.parse(text);
        return type == null ? null : new MediaType(type);
    }

    @Override
    public String toString() {
        return type.toString();
    }
}
