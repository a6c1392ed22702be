/*
 * Reads an Android XML resource of entry elements, each with key and value children under a
 * defaultsMap root, into a map once in the constructor, and serves ConfigSource lookups from that
 * map. Missing keys read as "", so getString returns "", getBoolean returns false, and getLong and
 * getDouble return 0 after the failed number parse. Parse errors are printed, and the entries read
 * so far are kept.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class XmlConfigSource implements ConfigSource
{
    /**
     * Key/value pair for one entry element; a part is null when its tag is absent.
     */
    public static class Entry2
    {
        public final String key;
        public final String value;

        @Override
        public String toString()
        {
            return key + ":" + value;
        }

        private Entry2(String key, String value)
        {
            this.key = key;
            this.value = value;
        }
    }

    int xmlResId;
    Context context;
    /**
     * Parsed entries; when a key appears twice, the later entry's value wins.
     */
    HashMap<String, String> values = new HashMap<>();

    public XmlConfigSource(Context context, int xmlResId)
    {
        this.xmlResId = xmlResId;
        this.context = context;
        try
        {
            Resources res = context.getResources();
            XmlResourceParser xpp = res.getXml(xmlResId);

            parseDefaultsMap(xpp);
        }
        catch (XmlPullParserException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Called with the parser on an entry START_TAG. It reads the key and value children in any
     * order, skips other children and stops at the entry's END_TAG; a repeated key or value tag
     * overwrites the earlier one.
     */
    private Entry2 parseEntry(XmlPullParser parser) throws XmlPullParserException, IOException
    {
        parser.require(XmlPullParser.START_TAG, "", "entry");
        String key = null;
        String value = null;
        while (parser.next() != XmlPullParser.END_TAG)
        {
            if (parser.getEventType() != XmlPullParser.START_TAG)
            {
                continue;
            }
            String name = parser.getName();
            if (name.equals("key"))
            {
                key = readTag(parser, "key");
            }
            else if (name.equals("value"))
            {
                value = readTag(parser, "value");
            }
            else
            {
                skipElement(parser);
            }
        }
        return new Entry2(key, value);
    }

    private void parseDefaultsMap(XmlPullParser parser) throws XmlPullParserException, IOException
    {
        // Stops at the first END_TAG seen at this level, which is the root's closing tag, because
        // parseEntry and skipElement consume entries and unknown elements completely.
        while (parser.next() != XmlPullParser.END_TAG)
        {
            if (parser.getEventType() != XmlPullParser.START_TAG)
            {
                continue;
            }
            String name = parser.getName();
            if (name.equals("entry"))
            {
                Entry2 entry = parseEntry(parser);
                values.put(entry.key, entry.value);
            }
            else if (name.equals("defaultsMap"))
            {
                // the root element is entered, not skipped
            }
            else
            {
                skipElement(parser);
            }
        }
    }

    private String readText(XmlPullParser parser) throws IOException, XmlPullParserException
    {
        String result = "";
        // Returns the element's text and moves to its END_TAG. For an empty element such as
        // <value/>, next() is already the END_TAG, so it returns "" without moving further.
        if (parser.next() == XmlPullParser.TEXT)
        {
            result = parser.getText();
            parser.nextTag();
        }
        return result;
    }

    private void skipElement(XmlPullParser parser) throws XmlPullParserException, IOException
    {
        // Must start on a START_TAG; it then counts depth to consume the whole element. For
        // example, <a><b/></a> goes to 2 at b, back to 1 at /b, and to 0 at /a.
        if (parser.getEventType() != XmlPullParser.START_TAG)
        {
            throw new IllegalStateException();
        }
        int depth = 1;
        while (depth != 0)
        {
            switch (parser.next())
            {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
            }
        }
    }

    @Override
    public boolean getBoolean(String name)
    {
        // Only the exact lowercase string "true" is true; "TRUE", "1" or a missing key give false.
        return lookupValue(name).equals("true");
    }

    @Override
    public String getString(String name)
    {
        return lookupValue(name);
    }

    private String lookupValue(String name)
    {
        // Missing keys become ""; a key whose entry had no value tag maps to null.
        return values.containsKey(name) ? values.get(name) : "";
    }

    @Override
    public double getDouble(String name)
    {
        // A missing or non-numeric value yields 0.
        double result = 0;
        try
        {
            result = Double.valueOf(lookupValue(name));
        }
        catch (NumberFormatException e)
        {
        }
        return result;
    }

    private String readTag(XmlPullParser parser, String tag) throws IOException, XmlPullParserException
    {
        // Requires the parser to sit on <tag> and to end on </tag>; require throws
        // XmlPullParserException otherwise, e.g. when the value contains child elements.
        parser.require(XmlPullParser.START_TAG, "", tag);
        String title = readText(parser);
        parser.require(XmlPullParser.END_TAG, "", tag);
        return title;
    }

    @Override
    public long getLong(String name)
    {
        // A missing or non-numeric value yields 0, as does an out-of-range number.
        long result = 0;
        try
        {
            result = Long.valueOf(lookupValue(name));
        }
        catch (NumberFormatException e)
        {
        }
        return result;
    }
}
