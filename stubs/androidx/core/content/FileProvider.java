// Stand-in for AndroidX core's FileProvider. c (R8 name of getPathStrategy) gives the authority's roots: a is
// the authority, b the root directories by name, read from the paths xml the provider's meta-data names
// (only cache-path, the one kind the app's paths use).
package androidx.core.content;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FileProvider {
    public static final class Roots {
        public final String a;
        public final HashMap<String, File> b = new HashMap<>();

        Roots(String authority) {
            a = authority;
        }
    }

    public static Roots c(Context context, String authority) throws IOException, XmlPullParserException {
        PackageManager pm = context.getPackageManager();
        // A missing provider or missing meta-data fails here with a NullPointerException, whereas
        // AndroidX's FileProvider throws IllegalArgumentException for both and caches the parsed
        // roots by authority.
        XmlResourceParser in = pm.resolveContentProvider(authority, PackageManager.GET_META_DATA)
                .loadXmlMetaData(pm, "android.support.FILE_PROVIDER_PATHS");
        Roots roots = new Roots(authority);
        for (int type; (type = in.next()) != XmlPullParser.END_DOCUMENT; ) {
            if (type == XmlPullParser.START_TAG && in.getName().equals("cache-path")) {
                String path = in.getAttributeValue(null, "path");
                roots.b.put(in.getAttributeValue(null, "name"), new File(context.getCacheDir(), path == null ? "" : path).getCanonicalFile());
            }
        }
        return roots;
    }
}
