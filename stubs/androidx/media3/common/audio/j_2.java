// Stand-in for a media3 helper: the scheme of a URI.
package androidx.media3.common.audio;

import java.net.URI;
import java.net.URISyntaxException;

public class j_2 {
    public static String u(String uri) throws URISyntaxException {
        return new URI(uri).getScheme();
    }
}
