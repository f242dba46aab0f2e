/*
 * Contract for building a Drawable from the parser's current XML element and its attribute set,
 * with parse and read failures passed back to the caller.
 */
package ui.drawable;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public interface DrawableInflater {

    Drawable createFromXml(Context context, XmlResourceParser xml, AttributeSet set) throws IOException, XmlPullParserException;

}
