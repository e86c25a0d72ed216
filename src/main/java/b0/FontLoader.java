/*
 * Lists the asset files under fonts once, when constructed, and turns a listed name into a
 * Typeface read from that same folder. If the folder cannot be read, construction fails with
 * IllegalStateException.
 */
package b0;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class FontLoader {
    public final AssetManager assets;
    public final List<String> fontNames;

    public FontLoader(Resources resources) {
        assets = resources.getAssets();
        try {
            fontNames = Arrays.asList(assets.list("fonts"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public Typeface getTypeface(String name) {
        return Typeface.createFromAsset(assets, "fonts/" + name);
    }
}
