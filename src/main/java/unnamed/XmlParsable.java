/*
 * Implementations read their contents from XML and pass I/O and pull-parser errors on to the
 * caller.
 */
package unnamed;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public interface XmlParsable {
    void readXml() throws IOException, XmlPullParserException;
}
